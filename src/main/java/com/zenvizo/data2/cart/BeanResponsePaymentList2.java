/*
 * Lists the payment methods offered to the user. Each DataBean holds an id, a name, an image
 * reference and a local selected flag, and the outer class only wraps that list.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 支付方式列表
 */
public class BeanResponsePaymentList2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored as a plain int, and the 1-6 range in the note is not checked, so an unknown id
         * passes through unchanged.
         */
        private int id;//支付方式1-6
        private String name;
        private String image;
        /**
         * Nothing here keeps only one method selected, so clearing the other flags when one is
         * picked is up to the caller.
         */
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
