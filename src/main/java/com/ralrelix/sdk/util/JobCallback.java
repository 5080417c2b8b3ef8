package com.ralrelix.sdk.util;

/**
 * The clock a job reads its times from, and where a failed update is reported.
 */
public interface JobCallback {
    long now();

    void onError(int statusCode, String errorMessage);
}
