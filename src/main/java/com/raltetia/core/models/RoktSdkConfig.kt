/*
 * Holds mutable SDK settings and feature flags, where a flag counts as enabled only if the remote
 * map sets it true and the local map doesn't set it false.
 */
package com.raltetia.core.models

public class RoktSdkConfig {
    @Volatile
    public var initState: Int = 1

    public var clientSessionTimeoutMilliseconds: Int = 30 * 60 * 1000

    public val localFeatureFlags: MutableMap<String, Boolean> = mutableMapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true
    )

    public val remoteFeatureFlags: MutableMap<String, Boolean> = mutableMapOf()

    public fun isFeatureFlagEnabled(key: String): Boolean {
        if (localFeatureFlags[key] == false) return false
        return remoteFeatureFlags[key] == true
    }
}
