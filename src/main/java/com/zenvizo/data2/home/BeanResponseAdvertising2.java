/*
 * Carries a list of adverts, each with an image, an enable flag and optional start and end dates
 * kept as text. Whether an advert should show depends on the caller combining enable with the date
 * window, and no method here does that.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 首页弹出的广告
 */
public class BeanResponseAdvertising2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String image;
        /**
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean enable;
        /**
         * Either bound may be empty or null, and parsing a missing bound with the yyyy-MM-dd
         * pattern would throw, so check it first.
         */
        private String start_time;//yyyy-MM-dd,可以为空
        private String end_time;//yyyy-MM-dd,可以为空

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
