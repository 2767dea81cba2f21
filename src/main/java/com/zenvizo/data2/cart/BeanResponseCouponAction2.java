/*
 * Carries the promotions offered at checkout. Each DataBean describes one promotion's kind,
 * amounts, thresholds and end time, plus a locally held selection flag. The numbers come in mixed
 * forms: discount and sale_price are Strings, start_number is an int and start_price is a double.
 * Callers must therefore parse the String values before any arithmetic, and no method here
 * validates or converts a value.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 结算页面可用的优惠活动
 */
public class BeanResponseCouponAction2 extends BeanResponseBase {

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
        /**
         * Only the value 2 is given a meaning by the existing note, and other values are not
         * interpreted here.
         */
        private int coupon_type;//2:打折
        /**
         * Kept as a String, so a value such as "8.5" must be parsed by the caller, and nothing
         * here enforces the 0-10 range.
         */
        private String discount;//折扣0-10
        private String sale_price;//优惠金额
        private int start_number;//满多少件可用
        /**
         * The two thresholds are independent fields that default to 0 and 0.0, and this class does
         * not say whether both or either must be met.
         */
        private double start_price;//满多少钱可用
        /**
         * A String, so callers should compare it with "1".equals(...), which gives false rather
         * than an exception when the value is null.
         */
        private String is_yes_coupon;//"1":可以和优惠券一起使用
        /**
         * End time is stored as raw text, with no format enforced here.
         */
        private String end_time;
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

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public int getStart_number() {
            return start_number;
        }

        public void setStart_number(int start_number) {
            this.start_number = start_number;
        }

        public double getStart_price() {
            return start_price;
        }

        public void setStart_price(double start_price) {
            this.start_price = start_price;
        }

        public String getIs_yes_coupon() {
            return is_yes_coupon;
        }

        public void setIs_yes_coupon(String is_yes_coupon) {
            this.is_yes_coupon = is_yes_coupon;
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
