// Stand-in for PaymentIntent of the Stripe Android SDK (stripe-android needs artifacts no registry
// serves): a payment, Succeeded or, with the error of its last attempt, RequiresPaymentMethod.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {
    private final String clientSecret;
    private final Status status;
    private final Error lastPaymentError;

    /** A null error message means the payment succeeded. */
    public PaymentIntent(String clientSecret, String errorMessage) {
        this.clientSecret = clientSecret;
        this.status = errorMessage == null ? Status.Succeeded : Status.RequiresPaymentMethod;
        this.lastPaymentError = errorMessage == null ? null : new Error(errorMessage);
    }

    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    public static class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
