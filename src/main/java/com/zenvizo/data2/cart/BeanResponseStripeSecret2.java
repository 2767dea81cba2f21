/*
 * Carries a single secret String directly as data, with no nested bean, so getData() returns the
 * value itself or null.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

/**
 * Stripe支付的client secret
 */
public class BeanResponseStripeSecret2 extends BeanResponseBase {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
