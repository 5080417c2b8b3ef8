/*
 * Builds a removable Material chip that shows one applied filter value in a breadcrumb row. A
 * value of 1 to 5 under a facet code containing "rating" is shown as the ratings label followed by
 * that many stars; any other value is shown as given. The chip gets fixed colours, a close icon, a
 * stroke and evenly rounded corners. Tapping the close icon passes the chip and its removeQuery to
 * the listener.
 */
package com.pelvarel.mobileapp.universalapplication.helpers

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.FilterUpdateListener
import com.google.android.material.chip.Chip
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

fun buildBreadCrumbFilterChip(context: Context,
                              value: String,
                              removeQuery: String,
                              facetValueCode: String,
                              listener: FilterUpdateListener,
                              customView: View? = null): Chip{
    // chipText starts as the raw value and is replaced only in the rating case, so every other
    // facet shows its value unchanged.
    var chipText = value
    val chip = Chip(context)

    when(value) {
        "1","2","3","4","5" -> {
            // Rating facets are shown as a row of stars instead of the plain number
            if(facetValueCode.contains("rating")){
                // The content description keeps the numeric value, so accessibility services
                // announce the rating rather than the star glyphs.
                chip.contentDescription = context.getString(R.string.ratings_remove_chip, value)
                // Example: value "3" gives the ratings string, a colon and a space, then three
                // U+2605 star characters; toInt cannot fail because the branch admits only the
                // digits 1 to 5.
                chipText = context.getString(R.string.ratings) + ": " + "\u2605".repeat(value.toInt())
            }
        }
    }

    chip.text = chipText
    chip.setTextColor(ContextCompat.getColor(context,R.color.filter_results_text))
    // The visible close icon is the only tap target wired to the listener below.
    chip.isCloseIconVisible = true
    chip.setChipBackgroundColorResource(R.color.filter_pills_background)
    chip.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_filter_pill_delete_color_accent_16dp)

    when(chip.text) {
        "1","2","3","4","5" -> {
            if(facetValueCode.contains("rating"))  chip.closeIconContentDescription = context.getString(R.string.ratings_remove_chip, value)
        }
    }

    chip.setCloseIconTintResource(R.color.filter_delete)
    chip.setChipStrokeWidthResource(R.dimen.filter_pills_width)
    chip.setChipStrokeColorResource(R.color.filter_results_background)

    val topLeft = RoundedCornerTreatment()
    val topRight = RoundedCornerTreatment()
    val bottomRight = RoundedCornerTreatment()
    val bottomLeft = RoundedCornerTreatment()
    val topEdge = EdgeTreatment()
    val rightEdge = EdgeTreatment()
    val bottomEdge = EdgeTreatment()
    val leftEdge = EdgeTreatment()

    // One radius is computed here and reused for all four corners.
    val cornerRadius = UnitConversionUtil.getPixelsFromDPs(context, context.resources.getDimension(R.dimen.filter_pills_corner_radius))

    val topLeftSize = AbsoluteCornerSize(cornerRadius)
    val topRightSize = AbsoluteCornerSize(cornerRadius)
    val bottomRightSize = AbsoluteCornerSize(cornerRadius)
    val bottomLeftSize = AbsoluteCornerSize(cornerRadius)

    // A new model with rounded treatments on every corner and plain edges replaces the chip's
    // default shape; each corner gets its own treatment and size object, all with the same radius.
    val shapePathModel = ShapeAppearanceModel()
    shapePathModel.topLeftCorner = topLeft
    shapePathModel.topRightCorner = topRight
    shapePathModel.bottomRightCorner = bottomRight
    shapePathModel.bottomLeftCorner = bottomLeft
    shapePathModel.topLeftCornerSize = topLeftSize
    shapePathModel.topRightCornerSize = topRightSize
    shapePathModel.bottomRightCornerSize = bottomRightSize
    shapePathModel.bottomLeftCornerSize = bottomLeftSize
    shapePathModel.topEdge = topEdge
    shapePathModel.rightEdge = rightEdge
    shapePathModel.bottomEdge = bottomEdge
    shapePathModel.leftEdge = leftEdge

    chip.shapeAppearanceModel = shapePathModel

    // The chip does not remove itself; the listener receives the chip and removeQuery and decides
    // what happens next.
    chip.setOnCloseIconClickListener {
        listener.OnChipClosed(chip, removeQuery)
    }
    return chip
}
