/*
 * Extends BeanResponseBase with one string payload, data, which the class comment describes as the
 * path of an uploaded image.
 */
package com.zenvizo.data2.account;

import com.zenvizo.data2.BeanResponseBase;

/**
 * 上传图片,data是图片的路径
 */
public class BeanResponseImgUpload2 extends BeanResponseBase {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
