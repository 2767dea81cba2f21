/*
 * Holds the list of phone area codes by country or region, each with the code and its simplified
 * and traditional names.
 */
package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 国家/地区的电话区号列表
 */
public class BeanResponseAreaCode2 extends BeanResponseBase {

    /**
     * Stays null when the response has no data, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 选中的区号通过Intent("data")返回,所以要Serializable
     */
    public static class DataBean implements Serializable {
        /**
         * Serializable needs every field to be serializable too; all three are Strings, so any
         * field added later must be as well or putting the bean in the Intent fails.
         */
        private String area_code;
        private String name;//简体名称
        private String name_fan;//繁体名称

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_fan() {
            return name_fan;
        }

        public void setName_fan(String name_fan) {
            this.name_fan = name_fan;
        }
    }
}
