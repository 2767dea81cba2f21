/*
 * Models a paged list of saved products: the response's data is a DataBeanX wrapping a list of
 * DataBean items. Each item joins server fields (ids, name, description, cover image, two prices)
 * with three client-only flags that a list screen can toggle for selection mode and expansion.
 * Items are read through getData().getData(), and both levels may be null when the payload omits
 * them.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 我的收藏(分页)
 */
public class BeanResponseMyCollection2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wraps the paged payload and exposes just its item list.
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
            /**
             * id and product_id are separate ints; a missing key leaves either at 0 instead of
             * null, so 0 cannot be told apart from an absent value.
             */
            private int id;
            private int product_id;
            private String product_name;
            private String short_description;
            private String cover_image;
            /**
             * Both prices are strings, so comparing or adding them needs parsing first, and an
             * empty or null value fails that parsing.
             */
            private String selling_price;
            private String retail_price;
            /**
             * The three local flags start as false on every new instance, so a freshly loaded list
             * has nothing selected, no checkboxes shown and nothing expanded until a setter
             * changes them.
             */
            private boolean selected;//本地使用:是否选中
            private boolean showSelectMode;//本地使用:是否显示选择框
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

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isShowSelectMode() {
                return showSelectMode;
            }

            public void setShowSelectMode(boolean showSelectMode) {
                this.showSelectMode = showSelectMode;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
