/*
 * Mutable pair of reason text and a selected flag. The flag starts false, and nothing here keeps
 * the selection exclusive across a list.
 */
package com.zenvizo.data.account;

public class BeanRefundReason {
    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
