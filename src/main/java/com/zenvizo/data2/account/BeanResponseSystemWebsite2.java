/*
 * Response bean carrying one settings object in data, nested as DataBean, made of text fields plus
 * two integers, id and discount.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 线下转账--全局参数设置
 */

public class BeanResponseSystemWebsite2 extends BeanResponseBase {

    /**
     * Null until set, so callers of getData() need to handle that before reaching any DataBean
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 when never set.
         */
        private int id;
        private String logo_image;
        private String website_name;
        private String to_email;
        private String payment_account;
        /**
         * A plain int with no scale or unit defined in this class; a missing value leaves 0.
         */
        private int discount;
        /**
         * Spelled paypment_name, and its getter and setter keep that spelling, so renaming the
         * field also changes the public accessors.
         */
        private String paypment_name;
        private String website_bottom;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo_image() {
            return logo_image;
        }

        public void setLogo_image(String logo_image) {
            this.logo_image = logo_image;
        }

        public String getWebsite_name() {
            return website_name;
        }

        public void setWebsite_name(String website_name) {
            this.website_name = website_name;
        }

        public String getWebsite_bottom() {
            return website_bottom;
        }

        public void setWebsite_bottom(String website_bottom) {
            this.website_bottom = website_bottom;
        }

        public String getTo_email() {
            return to_email;
        }

        public void setTo_email(String to_email) {
            this.to_email = to_email;
        }

        public String getPaypment_name() {
            return paypment_name;
        }

        public void setPaypment_name(String paypment_name) {
            this.paypment_name = paypment_name;
        }

        public String getPayment_account() {
            return payment_account;
        }

        public void setPayment_account(String payment_account) {
            this.payment_account = payment_account;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }
    }
}
