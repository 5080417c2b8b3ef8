/*
 * Builds sized product image URLs and loads them into image views. getImageUrl chooses between
 * returning the path unchanged, a full SVG URL, or a sized URL from getStandardImage. loadImage
 * passes getStandardImage's result straight to Glide. Sizes arrive in dp and are converted to
 * pixels before they go into the query string.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService

import kotlin.math.roundToInt

object ProductImageUtils {

    const val MAX_PIXELS = 2_000

    /**
     * Returns null for a null context or a null or blank path. On the "fleu" site the asset path
     * is returned untouched, with no sizing.
     */
    fun getImageUrl(context: Context?, assetPath: String?, widthDp: Int, heightDp: Int): String? {
        var imageUrl: String? = null
        if (context == null) return null

        if (ManifestUtils.getSiteId(context) == "fleu") {
            return assetPath
        }

        var standardImage = assetPath?.let { getStandardImage(context, widthDp, heightDp, assetPath = it) }

        if(assetPath.isNotNullOrBlank()) {
            var fullUrl = assetPath.ifNull()
            // Paths under /content/ are made absolute against the web service base URL. Any
            // "/.suffix" in that base is collapsed to ".suffix" before the path is appended.
            if (assetPath.ifNull().startsWith("/content/")) {
                val suffix = SuffixUtils.getSuffix(context)
                var contentUrl = WebService.getBaseUrl(context)?.replace("/.$suffix",".$suffix")
                fullUrl = "$contentUrl$assetPath"
            }
            // SVG paths skip sizing: imageUrl is set here, so it wins over standardImage at the
            // end.
            if (assetPath.ifNull().endsWith(".svg")) {
                imageUrl = fullUrl
            } else if (standardImage == null) {
                standardImage = fullUrl.replace("/large/", "/zoom/")
            }
        }

        if (imageUrl.isNullOrEmpty()) return standardImage
        return imageUrl
    }

    /**
     * imageFormat takes precedence over assetPath. If both are null or blank the result is null;
     * otherwise the converted width and height become wid and hei parameters with fmt=png-alpha.
     */
    fun getStandardImage(context: Context, widthDp: Int, heightDp: Int, imageFormat: String? = null, assetPath: String? = null): String? {
        val width = UnitConversionUtil.getPixelsFromDPs(context, widthDp, MAX_PIXELS.toFloat()).roundToInt()
        val height = UnitConversionUtil.getPixelsFromDPs(context, heightDp, MAX_PIXELS.toFloat()).roundToInt()
        var imageUrl: String? = null
        if (imageFormat.isNotNullOrBlank()) {
            imageUrl = when {
                ManifestUtils.getSiteId(context).contentEquals("fleu") -> {
                    "https://images.retailer.example/is/image/FLEU/$imageFormat?wid=$width&hei=$height&fmt=png-alpha"
                }
                else -> {
                    "https://images.retailer.example/is/image/EBFL2/$imageFormat?wid=$width&hei=$height&fmt=png-alpha"
                }
            }
        } else if (assetPath.isNotNullOrBlank()) {
            // Remove the query string before adding the size parameters
            var path = assetPath
            if (path?.startsWith("/") == true) {
                path = "https://images.retailer.example$path"
            }
            // Everything from the last '?' on is dropped, or the whole string is kept if there is
            // none. For example, "/p/a.jpg?x=1" at 100 by 80 pixels becomes the image host plus
            // "/p/a.jpg?wid=100&hei=80&fmt=png-alpha".
            val cleanUrl: String? = path?.let { it.substring(0, it.lastIndexOf("?").takeUnless { index -> index == -1 } ?: it.length) }
            imageUrl = "$cleanUrl?wid=$width&hei=$height&fmt=png-alpha"
        }

        return imageUrl
    }

    /**
     * A null assetPath clears any Glide request and the drawable, so a reused view shows no stale
     * image. Otherwise the image is sized to the cart image dimensions, and a non-null imageFormat
     * overrides the path.
     */
    fun loadImage(context: Context, imageView: AppCompatImageView, assetPath: String? = null, imageFormat: String? = null) {
        assetPath?.let {
            getStandardImage(
                context,
                context.resources.getInteger(R.integer.native_shopping_cart_image_width_int),
                context.resources.getInteger(R.integer.native_shopping_cart_image_height_int),
                imageFormat = imageFormat,
                assetPath = assetPath
            ).let { imageURL ->
                Glide
                    .with(context)
                    .asBitmap()
                    .load(imageURL)
                    .thumbnail(0.10f)
                    .apply(optionsFitCenterLogo())
                    .into(imageView)
            }
        } ?: run {
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
