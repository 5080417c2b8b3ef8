/*
 * View helpers that apply placement view data. Sizes in dp become pixels, and colour maps keyed by
 * PlacementViewData.LIGHT and DARK become colours for the current UI mode. Unparseable colours and
 * text failures are reported through ViewErrorHandler rather than thrown.
 */
package com.raltetia.roktsdk.internal.util

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData

/**
 * Uses the system display density and truncates; at density 2.75, 5 dp gives 13.75, so 13 px.
 */
private fun dpToPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The inverse, also truncating; 100 px at density 2.75 gives 36 dp.
 */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

/**
 * The colour of the map for the view's UI mode (light or dark); null when the map has none.
 */
private fun View.colorOf(colorMap: Map<Int, String>?, errorHandler: ViewErrorHandler): Int? {
    val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    val color = colorMap?.get(if (night) PlacementViewData.DARK else PlacementViewData.LIGHT) ?: return null
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        // An unparseable colour string is reported and treated as no colour, so callers keep the
        // current background.
        errorHandler.handleError(e)
        null
    }
}

fun View.setPaddingDp(box: BoundingBox) {
    setPaddingRelative(dpToPx(box.start), dpToPx(box.top), dpToPx(box.end), dpToPx(box.bottom))
}

fun View.setMarginDp(box: BoundingBox) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = dpToPx(box.start)
        it.topMargin = dpToPx(box.top)
        it.marginEnd = dpToPx(box.end)
        it.bottomMargin = dpToPx(box.bottom)
        // Reassigning the params makes the view lay out again with the new margins; a view whose
        // params carry no margins is left unchanged.
        layoutParams = it
    }
}

fun View.setBackgroundColorMap(colorMap: Map<Int, String>?, errorHandler: ViewErrorHandler) {
    colorOf(colorMap, errorHandler)?.let { setBackgroundColor(it) }
}

fun View.setBackgroundColorMapRounded(colorMap: Map<Int, String>?, radius: Int, errorHandler: ViewErrorHandler) {
    setBackgroundColorMapWithBorderAndCorner(colorMap, radius.toFloat(), null, null, errorHandler)
}

fun View.setBackgroundColorMapWithBorderAndCorner(
    colorMap: Map<Int, String>?,
    radius: Float?,
    borderWidth: Float?,
    borderColor: Map<Int, String>?,
    errorHandler: ViewErrorHandler
) {
    val color = colorOf(colorMap, errorHandler)
    val stroke = colorOf(borderColor, errorHandler)
    // With neither a fill nor a border colour, the existing background stays; otherwise it is
    // replaced, and the radius applies even without a fill.
    if (color == null && stroke == null) return
    background = GradientDrawable().apply {
        color?.let { setColor(it) }
        radius?.let { cornerRadius = dpToPx(it).toFloat() }
        // A border needs both its colour and its width.
        if (stroke != null && borderWidth != null) setStroke(dpToPx(borderWidth), stroke)
    }
}

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextViewData(text: String?, errorHandler: ViewErrorHandler) {
    try {
        this.text = text
        // Null or empty text hides the view, so it takes no space.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    } catch (e: Exception) {
        errorHandler.handleError(e)
    }
}

/**
 * Measures the view at its natural size (no limits) and lays it out at that size.
 */
fun measureUnspecifiedAndLayout(view: View) {
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // The width stays at the view's current width and only the height is free, so the view gets
    // the height its content needs at that width.
    view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), unspecified)
    view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
}
