/*
 * Response type that adds a list of BeanShipping entries, read through getData, to the fields
 * BaseResponse holds.
 */
package com.zenvizo.data.cart;

import com.zenvizo.data.outside.BaseResponse;

import java.util.List;

public class BeanResponseDeliveryCompany extends BaseResponse {

    private List<BeanShipping> data;

    public List<BeanShipping> getData() {
        return data;
    }

    public void setData(List<BeanShipping> data) {
        this.data = data;
    }
}
