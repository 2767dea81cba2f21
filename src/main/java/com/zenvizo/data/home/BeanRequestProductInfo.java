package com.zenvizo.data.home;

/**
 * Body of the old product info request (sent as JSON).
 */
public class BeanRequestProductInfo {
    private String user_id;
    private String id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
