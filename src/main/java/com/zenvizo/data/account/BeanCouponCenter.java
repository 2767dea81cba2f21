/*
 * Read-only holder of a price, a point count and three text strings, all kept as String. It has no
 * setters or constructor, so each field stays null unless filled reflectively.
 */
package com.zenvizo.data.account;

public class BeanCouponCenter {
    private String price;
    private String pointNum;
    private String text1;
    private String text2;
    private String text3;

    public String getPrice() {
        return price;
    }

    public String getPointNum() {
        return pointNum;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }
}
