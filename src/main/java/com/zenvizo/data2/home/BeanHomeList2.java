/*
 * Holds one product entry, with an int id and with the name, image and price as Strings.
 */
package com.zenvizo.data2.home;

/**
 * 首页商品列表里的一个商品
 */
public class BeanHomeList2 {

    private int id;
    private String name;
    private String image;
    /**
     * price is text, so any sum or comparison needs parsing first; for example, "12.50" must
     * become 12.5 before arithmetic.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
