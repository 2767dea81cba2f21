/*
 * Response bean that carries the comment detail as a list of BeanEvaluatedProduct2, the same
 * element type as BeanResponseGetEvaluateProduct2.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 描述：我的-我的评论-评论详情
 */

public class BeanResponseOrderCommentDetail2 extends BeanResponseBase {

    private List<BeanEvaluatedProduct2> data;

    public List<BeanEvaluatedProduct2> getData() {
        return data;
    }

    public void setData(List<BeanEvaluatedProduct2> data) {
        this.data = data;
    }
}
