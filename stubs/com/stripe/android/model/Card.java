// Stand-in for Card of the Stripe Android SDK (stripe-android needs artifacts no registry serves):
// a card entered in the app. No card data is kept, as none goes anywhere.
package com.stripe.android.model;

public class Card {

    public PaymentMethodCreateParams.Card toPaymentMethodParamsCard() {
        return new PaymentMethodCreateParams.Card();
    }

    public static class Builder {
        public Builder(String number, int expMonth, int expYear, String cvc) {
        }

        public Card build() {
            return new Card();
        }
    }
}
