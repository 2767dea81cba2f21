/*
 * Read-only model of a goods card: a resource plus a title, description, current price, original
 * price and percentage, all kept as text except the int resource. It has no setters, so values
 * stay null or 0 unless filled reflectively.
 */
package com.zenvizo.data.home;

public class BeanGoodsLimitTime {
    private int resource;
    private String title;
    private String description;
    private String currentPrice;
    private String orignalPrice;
    private String percentage;

    public int getResource() {
        return resource;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOrignalPrice() {
        return orignalPrice;
    }

    public String getPercentage() {
        return percentage;
    }
}
