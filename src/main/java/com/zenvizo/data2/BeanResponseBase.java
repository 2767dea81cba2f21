/*
 * Base of v2 replies: it holds code and msg and classifies the code against two constants.
 * Subclasses inherit both checks. Being Serializable, it and any subclass fields must stay
 * serializable to be passed as extras.
 */
package com.zenvizo.data2;

import java.io.Serializable;

/**
 * v2 接口返回的公共部分: {"code":200,"msg":"..."}; data 由各个子类自己声明
 */
public class BeanResponseBase implements Serializable {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_EXPIRED = 401;//token过期,需要重新登录

    private int code;
    private String msg;

    public BeanResponseBase() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * True only for exactly 200. Any other code counts as failure, including other 2xx values and
     * the default 0 left when the reply has no code.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    /**
     * Checks only for 401, so a reply can be neither success nor token-expired, for example with
     * code 500.
     */
    public boolean isTokenExpired() {
        return code == CODE_TOKEN_EXPIRED;
    }
}
