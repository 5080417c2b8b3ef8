package com.twilio.verify.data;

/**
 * Exception thrown when error happens on Storage.
 */
public final class StorageException
        extends Exception {
    // region CONSTRUCTORS

    public StorageException(String exception) {
        // Only a message is kept here; no underlying cause is chained.
        super(exception);
    }

    // endregion
}
