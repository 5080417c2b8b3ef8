package com.ralrelix.sdk.push;

/**
 * Used when Play services are missing: gives no push token.
 */
public final class NoOpTokenProvider {
}
