// Stand-in for ApiResultCallback of the Stripe Android SDK (stripe-android needs artifacts no
// registry serves): hears how a Stripe call ended.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
