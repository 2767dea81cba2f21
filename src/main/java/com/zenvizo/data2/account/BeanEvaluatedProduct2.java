/*
 * Per-product model for an evaluation screen that joins server data with local edits. Product id,
 * name, image, description and attribute come from the server, commentInfo holds any existing
 * review, and the edit fields hold what the user is entering. The edit fields start empty:
 * editComment null, editLevel 0 and editImgList an empty ArrayList. All fields have plain getters
 * and setters with no checks, so the screen decides which set to show, for example the saved
 * review when commentInfo is non-null.
 */
package com.zenvizo.data2.account;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价页面的一个商品;edit开头的字段是本地填写的评价内容
 */
public class BeanEvaluatedProduct2 {

    private int product_id;
    private String product_name;
    private String product_image;
    private String short_description;
    private String product_attribute;
    /**
     * Stays null until setCommentInfo is called, so readers need a null check before reading the
     * comment, level or images.
     */
    private CommentInfoBean commentInfo;//已评价的内容(评价详情)
    private String editComment;//本地使用:填写的评价
    /**
     * Stays 0 until set, and setEditLevel stores any int, so the star range is not enforced here.
     */
    private int editLevel;//本地使用:选择的星级
    /**
     * Starts as an empty list, so callers can add to it without a null check; setEditImgList(null)
     * replaces it and brings the null case back.
     */
    private List<BeanEvaluatedIconUpload2> editImgList = new ArrayList<>();//本地使用:上传的图片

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

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getProduct_attribute() {
        return product_attribute;
    }

    public void setProduct_attribute(String product_attribute) {
        this.product_attribute = product_attribute;
    }

    public CommentInfoBean getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfoBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getEditComment() {
        return editComment;
    }

    public void setEditComment(String editComment) {
        this.editComment = editComment;
    }

    public int getEditLevel() {
        return editLevel;
    }

    public void setEditLevel(int editLevel) {
        this.editLevel = editLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this
     * object's state directly.
     */
    public List<BeanEvaluatedIconUpload2> getEditImgList() {
        return editImgList;
    }

    public void setEditImgList(List<BeanEvaluatedIconUpload2> editImgList) {
        this.editImgList = editImgList;
    }

    /**
     * The saved review: comment text, an int level and a list of image strings, each behind a
     * plain getter and setter.
     */
    public static class CommentInfoBean {
        private String comment;
        private int level;
        /**
         * May be null or empty when the review has no images; getImgs returns the stored list
         * itself.
         */
        private List<String> imgs;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
