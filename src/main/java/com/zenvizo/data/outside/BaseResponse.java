package com.zenvizo.data.outside;

/**
 * Envelope of every old-API (v1) reply: {"success":..., "message":..., "data":...}. Each response
 * bean extends it and declares its own data field.
 */
public class BaseResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
