/*
 * Renders a number onto a drawable and uses the result as a Google Maps marker icon, optionally
 * scaled. writeTextOnDrawable produces the base bitmap, and both getScaledBitmap overloads resize
 * it. The private animateMarker drives a ValueAnimator whose every frame runs that whole pipeline
 * again and passes the result to Marker.setIcon. A null bitmap or a rejected icon cancels the
 * animation, leaving the last icon that was set.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.animation.OvershootInterpolator
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import timber.log.Timber

object MapMarkerUtils {
    @Nullable
    private fun writeTextOnDrawable(context: Context, idDrawable: Int, text: String, textSize: Int): Bitmap? {
        // prepare canvas
        val bm: Bitmap
        try {
            // The copy makes a mutable ARGB_8888 bitmap, because a Canvas can only draw into a
            // mutable bitmap and a bitmap decoded from resources is not guaranteed to be mutable.
            bm = BitmapFactory.decodeResource(context.resources, idDrawable)
                    .copy(Bitmap.Config.ARGB_8888, true)
        } catch (e: NullPointerException) {
            Timber.e("Context is null")
            return null
        }

        val tf = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.store_color_text_marker)
        paint.typeface = tf
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = UnitConversionUtil.getPixelsFromDPs(context, textSize.toFloat())

        val textMeasurer = Rect()
        paint.getTextBounds(text, 0, text.length, textMeasurer)

        val canvas = Canvas(bm)

        // Halve the text size if the text nearly fills the canvas width
        if (textMeasurer.width() >= canvas.width - 4) {
            // The width was measured at the full size and is not measured again, so the size is
            // halved only once; with the default of 20, integer division gives 10dp.
            paint.textSize = UnitConversionUtil.getPixelsFromDPs(context, (textSize / 2).toFloat())
        }
        val textAreaHeight = UnitConversionUtil.getPixelsFromDPs(context, 45f)
        // Horizontal centre shifted 2px left; with Align.CENTER this x marks the middle of the
        // text.
        val xPos = canvas.width / 2 - 2
        // Centres the text vertically in a 45dp band at the top of the bitmap, not in the whole
        // bitmap. Ascent is negative, so subtracting the mean of ascent and descent lowers the
        // baseline: a 90px band with ascent -20 and descent 5 gives 45 + 7.5, truncated to 52.
        var yPos = (textAreaHeight / 2 - (paint.descent() + paint.ascent()) / 2).toInt()
        canvas.drawText(text, xPos.toFloat(), yPos.toFloat(), paint)

        return bm
    }

    /**
     * Animates the scale of a single [Marker] between its initial and final sizes
     */
    fun animateMarker(context: Context, idDrawable: Int, marker: Marker, text: Int, currentMarkerStatus: Boolean) {
        // true shrinks the marker from 1 to 0.7; false grows it from 0.7 to 1.
        if(currentMarkerStatus) {
            animateMarker(context, idDrawable, marker, text, FINAL_MAP_MARKER_SCALE , INITIAL_MAP_MARKER_SCALE)
        } else {
            animateMarker(context, idDrawable, marker, text, INITIAL_MAP_MARKER_SCALE , FINAL_MAP_MARKER_SCALE)
        }
    }

    /**
     * Draws the text on the drawable and returns the result scaled by the given factor
     */
    @Nullable
    fun getScaledBitmap(context: Context, idDrawable: Int, text: String, textSize: Int, scale: Float): Bitmap? {
        var initialBitmap: Bitmap? = writeTextOnDrawable(context, idDrawable, text, textSize) ?: return null

        // filter = false scales without smoothing, and both sizes are truncated, so a 100x120
        // bitmap at scale 0.7 becomes 70x84.
        return Bitmap.createScaledBitmap(initialBitmap!!,
                (initialBitmap.width * scale).toInt(),
                (initialBitmap.height * scale).toInt(), false)
    }

    private fun animateMarker(context: Context, idDrawable: Int, marker: Marker, text: Int, fromScale: Float, finalScale : Float) {
        //Create scaled version of pin with rounded value without decimals
        val markerText = text.toString()
        val scaleAnimation = ValueAnimator.ofFloat(fromScale, finalScale)
        scaleAnimation.duration = ANIMATION_DURATION.toLong()
        // OvershootInterpolator briefly passes finalScale before settling, so some frames draw
        // above 1.0 when growing or below 0.7 when shrinking.
        scaleAnimation.interpolator = OvershootInterpolator()
        scaleAnimation.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Each frame decodes the resource and redraws the text again instead of scaling a
            // cached bitmap.
            var bitmapToAnimate: Bitmap? = getScaledBitmap(context, idDrawable, markerText, MAP_MARKER_TEXT_SIZE, value)
            if (bitmapToAnimate == null) {
                animation.cancel()
                return@AnimatorUpdateListener
            }

            try {
                // An IllegalArgumentException from building or setting the icon stops the
                // animation instead of letting later frames try again.
                var pin: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapToAnimate)
                marker.setIcon(pin)
            } catch (e: IllegalArgumentException) {
                animation.cancel()
                return@AnimatorUpdateListener
            }
        })
        scaleAnimation.start()
    }

    @Nullable
    fun getScaledBitmap(context: Context, idDrawable: Int, text: String, initialScale: Float): Bitmap? {
        // Same as the five-argument overload, with the text size fixed at MAP_MARKER_TEXT_SIZE.
        var initialBitmap: Bitmap? = writeTextOnDrawable(context, idDrawable, text, MAP_MARKER_TEXT_SIZE) ?: return null
        return Bitmap.createScaledBitmap(initialBitmap!!,
                (initialBitmap.width * initialScale).toInt(),
                (initialBitmap.height * initialScale).toInt(), false)
    }


    /**
     * The duration is in milliseconds. The two scales multiply the drawable's pixel size, and the
     * text size is in dp.
     */
    private val ANIMATION_DURATION = 500
    private val INITIAL_MAP_MARKER_SCALE = 0.7f
    private val FINAL_MAP_MARKER_SCALE = 1f
    private val MAP_MARKER_TEXT_SIZE = 20
}
