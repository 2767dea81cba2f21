/*
 * Holds one article, such as the user agreement, privacy policy or points rules, as a title and a
 * body.
 */
package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 文章(用户协议/隐私政策/积分规则等)
 */
public class BeanResponseArticle2 extends BeanResponseBase {

    /**
     * A single object, not a list; null when the response carries no article.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;//标题
        private String description;//内容

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
