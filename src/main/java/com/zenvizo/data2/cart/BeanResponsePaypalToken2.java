/*
 * Wraps a single token String inside a DataBean, read through getData().getToken(), where either
 * step may return null.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

/**
 * PayPal(Braintree)的clientToken
 */
public class BeanResponsePaypalToken2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested bean holds nothing but the token, so it exists only to give the data its own
     * level.
     */
    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
