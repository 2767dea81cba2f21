// Stand-in for Stripe of the Stripe Android SDK (stripe-android needs artifacts no registry serves).
// Nothing reaches Stripe: every payment ends unpaid, through the calls the real SDK makes. Only test
// code may set paidForTests, which makes confirmations end Succeeded; the app never sets it.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;

import java.lang.reflect.Method;

public class Stripe {
    /** Test code only. */
    public static boolean paidForTests;

    private static final int PAYMENT_REQUEST_CODE = 50000;
    private static final String EXTRA_CLIENT_SECRET = "com.stripe.android.clientSecret";
    private static final String NOT_PAID = "No payment service can be reached in this build: nothing was paid";

    public Stripe(Context context, String publishableKey) {
    }

    /**
     * Like the real SDK, answers through the activity's onActivityResult, which hands the result to
     * onPaymentResult. Nothing can start an activity of this stand-in, so the result is delivered
     * straight to onActivityResult, once the current call has returned.
     */
    public void confirmPayment(final Activity activity, ConfirmPaymentIntentParams params) {
        final Intent data = new Intent().putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** False when the result is not a payment's. */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_CLIENT_SECRET)) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        callback.onSuccess(new PaymentIntentResult(paidForTests ? new PaymentIntent(clientSecret, null)
                : new PaymentIntent(clientSecret, NOT_PAID)));
        return true;
    }

    public void createSource(SourceParams params, ApiResultCallback<Source> callback) {
        callback.onError(new IllegalStateException(NOT_PAID));
    }
}
