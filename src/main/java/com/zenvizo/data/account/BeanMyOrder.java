/*
 * Write-only model of one order: an order number, a status and a total as strings, plus a list of
 * line items in the nested DataBean. Only setters are shown, so values flow in and nothing here
 * reads them back. Each DataBean carries a resource, name, description, attribute, two price
 * strings and an int quantity.
 */
package com.zenvizo.data.account;

import java.util.List;

public class BeanMyOrder {
    private String orderNo;
    private String status;
    private String totalPrice;
    /**
     * The list is stored by reference as given, and it stays null if setData is never called.
     */
    private List<DataBean> data;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int resource;
        private String goodsName;
        private String description;
        private String attr;
        private String currentPrice;
        private String orignalPrice;
        /**
         * Quantity as int; setGoodsNum accepts any value, zero and negative included.
         */
        private int goodsNum;

        public void setResource(int resource) {
            this.resource = resource;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setOrignalPrice(String orignalPrice) {
            this.orignalPrice = orignalPrice;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
