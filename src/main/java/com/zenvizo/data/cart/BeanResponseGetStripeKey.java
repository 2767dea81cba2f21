/*
 * Reply nested two levels deep: data holds key, and key holds public_api_key. getData() and
 * getKey() may each return null, so every step needs a check before the string is read.
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseGetStripeKey extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private KeyBean key;

        public KeyBean getKey() {
            return key;
        }

        public static class KeyBean {
            private String public_api_key;

            public String getPublic_api_key() {
                return public_api_key;
            }
        }
    }
}
