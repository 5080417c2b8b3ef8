package de.lorsatec.android.securestoragelibrary;

/**
 * Any failure of the secure storage, with the failure it wraps (or null).
 */
public final class SecureStorageException extends Exception {

    public SecureStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
