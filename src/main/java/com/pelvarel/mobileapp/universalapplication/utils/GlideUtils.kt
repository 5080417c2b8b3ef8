/*
 * Builds Glide request options and an SVG request builder for image loading. Every builder here
 * disables the disk cache; they differ in scaling (center crop or fit center), whether
 * ic_placeholder shows while loading and on error, and whether the memory cache is skipped. The
 * SVG builder decodes into PictureDrawable and attaches SvgSoftwareLayerSetter as a listener on
 * each request. The Context extension carries its JvmName because both top-level svgRequestBuilder
 * functions would otherwise compile to the same JVM signature.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.svg.SvgSoftwareLayerSetter

fun optionsCenterCropLogo(): RequestOptions {
    return RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_placeholder)
        .centerCrop()
}

fun optionsFitCenterLogo(): RequestOptions {
    return RequestOptions()
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_placeholder)
        .skipMemoryCache(true)
}

/**
 * No placeholder is set, so ic_placeholder appears only when the load fails.
 */
fun optionsFitCenterLogoNoPlaceholder(): RequestOptions {
    return RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.ic_placeholder)
}

fun optionsFitCenter(): RequestOptions {
    return RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .fitCenter()
}

fun optionsCenterCrop(): RequestOptions {
    return RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .centerCrop()
}

fun svgRequestBuilder(context: Context): RequestBuilder<PictureDrawable> {
    return Glide.with(context)
        .`as`(PictureDrawable::class.java)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(SvgSoftwareLayerSetter())
}

/** The extension form the screens call. */
@JvmName("svgRequestBuilderOf")
fun Context.svgRequestBuilder(): RequestBuilder<PictureDrawable> = svgRequestBuilder(this)
