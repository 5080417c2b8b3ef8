/*
 * Checked exception for storage failures, carrying a message and an underlying cause.
 */
package com.twilio.security.storage;

final public class StorageException extends java.lang.Exception {

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }

}
