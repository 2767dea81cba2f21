/*
 * Holds the languages the server supports, each as an id and a short code.
 */
package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 服务器支持的语言列表
 */
public class BeanResponseLanguage2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so an absent id reads as 0.
         */
        private int id;
        private String brief;//cn/hk/en

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }
    }
}
