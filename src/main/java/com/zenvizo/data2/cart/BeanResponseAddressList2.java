/*
 * Models a page of saved addresses: data holds a total count and a list of BeanAddressList2 items,
 * reached as getData().getData().
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 收货地址列表(分页)
 */
public class BeanResponseAddressList2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int kept apart from the list; nothing here ties it to data.size(), and a missing key
         * leaves 0.
         */
        private int total;
        private List<BeanAddressList2> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<BeanAddressList2> getData() {
            return data;
        }

        public void setData(List<BeanAddressList2> data) {
            this.data = data;
        }
    }
}
