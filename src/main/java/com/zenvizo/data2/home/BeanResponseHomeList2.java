/*
 * Holds one home page product group with its title, icon and products, plus a type that is set
 * locally so the groups can be put in a fixed order.
 */
package com.zenvizo.data2.home;

import com.zenvizo.data2.BeanResponseBase;

import java.util.List;

/**
 * 首页的一组商品(热卖/优惠/推荐/限时/新品/猜你喜欢);
 * type是本地设置的分组类型,用于排序
 */
public class BeanResponseHomeList2 extends BeanResponseBase implements Comparable<BeanResponseHomeList2> {

    private List<BeanHomeList2> data;
    private String category;//分组标题
    private String cover_image;//分组图标
    /**
     * Stays 0 until setType is called, so a group never given a type sorts with type 0.
     */
    private int type;//本地使用:分组类型0-5

    public List<BeanHomeList2> getData() {
        return data;
    }

    public void setData(List<BeanHomeList2> data) {
        this.data = data;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Subtracts the types, so a negative result puts this group first; types 1 and 4 give -3.
     * Within the commented 0-5 range the subtraction cannot overflow.
     */
    @Override
    public int compareTo(BeanResponseHomeList2 o) {
        //按照type从小到大排列
        return type - o.getType();
    }
}
