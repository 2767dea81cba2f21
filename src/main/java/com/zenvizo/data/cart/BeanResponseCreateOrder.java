/*
 * Reply whose data carries an int orderid and an order_num string. getData() is null when the
 * reply has no data object.
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

public class BeanResponseCreateOrder extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int orderid;
        private String order_num;

        public int getOrderid() {
            return orderid;
        }

        public String getOrder_num() {
            return order_num;
        }
    }
}
