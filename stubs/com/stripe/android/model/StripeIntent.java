// Stand-in for StripeIntent of the Stripe Android SDK (stripe-android needs artifacts no registry
// serves): where a payment stands.
package com.stripe.android.model;

public interface StripeIntent {
    Status getStatus();

    enum Status {
        Succeeded, RequiresPaymentMethod
    }
}
