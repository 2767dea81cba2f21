/*
 * Models a paged order list whose items each carry status, totals, an optional offline-transfer
 * review and the ordered products. Data flows from the response to DataBeanX, then to a List of
 * DataBean, then to a List of OrderProductBean. Each level is reached by its getter and may be
 * null if the payload leaves it out. Amounts and counts are held as strings, while ids and status
 * codes are ints that default to 0. The open flag is client-only view state that sits beside the
 * server fields.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 我的订单列表(分页)
 */
public class BeanResponseMyOrderList2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Keeps only the list of orders from the paged object.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private String order_no;
            /**
             * A raw int; nothing in this class maps its values to names, and a missing key leaves
             * 0.
             */
            private int order_status;
            /**
             * total_amount and total_num are strings like pay_amount below, so any arithmetic on
             * them needs parsing first.
             */
            private String total_amount;
            private String total_num;
            private String pay_amount;//用getStringExtra("totalPrice")读取,所以是String
            /**
             * Null when the payload has no such object, so check it before calling getReview_type.
             */
            private OrderTransferBean order_transfer;//线下转账的审核信息
            /**
             * May be null or empty; a null list must be checked before iterating.
             */
            private List<OrderProductBean> order_product;
            /**
             * Starts false on each new instance, so orders from a reload begin unexpanded.
             */
            private boolean open;//本地使用:是否展开

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public OrderTransferBean getOrder_transfer() {
                return order_transfer;
            }

            public void setOrder_transfer(OrderTransferBean order_transfer) {
                this.order_transfer = order_transfer;
            }

            public List<OrderProductBean> getOrder_product() {
                return order_product;
            }

            public void setOrder_product(List<OrderProductBean> order_product) {
                this.order_product = order_product;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            /**
             * Wraps a single review_type int, carried through unchanged and not interpreted here.
             */
            public static class OrderTransferBean {
                private int review_type;

                public int getReview_type() {
                    return review_type;
                }

                public void setReview_type(int review_type) {
                    this.review_type = review_type;
                }
            }

            public static class OrderProductBean {
                private String product_name;
                private String product_image;
                /**
                 * Unlike the plain string in the collection and cart items, this description is an
                 * object wrapping a string, so the text is read as
                 * getShort_description().getShort_description().
                 */
                private ShortDescriptionBean short_description;
                private String product_attribute;
                /**
                 * Price and quantity are both strings; multiplying them for a line total needs
                 * parsing, e.g. "2.50" and "3" give 7.50.
                 */
                private String product_price;
                private String product_num;

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public String getProduct_image() {
                    return product_image;
                }

                public void setProduct_image(String product_image) {
                    this.product_image = product_image;
                }

                public ShortDescriptionBean getShort_description() {
                    return short_description;
                }

                public void setShort_description(ShortDescriptionBean short_description) {
                    this.short_description = short_description;
                }

                public String getProduct_attribute() {
                    return product_attribute;
                }

                public void setProduct_attribute(String product_attribute) {
                    this.product_attribute = product_attribute;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }

                public String getProduct_num() {
                    return product_num;
                }

                public void setProduct_num(String product_num) {
                    this.product_num = product_num;
                }

                /**
                 * Holds the one description string; a null wrapper means no text is available.
                 */
                public static class ShortDescriptionBean {
                    private String short_description;

                    public String getShort_description() {
                        return short_description;
                    }

                    public void setShort_description(String short_description) {
                        this.short_description = short_description;
                    }
                }
            }
        }
    }
}
