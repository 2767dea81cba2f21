/*
 * Returns the outcome of adding favourites as one DataBean. It holds a comma-joined String of ids
 * and a List of product ids.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 添加收藏的结果
 */
public class BeanResponseAddColletion2 extends BeanResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * To pair the two, split collection_id on "," and match by index. For example, "7,9" with
         * product_id ["3","5"] pairs 7 with 3 and 9 with 5. A length mismatch between the two is
         * not caught here.
         */
        private String collection_id;//多个时用","隔开,顺序和product_id一致
        private List<String> product_id;

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        public List<String> getProduct_id() {
            return product_id;
        }

        public void setProduct_id(List<String> product_id) {
            this.product_id = product_id;
        }
    }
}
