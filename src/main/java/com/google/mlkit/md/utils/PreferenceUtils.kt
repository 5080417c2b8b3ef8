package com.google.mlkit.md.utils

import android.graphics.RectF
import android.preference.PreferenceManager
import com.pelvarel.mobileapp.universalapplication.R
import com.google.mlkit.md.camera.GraphicOverlay
import com.google.mlkit.vision.barcode.common.Barcode

object PreferenceUtils {

  fun getBarcodeReticleBox(overlay: GraphicOverlay): RectF {
    val context = overlay.context
    val overlayWidth = overlay.width.toFloat()
    val overlayHeight = overlay.height.toFloat()
    val boxWidth = PreferenceManager.getDefaultSharedPreferences(context)
        .getInt(context.getString(R.string.pref_key_barcode_reticle_width), 80) *
        overlayWidth / 100f
    val boxHeight = PreferenceManager.getDefaultSharedPreferences(context)
        .getInt(context.getString(R.string.pref_key_barcode_reticle_height), 35) *
        overlayHeight / 100f
    val cx = overlayWidth / 2
    val cy = overlayHeight / 2
    return RectF(cx - boxWidth / 2, cy - boxHeight / 2, cx + boxWidth / 2, cy + boxHeight / 2)
  }

  /**
   * Returns a float value indicating the progress we've got towards meeting the minimum size
   * requirement.
   */
  fun getProgressToMeetBarcodeSizeRequirement(
    overlay: GraphicOverlay,
    barcode: Barcode
  ): Float {
    val context = overlay.context
    var progress = 1f
    if (PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(context.getString(R.string.pref_key_enable_barcode_size_check), false)) {
      val reticleBoxWidth = getBarcodeReticleBox(overlay).width()
      val barcodeWidth = (barcode.boundingBox?.width() ?: 0) * overlay.widthScaleFactor
      val requiredWidth = reticleBoxWidth *
          PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(context.getString(R.string.pref_key_minimum_barcode_width), 50) /
          100
      progress = (barcodeWidth.toFloat() / requiredWidth).coerceAtMost(1f)
    }
    return progress
  }
}
