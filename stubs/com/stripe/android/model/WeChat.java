// Stand-in for WeChat of the Stripe Android SDK (stripe-android needs artifacts no registry serves):
// the WeChat Pay request of a Source, never made here (see Source).
package com.stripe.android.model;

public class WeChat {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonce;
    private String timestamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
