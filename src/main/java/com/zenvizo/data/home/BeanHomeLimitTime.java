/*
 * Mutable model with current and original prices as strings, an int resource and a title, each
 * behind a plain getter and setter. Prices are stored as given, and nothing here parses or
 * compares them.
 */
package com.zenvizo.data.home;

public class BeanHomeLimitTime {
    private String currentPrice;
    private String originalPrice;
    private int resource;
    private String title;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
