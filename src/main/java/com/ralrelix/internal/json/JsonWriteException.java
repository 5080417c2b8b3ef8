package com.ralrelix.internal.json;

/** Thrown when an object cannot be written as JSON. */
public class JsonWriteException extends Exception {
    public JsonWriteException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
