/*
 * Shows a rating as a row of StarView children, each filled from 0 to 1, so a fractional rating
 * yields one partly shaded star. Setting averageRating or colorOfStars rebuilds every star. XML
 * attributes supply the star count, rating and colour in init, and each of these assignments
 * triggers another rebuild.
 */
package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class RatingStarsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var averageRating: Float = 0f
        set(value) {
            field = value
            initRatingStars()
        }
    private var numberOfStars = 5
    var colorOfStars: Int = resources.getColor(R.color.color_primary_active_dark, context.theme)
        set(value) {
            field = value
            initRatingStars()
        }

    init {
        val styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.RatingStarsView, defStyleAttr, 0)
        // The count is read before averageRating, so the setter's rebuild already uses the
        // attribute count.
        numberOfStars = styleAttributes.getInt(R.styleable.RatingStarsView_numberOfStars, numberOfStars)
        averageRating = styleAttributes.getFloat(R.styleable.RatingStarsView_averageRating, averageRating)
        colorOfStars = styleAttributes.getColor(R.styleable.RatingStarsView_colorOfStars, resources.getColor(R.color.color_primary_active_dark, context.theme))
        styleAttributes.recycle()

        initRatingStars()
    }

    private fun buildStarView(filled: Float): StarView {
        val starView = StarView(context)
        starView.shadingPercentage = filled
        starView.colorStar = colorOfStars

        // In the default horizontal orientation, weight 1 splits the row's width evenly among the
        // stars.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        layoutParams.marginStart = starView.resources.getDimensionPixelSize(R.dimen.default_margin_xsmall)
        layoutParams.marginEnd = starView.resources.getDimensionPixelSize(R.dimen.default_margin_xsmall)

        starView.layoutParams = layoutParams

        return starView
    }

    private fun initRatingStars() {
        // Clearing first keeps repeated rebuilds from appending duplicate stars.
        if (childCount > 0) {
            removeAllViews()
        }

        var condition = averageRating
        // Each pass takes up to one unit of the rating. For example, 3.4 with 5 stars fills 1, 1,
        // 1, 0.4, 0, and a remainder of exactly 1 still yields a full star.
        for (i in 1..numberOfStars) {
            val filled = when {
                condition > 1 -> 1f
                condition > 0 -> condition
                else -> 0f
            }

            addView(buildStarView(filled))
            condition--
        }
    }
}
