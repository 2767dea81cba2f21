// Stand-in for PayPalRequest of Braintree 3.x (it needs artifacts no registry serves): the amount,
// currency and intent of a one-time PayPal payment.
package com.braintreepayments.api.models;

public class PayPalRequest {
    public static final String INTENT_AUTHORIZE = "authorize";

    private final String amount;
    private String currencyCode;
    private String intent = INTENT_AUTHORIZE;

    public PayPalRequest(String amount) {
        this.amount = amount;
    }

    public PayPalRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public PayPalRequest intent(String intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public String toString() {
        return "PayPalRequest(" + amount + " " + currencyCode + ", " + intent + ")";
    }
}
