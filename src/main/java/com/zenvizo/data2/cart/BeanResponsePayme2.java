/*
 * Carries the result of a payment request as one DataBean holding a request id and a web link,
 * both plain Strings. Callers read getData() first, which is null if no data was set.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

/**
 * PayMe支付链接
 */
public class BeanResponsePayme2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String paymentRequestId;
        /**
         * Stored as raw text, and nothing here checks that it is a well-formed address before use.
         */
        private String webLink;

        public String getPaymentRequestId() {
            return paymentRequestId;
        }

        public void setPaymentRequestId(String paymentRequestId) {
            this.paymentRequestId = paymentRequestId;
        }

        public String getWebLink() {
            return webLink;
        }

        public void setWebLink(String webLink) {
            this.webLink = webLink;
        }
    }
}
