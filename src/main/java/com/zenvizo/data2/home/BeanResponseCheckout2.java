/*
 * Carries the checkout confirmation: a list of line items and an optional address held alongside
 * it. Each line item gives a product, its price and quantity as text, and the chosen option both
 * as display text and as an id. Only the nested DataBean declares Serializable here. Whether the
 * whole object can go into an Intent also depends on BeanResponseBase and BeanAddressList2 being
 * Serializable.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.cart.BeanAddressList2;

import java.io.Serializable;
import java.util.List;

/**
 * 结算确认;通过Intent("data")传给CheckoutActivity,所以整个对象都要Serializable
 */
public class BeanResponseCheckout2 extends BeanResponseBase {

    private List<DataBean> data;
    /**
     * Callers must null-check this before reading any address field.
     */
    private BeanAddressList2 address;//默认地址,可以为空

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public BeanAddressList2 getAddress() {
        return address;
    }

    public void setAddress(BeanAddressList2 address) {
        this.address = address;
    }

    /**
     * Every field must stay Serializable, because adding one that is not would make writing this
     * item fail at runtime.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String short_description;
        private String cover_image;
        /**
         * price and num are both Strings, so a line total needs both parsed; for example, "3.50"
         * times "2" gives 7.00.
         */
        private String price;
        private String num;
        private String option;//选择的属性文字
        /**
         * optionId is text while attr_id is an int. They are separate fields, and nothing here
         * keeps them consistent.
         */
        private String optionId;
        private int attr_id;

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

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public int getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(int attr_id) {
            this.attr_id = attr_id;
        }
    }
}
