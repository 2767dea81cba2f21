/*
 * Mutable row model that fits two row shapes into one class. Goods fields (resource, name,
 * description, two prices) and notification fields (title, time) are told apart by type. Every
 * field has a plain getter and setter with no checks, so fields that don't belong to the row's
 * type simply keep their defaults.
 */
package com.zenvizo.data.account;

/**
 * type 0 is a goods row, type 1 a notification row.
 */
public class BeanFootprint {
    /**
     * An int, not a URL or path; it stays 0 until setResource is called.
     */
    private int resource;
    /**
     * Any int is accepted; values other than 0 and 1 match neither documented row shape.
     */
    private int type;
    private String goodsName;
    private String description;
    /**
     * Prices are kept as text, so formatting and currency signs are whatever the caller stored;
     * nothing here parses them.
     */
    private String currentPrice;
    /**
     * The misspelling is carried into getOrignalPrice and setOrignalPrice, so renaming the field
     * means renaming both accessors.
     */
    private String orignalPrice;
    private String title;
    private String time;

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
