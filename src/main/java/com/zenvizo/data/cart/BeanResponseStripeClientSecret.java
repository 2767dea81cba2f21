package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseStripeClientSecret extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * key is the client secret of the payment intent.
     */
    public static class DataBean {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
