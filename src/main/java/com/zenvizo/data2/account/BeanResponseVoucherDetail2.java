/*
 * Models the review progress of an offline-transfer voucher. It holds a single DataBean with a
 * review_type code, the uploaded image list, a remark and the reviewer's failure reason, reached
 * through getData().
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 线下转账凭证的审核进度
 */
public class BeanResponseVoucherDetail2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Raw int; a missing key leaves 0.
         */
        private int review_type;
        /**
         * A list of image strings; it can be null or empty when none were sent, so check before
         * indexing.
         */
        private List<String> image;
        private String remark;
        private String review_remark;//审核失败的原因

        public int getReview_type() {
            return review_type;
        }

        public void setReview_type(int review_type) {
            this.review_type = review_type;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReview_remark() {
            return review_remark;
        }

        public void setReview_remark(String review_remark) {
            this.review_remark = review_remark;
        }
    }
}
