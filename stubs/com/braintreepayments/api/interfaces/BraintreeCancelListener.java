// Stand-in for BraintreeCancelListener of Braintree 3.x (it needs artifacts no registry serves):
// told when the user leaves a payment flow.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
