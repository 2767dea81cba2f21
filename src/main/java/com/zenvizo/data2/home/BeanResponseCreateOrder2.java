/*
 * Returns a newly created order nested two levels deep: getData().getData() yields a DataBean with
 * the order's int id and its textual number.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 生成订单
 */
public class BeanResponseCreateOrder2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private int order_id;
            /**
             * The two fields are spelled differently, order_id with an underscore and orderNo in
             * camel case, and renaming either one changes the bean's property names.
             */
            private String orderNo;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }
        }
    }
}
