package com.raltetia.roktsdk.internal.util

import okhttp3.OkHttpClient

/**
 * The release form: adds nothing.
 */
class DebugUtilsImpl : DebugUtils {
    override fun addDebugInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
