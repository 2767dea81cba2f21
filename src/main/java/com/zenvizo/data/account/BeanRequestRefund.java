/*
 * Mutable item model with the same fields as BeanRefundInformation plus a selected flag, which
 * lets a list mark which items are chosen. resource can be set but has no getter here. Every
 * setter stores its value as given, with no validation.
 */
package com.zenvizo.data.account;

public class BeanRequestRefund {
    private int resource;
    private String goodsName;
    private String description;
    private String attr;
    private String currentPrice;
    private String orignalPrice;
    /**
     * Count as int; any value, zero or negative included, is stored as given.
     */
    private int goodsNum;
    /**
     * Starts false, so a new item is unselected until setSelected(true) is called.
     */
    private boolean selected;

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOrignalPrice() {
        return orignalPrice;
    }

    public void setOrignalPrice(String orignalPrice) {
        this.orignalPrice = orignalPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
