/*
 * Carries a list of delivery options. Each DataBean gives a name, a fee, a free-delivery threshold
 * and contact text. Only the nested DataBean declares Serializable, and its fields are an int and
 * Strings, which serialize without extra work.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 配送方式(快递公司)/自提地址
 */
public class BeanResponseDeliveryMethod2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 选中后通过Intent("data")传递,所以要Serializable
     */
    public static class DataBean implements Serializable {
        /**
         * Adding a field that is not Serializable would make passing this object through an Intent
         * fail at runtime with a serialization exception.
         */
        private int id;
        private String name;
        /**
         * Fee and threshold are both Strings, so comparing a cart amount against free_number needs
         * parsing first. For example, "99" must become 99 before a total of 120 can be checked
         * against it.
         */
        private String price;//运费
        private String free_number;//满多少免运费
        private String tel;
        private String address;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFree_number() {
            return free_number;
        }

        public void setFree_number(String free_number) {
            this.free_number = free_number;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
