/*
 * Composition local for the Coil ImageLoader; reading it with no provider throws
 * IllegalStateException.
 */
@file:JvmName("DataUriFetcherKt")

package com.raltetia.core.uicomponent.image

import androidx.compose.runtime.compositionLocalOf
import coil.ImageLoader

val LocalRoktImageLoader = compositionLocalOf<ImageLoader> {
    throw IllegalStateException("Coil ImageLoader not found")
}
