package com.ralrelix.sdk.requests;

/**
 * Marks a receiver of a request's outcome.
 */
public interface RequestCallback {
}
