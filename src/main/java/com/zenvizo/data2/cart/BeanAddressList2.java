/*
 * Holds one saved delivery address as a flat object with an id, recipient, phone, three area
 * names, a text line and a default flag. Every field is a String, int or boolean, and Java can
 * serialize all of these.
 */
package com.zenvizo.data2.cart;

import java.io.Serializable;

/**
 * 收货地址;选中后通过Intent("data")返回,所以要Serializable
 */
public class BeanAddressList2 implements Serializable {

    /**
     * A missing key leaves id at 0, so 0 may mean an address without an id.
     */
    private int id;
    private String full_name;
    private String phone;
    private String country_name;
    private String city_name;
    private String region_name;
    private String address;
    /**
     * With no serialVersionUID declared, Java derives one from the class shape, so adding or
     * changing fields makes previously serialized instances fail to deserialize.
     */
    private boolean defaultAddr;//JSON name: defaultAddr (是否默认地址)

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(boolean defaultAddr) {
        this.defaultAddr = defaultAddr;
    }
}
