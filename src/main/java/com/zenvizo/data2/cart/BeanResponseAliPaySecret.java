/*
 * Carries two strings, client_secret and public_key, inside one DataBean reached through
 * getData().
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

/**
 * Stripe支付宝支付的client secret和public key
 */
public class BeanResponseAliPaySecret extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either string is null when its key is absent, and getData() itself returns null if data
         * is missing.
         */
        private String client_secret;
        private String public_key;

        public String getClient_secret() {
            return client_secret;
        }

        public void setClient_secret(String client_secret) {
            this.client_secret = client_secret;
        }

        public String getPublic_key() {
            return public_key;
        }

        public void setPublic_key(String public_key) {
            this.public_key = public_key;
        }
    }
}
