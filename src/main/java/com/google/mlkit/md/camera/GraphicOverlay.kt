package com.google.mlkit.md.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view laid over the camera preview. widthScaleFactor turns a width in camera-frame pixels
 * into view pixels.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var widthScaleFactor = 1.0f
}
