// Stand-in for BraintreeFragment of Braintree 3.x (it needs artifacts no registry serves): holds the
// listeners the app adds and tells them, once the current call has returned, how a request ended.
// No Braintree server is reached; see PayPal for how a payment ends.
package com.braintreepayments.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment {
    private final List<BraintreeListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BraintreeFragment() {
    }

    /**
     * The activity is ignored here, and only a null or empty authorization is rejected.
     * Braintree's own newInstance attaches the fragment to the activity and also rejects an
     * authorization that is not a well-formed client token or tokenization key.
     */
    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (TextUtils.isEmpty(authorization)) {
            throw new InvalidArgumentException("No client token or tokenization key was given");
        }
        return new BraintreeFragment();
    }

    public void addListener(BraintreeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BraintreeListener listener) {
        listeners.remove(listener);
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    void postError(final Exception error) {
        post(new Runnable() {
            @Override
            public void run() {
                for (BraintreeListener listener : new ArrayList<>(listeners)) {
                    if (listener instanceof BraintreeErrorListener) {
                        ((BraintreeErrorListener) listener).onError(error);
                    }
                }
            }
        });
    }

    void postNonce(final PaymentMethodNonce nonce) {
        post(new Runnable() {
            @Override
            public void run() {
                for (BraintreeListener listener : new ArrayList<>(listeners)) {
                    if (listener instanceof PaymentMethodNonceCreatedListener) {
                        ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(nonce);
                    }
                }
            }
        });
    }
}
