/*
 * Wraps a single key String inside a DataBean, read through getData().getPublic_key(), where the
 * outer data is null until set.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

/**
 * Stripe的publishable key
 */
public class BeanResponseStripeAppKey2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as raw text, with no check on its form or its presence.
         */
        private String public_key;

        public String getPublic_key() {
            return public_key;
        }

        public void setPublic_key(String public_key) {
            this.public_key = public_key;
        }
    }
}
