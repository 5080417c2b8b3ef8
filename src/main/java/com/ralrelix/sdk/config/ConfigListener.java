package com.ralrelix.sdk.config;

/**
 * Hears when the SDK configuration changes.
 */
public interface ConfigListener {
}
