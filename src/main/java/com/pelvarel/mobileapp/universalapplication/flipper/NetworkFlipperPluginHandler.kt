/*
 * Flipper network hooks with empty bodies, leaving both the OkHttp builder and the client
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.flipper

import com.facebook.flipper.core.FlipperClient

import okhttp3.OkHttpClient

object NetworkFlipperPluginHandler {

    fun handleFlipperInterceptor(httpClient: OkHttpClient.Builder) {
    }

    fun handleFlipperClient(flipperClient: FlipperClient) {
    }

}
