/*
 * Unchecked exception that carries a numeric error code and takes its message from ErrorMessages
 * for that code; the second constructor also keeps the wrapped cause.
 */
package com.ralrelix.sdk.errors;

public final class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        super(ErrorMessages.errorMessage(errorCode));
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, Exception cause) {
        super(ErrorMessages.errorMessage(errorCode), cause);
        this.errorCode = errorCode;
    }
}
