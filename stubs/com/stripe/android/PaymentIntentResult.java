// Stand-in for PaymentIntentResult of the Stripe Android SDK (stripe-android needs artifacts no
// registry serves): the PaymentIntent a confirmation ended with.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
