// Stand-in for PaymentMethodNonceCreatedListener of Braintree 3.x (it needs artifacts no registry
// serves): told the nonce of an approved payment method.
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
