// Stand-in for BraintreeListener of Braintree 3.x (it needs artifacts no registry serves): the kind
// of listener a BraintreeFragment takes.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
