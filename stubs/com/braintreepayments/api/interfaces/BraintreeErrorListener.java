// Stand-in for BraintreeErrorListener of Braintree 3.x (it needs artifacts no registry serves).
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
