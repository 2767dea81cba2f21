/*
 * Read-only holder of a title and current and original prices as strings, none with a setter.
 */
package com.zenvizo.data.home;

public class BeanStoreGoods {
    private String title;
    private String currentPrice;
    private String originalPrice;

    public String getTitle() {
        return title;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
