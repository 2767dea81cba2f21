/*
 * Carries one promotion's detail as a DataBean with a title and a content String, reached through
 * getData().
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 优惠活动详情
 */
public class BeanResponseDiscountActionDetail2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * content is raw text, and this class does not say whether it holds markup, so how to
         * render it is left to the caller.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
