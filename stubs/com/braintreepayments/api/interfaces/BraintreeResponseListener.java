// Stand-in for BraintreeResponseListener of Braintree 3.x (it needs artifacts no registry serves).
package com.braintreepayments.api.interfaces;

public interface BraintreeResponseListener<T> {
    void onResponse(T t);
}
