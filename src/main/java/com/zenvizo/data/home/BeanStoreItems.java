/*
 * Mutable section model: a type code, a title and a list of BeanHomeHotSale items.
 */
package com.zenvizo.data.home;

import java.util.List;

/**
 * type 1 is the new-arrival section, 2 the hot-sale section.
 */
public class BeanStoreItems {
    /**
     * Stored as given; codes other than 1 and 2 match neither documented section.
     */
    private int type;
    private String title;
    /**
     * Kept by reference, so later changes to the list passed to setData show through getData().
     */
    private List<BeanHomeHotSale> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BeanHomeHotSale> getData() {
        return data;
    }

    public void setData(List<BeanHomeHotSale> data) {
        this.data = data;
    }
}
