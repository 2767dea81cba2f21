/*
 * Mutable pair of a layout type and an int resource, each behind a plain getter and setter.
 */
package com.zenvizo.data.home;

/**
 * viewType 1 is a full-width cell, 0 a half-width one.
 */
public class BeanHomeImgShow {
    /**
     * Any int is stored; values other than 0 and 1 fall outside the two documented widths.
     */
    private int viewType;
    private int resource;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
