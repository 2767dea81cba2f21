/*
 * Holds the home page category list; each entry has an id, a grade id, a name and two images of
 * different shapes for the same category.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 首页分类
 */
public class BeanResponseHomeCategory2 extends BeanResponseBase {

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
        /**
         * An int, so an absent id reads as 0 and cannot be told apart from a real 0.
         */
        private int id;
        private String gradeId;//用getStringExtra读取,所以是String
        private String name;
        /**
         * Rectangular and square images of the same category; either may be null if the server
         * leaves it out.
         */
        private String rectangle_image;
        private String square_image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRectangle_image() {
            return rectangle_image;
        }

        public void setRectangle_image(String rectangle_image) {
            this.rectangle_image = rectangle_image;
        }

        public String getSquare_image() {
            return square_image;
        }

        public void setSquare_image(String square_image) {
            this.square_image = square_image;
        }
    }
}
