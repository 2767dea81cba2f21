/*
 * Holds the next level of categories for the product list page as two nested lists: each data
 * entry carries its own nextLevel list of subcategories. Each subcategory has an id, a grade id, a
 * name and a selection flag that only the app sets.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 商品列表页面的下一级分类
 */
public class BeanResponseNextCategory2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Read in two steps, data and then nextLevel; either list may be null when the server
         * leaves it out.
         */
        private List<NextLevelBean> nextLevel;

        public List<NextLevelBean> getNextLevel() {
            return nextLevel;
        }

        public void setNextLevel(List<NextLevelBean> nextLevel) {
            this.nextLevel = nextLevel;
        }

        public static class NextLevelBean {
            private int id;
            /**
             * Kept as a String, like the grade id in the home category bean.
             */
            private String gradeId;
            private String name;
            /**
             * False on every freshly parsed entry, so any selection is lost when the list is
             * fetched again.
             */
            private boolean selected;//本地使用:是否选中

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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
