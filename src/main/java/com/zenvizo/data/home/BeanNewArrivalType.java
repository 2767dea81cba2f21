/*
 * Read-only holder of a single text value with no setter.
 */
package com.zenvizo.data.home;

public class BeanNewArrivalType {
    private String text;

    public String getText() {
        return text;
    }
}
