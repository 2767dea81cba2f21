/*
 * Holds the attributes of the filter menu. Each attribute has an id, a name, its list of option
 * values and a local open flag that the menu uses to expand or collapse it.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 筛选菜单的属性列表
 */
public class BeanResponseProductAttrList2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * The choices listed under this attribute; null when the server sends none.
         */
        private List<BeanOptionValue2> option_value;
        /**
         * False on each parsed attribute, so every attribute starts collapsed after a fetch.
         */
        private boolean open;//本地使用:是否展开

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BeanOptionValue2> getOption_value() {
            return option_value;
        }

        public void setOption_value(List<BeanOptionValue2> option_value) {
            this.option_value = option_value;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
