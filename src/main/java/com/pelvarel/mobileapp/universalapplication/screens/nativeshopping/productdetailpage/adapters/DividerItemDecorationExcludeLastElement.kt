/*
 * Draws a divider under every visible child except the one at the adapter's last position. The
 * drawable comes from the theme's listDivider attribute or a given resource id, and is drawn
 * across the parent's padded width below each child's bottom margin.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider below a child only when its adapter position is less than the last adapter
 * position. NO_POSITION (-1) always passes this test.
 */
class DividerItemDecorationExcludeLastElement : RecyclerView.ItemDecoration {
    private var divider: Drawable? = null
    constructor(context: Context) {
        // Index 0 is listDivider, the only attribute requested; recycle returns the pooled
        // TypedArray after the read.
        val attributes = context.obtainStyledAttributes(ATTRS)
        divider = attributes.getDrawable(0)
        attributes.recycle()
    }

    constructor(context: Context, drawableId: Int) {
        divider = ContextCompat.getDrawable(context, drawableId)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPos = parent.getChildAdapterPosition(child)

            // state.itemCount is the adapter's item count for this layout pass. With 5 items,
            // positions 0 to 3 get a divider and position 4 does not.
            if ((itemPos) < state.itemCount - 1) {
                // A null divider, from a theme without listDivider, draws nothing.
                divider?.let {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val bottom = child.bottom + params.bottomMargin
                    // The divider's height is its intrinsic height, starting at the child's bottom
                    // plus its bottom margin.
                    it.setBounds(left, bottom, right, bottom + it.intrinsicHeight)
                    it.draw(c)
                }
            }
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
