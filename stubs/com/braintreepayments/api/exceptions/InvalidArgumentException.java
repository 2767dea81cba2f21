// Stand-in for InvalidArgumentException of Braintree 3.x (it needs artifacts no registry serves):
// a client token or tokenization key that cannot be used.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
