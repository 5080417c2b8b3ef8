package com.raltetia.roktsdk.internal.util

import okhttp3.OkHttpClient

/**
 * Hook for debug builds to add to the network client.
 */
interface DebugUtils {
    fun addDebugInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
