/*
 * Read-only pair of an int resource and a text, neither with a setter.
 */
package com.zenvizo.data.category;

public class BeanCategoryImg {
    private int resource;
    private String text;

    public int getResource() {
        return resource;
    }

    public String getText() {
        return text;
    }
}
