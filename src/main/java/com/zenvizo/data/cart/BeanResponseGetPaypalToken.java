/*
 * Reply whose data wraps one token string. Reading it needs a non-null getData() first, then
 * getPaypaltoken().
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseGetPaypalToken extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String paypaltoken;

        public String getPaypaltoken() {
            return paypaltoken;
        }
    }
}
