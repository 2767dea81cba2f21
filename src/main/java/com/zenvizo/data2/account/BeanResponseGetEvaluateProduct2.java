/*
 * Response bean whose data field carries a list of BeanEvaluatedProduct2; data stays null until
 * set.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 描述：我的评价页面,评价中的商品列表
 */

public class BeanResponseGetEvaluateProduct2 extends BeanResponseBase {

    private List<BeanEvaluatedProduct2> data;

    public List<BeanEvaluatedProduct2> getData() {
        return data;
    }

    public void setData(List<BeanEvaluatedProduct2> data) {
        this.data = data;
    }
}
