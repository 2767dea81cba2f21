// Stand-in for PaymentMethodNonce of Braintree 3.x (it needs artifacts no registry serves): the
// one-time token of an approved payment method.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
