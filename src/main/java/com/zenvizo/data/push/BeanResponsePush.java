package com.zenvizo.data.push;

/**
 * Payload of a push message. type 1 links an order (order_num), type 2 a notice (message_id).
 */
public class BeanResponsePush {
    private int type;
    private String order_num;
    private String message_id;

    public int getType() {
        return type;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getMessage_id() {
        return message_id;
    }
}
