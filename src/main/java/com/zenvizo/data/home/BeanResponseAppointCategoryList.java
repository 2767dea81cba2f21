/*
 * Response type adding a list of BeanChildrenCategorys, read through getData, to what BaseResponse
 * holds; the list is stored and returned as given.
 */
package com.zenvizo.data.home;

import com.zenvizo.data.category.BeanChildrenCategorys;
import com.zenvizo.data.outside.BaseResponse;

import java.util.List;

public class BeanResponseAppointCategoryList extends BaseResponse {
    private List<BeanChildrenCategorys> data;

    public List<BeanChildrenCategorys> getData() {
        return data;
    }

    public void setData(List<BeanChildrenCategorys> data) {
        this.data = data;
    }
}
