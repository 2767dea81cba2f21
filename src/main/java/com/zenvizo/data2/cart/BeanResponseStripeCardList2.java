/*
 * Lists saved cards, where each DataBean holds a String id, the last four digits and a brand name.
 * Unlike most beans here, the item id is a String rather than an int, so it must be compared with
 * equals.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 保存过的Stripe银行卡
 */
public class BeanResponseStripeCardList2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Held as text so that leading zeros, as in "0042", survive; an int would turn that into
         * 42.
         */
        private String last4;
        private String brand;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLast4() {
            return last4;
        }

        public void setLast4(String last4) {
            this.last4 = last4;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
