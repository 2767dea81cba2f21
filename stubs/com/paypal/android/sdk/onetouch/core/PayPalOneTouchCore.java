// Stand-in for PayPalOneTouchCore of PayPal One Touch (part of Braintree 3.x, which needs artifacts
// no registry serves): PayPal's app-switch configuration; with nothing to switch to, there is none.
package com.paypal.android.sdk.onetouch.core;

import android.content.Context;

public class PayPalOneTouchCore {

    /** No configuration, hard-coded or fetched, is used here: PayPal cannot be reached. */
    public static void useHardcodedConfig(Context context, boolean useHardcodedConfig) {
    }
}
