/*
 * Checked exception for key failures, carrying a message and an underlying cause.
 */
package com.twilio.security.crypto;

final public class KeyException extends java.lang.Exception {

    public KeyException(String message, Throwable cause) {
        super(message, cause);
    }

}
