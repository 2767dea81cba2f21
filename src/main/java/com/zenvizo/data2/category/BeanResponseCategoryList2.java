/*
 * Carries the top-level category nodes, each of which may hold deeper nodes, beside an int total
 * kept separately from the list.
 */
package com.zenvizo.data2.category;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 分类列表;total是分类的层级数
 */
public class BeanResponseCategoryList2 extends BeanResponseBase {

    /**
     * total is not derived from the list, so it stays 0 when never set, even if data holds nodes.
     */
    private int total;
    private List<BeanCategoryChild2> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BeanCategoryChild2> getData() {
        return data;
    }

    public void setData(List<BeanCategoryChild2> data) {
        this.data = data;
    }
}
