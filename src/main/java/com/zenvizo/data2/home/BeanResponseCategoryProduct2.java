/*
 * Wraps one page of products. getData() gives a DataBeanX holding an int total and the page's item
 * list, and each item carries an id, name, image and price. total and the list size are separate
 * fields, so a caller can compare the loaded count against total to decide whether more pages
 * remain.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 分类商品列表/搜索结果(分页)
 */
public class BeanResponseCategoryProduct2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * For example, with total at 45 and 20 items per page, a third page of 5 items brings the
         * loaded count to 45, which equals total.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private String name;
            private String image;
            private String price;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
