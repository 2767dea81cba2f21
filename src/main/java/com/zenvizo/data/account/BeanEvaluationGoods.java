/*
 * Read-only holder of an int resource plus a goods name, description and attribute. Nothing here
 * sets them, so they stay 0 and null unless filled reflectively.
 */
package com.zenvizo.data.account;

public class BeanEvaluationGoods {
    private int resource;
    private String goodsName;
    private String goodsDescription;
    private String goodsAttr;

    public int getResource() {
        return resource;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getGoodsAttr() {
        return goodsAttr;
    }
}
