package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object UnitConversionUtil {

    /**
     * Density-independent pixels to screen pixels, at most maxPixels: 8 dp on a 2x screen gives
     * 16 px. Without a context the system's display metrics are used.
     */
    fun getPixelsFromDPs(context: Context?, dps: Number, maxPixels: Float = Float.MAX_VALUE): Float {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps.toFloat(), metrics)
        return minOf(pixels, maxPixels)
    }

    fun convertToFloat(value: Double): Float = value.toFloat()
}
