// Stand-in for PaymentMethodCreateParams of the Stripe Android SDK (stripe-android needs artifacts
// no registry serves): a new card payment method. No card data is kept, as none goes anywhere.
package com.stripe.android.model;

public class PaymentMethodCreateParams {

    /** billingDetails: none is passed by the app. */
    public static PaymentMethodCreateParams create(Card card, Object billingDetails) {
        return new PaymentMethodCreateParams();
    }

    public static class Card {
    }
}
