// Stand-in for Source of the Stripe Android SDK (stripe-android needs artifacts no registry serves):
// a payment source. Stripe.createSource never makes one here, since no source can be created.
package com.stripe.android.model;

public class Source {
    private String id;
    private String type;
    private WeChat weChat;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public WeChat getWeChat() {
        return weChat;
    }
}
