/*
 * Write-only model of a category entry with a resource, a text and a list of child BeanData
 * entries, each with its own resource and text. Only setters are shown, so nothing here reads the
 * values back.
 */
package com.zenvizo.data.category;

import java.util.List;

public class BeanCategoryChild {
    private int resource;
    private String text;
    private List<BeanData> data;

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<BeanData> data) {
        this.data = data;
    }

    public static class BeanData {
        private int resource;
        private String text;

        public void setResource(int resource) {
            this.resource = resource;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
