package com.ralrelix.sdk.util;

/**
 * The clock a job reads its times from.
 */
public interface JobCallback {
    long now();
}
