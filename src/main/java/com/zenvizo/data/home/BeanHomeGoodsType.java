/*
 * Write-only pair of a text and an int resource; no getters are shown.
 */
package com.zenvizo.data.home;

public class BeanHomeGoodsType {
    private String text;
    private int resource;

    public void setText(String text) {
        this.text = text;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
