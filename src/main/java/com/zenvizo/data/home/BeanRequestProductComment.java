package com.zenvizo.data.home;

/**
 * Body of the old product comment request (sent as JSON).
 */
public class BeanRequestProductComment {
    private String product_id;
    private String page;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
