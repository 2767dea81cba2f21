/*
 * Mutable pair of a time string and a delivery-info string. Both are free text, with no parsing or
 * format check.
 */
package com.zenvizo.data.account;

public class BeanViewTransport {
    private String time;
    private String deliveryInfo;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }
}
