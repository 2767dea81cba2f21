/*
 * Mutable model with an attribute string, a name and an int resource, each behind a plain getter
 * and setter. resource stays 0 and the strings stay null until set.
 */
package com.zenvizo.data.home;

public class BeanBrandSelection {
    private String attr;
    private String name;
    private int resource;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
