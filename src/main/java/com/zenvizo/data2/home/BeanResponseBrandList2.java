/*
 * Response bean whose data is the brand list, each entry a BeanOptionValue2; null until set.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * @des：品牌页面: Brand品牌列表
 **/
public class BeanResponseBrandList2 extends BeanResponseBase {

    private List<BeanOptionValue2> data;

    public List<BeanOptionValue2> getData() {
        return data;
    }

    public void setData(List<BeanOptionValue2> data) {
        this.data = data;
    }
}
