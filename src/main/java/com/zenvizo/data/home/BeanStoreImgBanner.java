/*
 * Mutable holder of a single int resource with a getter and setter.
 */
package com.zenvizo.data.home;

public class BeanStoreImgBanner {
    private int resource;

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
