/*
 * Response bean holding a list of cart point deduction rules, each with start threshold, points,
 * discount and tip text as Strings and a numeric maximum deduction.
 */
package com.zenvizo.data2.cart;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * <p>类描述：购物车积分抵用规则
 */
public class BeanResponsePointAndRules2 extends BeanResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These four values are Strings, so any arithmetic on them needs parsing by the caller,
         * and a missing one stays null.
         */
        private String start_num;
        private String integral;
        private String discount;
        private String tips;

        public double getMax_deduction() {
            return max_deduction;
        }

        public void setMax_deduction(double max_deduction) {
            this.max_deduction = max_deduction;
        }

        /**
         * The only numeric field in a rule; it reads 0.0 when never set.
         */
        private double max_deduction;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getStart_num() {
            return start_num;
        }

        public void setStart_num(String start_num) {
            this.start_num = start_num;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
