/*
 * Wraps a page of order messages two levels deep: getData() gives a DataBeanX, and its getData()
 * gives the list. Each message names an order by both a numeric id and a textual number, and also
 * holds an image, a behaviour text and a creation time, all stored as given. Unlike several
 * sibling beans, the message item has no local selection flag.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 订单消息列表(分页)
 */
public class BeanResponseOrderMsg2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Two identifiers are kept side by side: order_id is an int that reads 0 when never
             * set, and order_no is text that stays null when never set.
             */
            private int order_id;
            private String order_no;
            private String product_image;
            private String order_behavior;
            /**
             * created_at is raw text, and any sorting or formatting is left to the caller.
             */
            private String created_at;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getProduct_image() {
                return product_image;
            }

            public void setProduct_image(String product_image) {
                this.product_image = product_image;
            }

            public String getOrder_behavior() {
                return order_behavior;
            }

            public void setOrder_behavior(String order_behavior) {
                this.order_behavior = order_behavior;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
