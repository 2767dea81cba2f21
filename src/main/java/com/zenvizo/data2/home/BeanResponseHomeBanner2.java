/*
 * Holds the home page carousel response: a list of slides, each carrying an id, an image and a
 * flag that marks coupon promotion images.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 首页轮播图
 */
public class BeanResponseHomeBanner2 extends BeanResponseBase {

    /**
     * Stays null when the response has no data, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String image;
        /**
         * A String, so test it with "1".equals(...) rather than ==.
         */
        private String is_coupon_img;//"1":优惠活动的图片

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIs_coupon_img() {
            return is_coupon_img;
        }

        public void setIs_coupon_img(String is_coupon_img) {
            this.is_coupon_img = is_coupon_img;
        }
    }
}
