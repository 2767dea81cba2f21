// Stand-in for ErrorWithResponse of Braintree 3.x (it needs artifacts no registry serves): a request
// the server refused, with the errors of its fields. No server answers here, so none is made.
package com.braintreepayments.api.exceptions;

import java.util.List;

public class ErrorWithResponse extends Exception {
    private final List<BraintreeError> fieldErrors;

    public ErrorWithResponse(String message, List<BraintreeError> fieldErrors) {
        super(message);
        this.fieldErrors = fieldErrors;
    }

    /** The error of the named field, or null. */
    public BraintreeError errorFor(String field) {
        return BraintreeError.find(fieldErrors, field);
    }
}
