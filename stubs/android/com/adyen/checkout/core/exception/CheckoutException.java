// Stand-in for the payment SDK's CheckoutException (com.adyen.checkout, an AAR built on AndroidX internals that are
// stand-ins here): the error a component throws when it cannot be set up.
package com.adyen.checkout.core.exception;

public class CheckoutException extends RuntimeException {
    public CheckoutException(String message) {
        super(message);
    }
}
