/*
 * Holds the guide page images, each with a display status and an image.
 */
package com.zenvizo.data2.outside;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 引导页图片列表
 */
public class BeanResponseGuideList extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so a missing status reads as 0, which is not the shown value 1.
         */
        private int status;//1:显示
        private String image;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
