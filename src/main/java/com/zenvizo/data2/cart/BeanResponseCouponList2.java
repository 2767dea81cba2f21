/*
 * Wraps a page of coupons two levels deep. The top-level data holds a DataBeanX, whose own data
 * field holds the list of DataBean coupons. Reading the coupons therefore takes
 * getData().getData(), and either step returns null when that part was never set. Each coupon
 * keeps its amount and threshold as Strings, along with a local selected flag.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 优惠券列表(分页)
 */
public class BeanResponseCouponList2 extends BeanResponseBase {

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
            private int id;
            private String name;
            private String sale_price;//优惠金额
            /**
             * Unlike the checkout promotion bean, this threshold is a String, so it must be parsed
             * before it is compared with a cart total. An unparsable value fails at that parse,
             * not here.
             */
            private String start_price;//满多少可用
            /**
             * The date pattern is only noted, not enforced, and parsing with it is left to the
             * caller.
             */
            private String end_time;//yyyy-MM-dd HH:mm:ss
            private boolean selected;//本地使用:是否选中

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getStart_price() {
                return start_price;
            }

            public void setStart_price(String start_price) {
                this.start_price = start_price;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
