package com.ralrelix.sdk.errors;

public final class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException(int i) {
        // The message comes from the code, so an unknown code fails here with a
        // NullPointerException.
        super(ErrorMessages.errorMessage(i));
        this.errorCode = i;
    }

    public ErrorCodeException(int i, Exception exc) {
        super(ErrorMessages.errorMessage(i), exc);
        this.errorCode = i;
    }
}
