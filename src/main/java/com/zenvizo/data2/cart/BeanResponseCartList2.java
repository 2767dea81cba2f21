/*
 * Models the shopping cart as a flat list of DataBean items, unlike the paged lists, which wrap
 * theirs in a further object. Each item pairs server fields (ids, product text, price, chosen
 * option name, quantity, collection id) with two client-only flags for selection and expansion.
 * Whether an item is collected is derived from collection_id by isCollect rather than stored as
 * its own flag.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 购物车列表
 */
public class BeanResponseCartList2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and product_id are separate ints that a missing key leaves at 0.
         */
        private int id;
        private int product_id;
        private String product_name;
        private String short_description;
        private String cover_image;
        /**
         * selling_price is a string; a line total needs parsing, e.g. "12.50" with quantity 2
         * gives 25.00.
         */
        private String selling_price;
        private String product_attribute_option_value_name;
        /**
         * An int, so it can be multiplied directly once the price is parsed; a missing key leaves
         * 0.
         */
        private int quantity;
        private String collection_id;//没有收藏时为空
        /**
         * Both flags start false on each new instance, so a freshly loaded cart has nothing
         * selected.
         */
        private boolean selected;//本地使用:是否选中
        private boolean open;//本地使用:是否展开

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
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

        public String getSelling_price() {
            return selling_price;
        }

        public void setSelling_price(String selling_price) {
            this.selling_price = selling_price;
        }

        public String getProduct_attribute_option_value_name() {
            return product_attribute_option_value_name;
        }

        public void setProduct_attribute_option_value_name(String product_attribute_option_value_name) {
            this.product_attribute_option_value_name = product_attribute_option_value_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * 是否已收藏: 收藏/取消收藏后只修改collection_id,所以根据collection_id判断
         */
        public boolean isCollect() {
            // Only a non-null, non-empty id counts: null gives false, "" gives false, and "37"
            // gives true, as does any non-empty text, even blank spaces.
            return collection_id != null && collection_id.length() > 0;
        }
    }
}
