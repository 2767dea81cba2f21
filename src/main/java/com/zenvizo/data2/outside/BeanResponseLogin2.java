/*
 * Holds the login result: the access token and its type.
 */
package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 登录结果;data会被Gson转成Map<String,String>逐个存入SpfManager2,
 * 所以data只能有简单类型的字段,字段名就是存储的key
 */
public class BeanResponseLogin2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String access_token;
        /**
         * Kept separate from the token; the request header puts the type first and then the token,
         * with a space between them.
         */
        private String token_type;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }
    }
}
