/*
 * Carries a paged record list of points added or spent, nested two levels deep. The response's
 * data is a DataBeanX, and its own data is the list of DataBean entries. A reader goes through
 * getData().getData() and must allow either level to be null when the payload lacks it.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 积分收入/支出记录(分页)
 */
public class BeanResponseIntegralList2 extends BeanResponseBase {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Holds only the entry list of the paged object; a caller reaches each DataBean through
         * this list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String add_info;//说明
            /**
             * Kept as text, so sums or sign checks need parsing first; nothing here checks the
             * text.
             */
            private String number;//积分数
            private String created_at;

            public String getAdd_info() {
                return add_info;
            }

            public void setAdd_info(String add_info) {
                this.add_info = add_info;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
