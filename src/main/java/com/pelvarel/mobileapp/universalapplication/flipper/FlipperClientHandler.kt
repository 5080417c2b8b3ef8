/*
 * Flipper hooks with no effect: init ignores the context and the Glide listener stays null.
 */
package com.pelvarel.mobileapp.universalapplication.flipper

import android.content.Context

import com.bumptech.glide.request.RequestListener

object FlipperClientHandler {

    fun handleFlipperInit(context: Context) {
    }

    val glideRequestListener: RequestListener<*>? = null
}
