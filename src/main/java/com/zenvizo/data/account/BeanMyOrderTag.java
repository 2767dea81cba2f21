package com.zenvizo.data.account;

/**
 * Read-only label text with a selected flag that defaults to false.
 */
public class BeanMyOrderTag {
    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }
}
