// Stand-in for PayPal of Braintree 3.x (it needs artifacts no registry serves). PayPal cannot be
// reached here: every payment ends unpaid, in the error listeners. Only test code may set
// approvedForTests, which makes PayPal approve with a test nonce; the app never sets it.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class PayPal {
    /** Test code only. */
    public static boolean approvedForTests;

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        if (approvedForTests) {
            fragment.postNonce(new PaymentMethodNonce("test-nonce"));
        } else {
            fragment.postError(new IllegalStateException("PayPal cannot be reached in this build: nothing was paid"));
        }
    }
}
