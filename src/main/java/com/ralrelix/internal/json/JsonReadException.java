package com.ralrelix.internal.json;

/** Thrown when JSON text cannot be read into the requested type. */
public class JsonReadException extends Exception {
    public JsonReadException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
