/*
 * Draws a horizontal divider under each visible child whose adapter reports view type 1, and
 * leaves other view types undivided. The drawable comes either from the theme's listDivider
 * attribute or from a given drawable resource. onDraw stretches it across the parent's padded
 * width, directly below the child's bottom margin.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorationExcludeHeader : RecyclerView.ItemDecoration {
    private var divider: Drawable? = null
    constructor(context: Context) {
        // The TypedArray holds only listDivider, so index 0 is that drawable; recycle returns the
        // array to the framework pool once the drawable has been read.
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
            val viewType = parent.adapter?.getItemViewType(itemPos)

            if (viewType != null && viewType == 1) { // only draw the divider beneath items of view type 1
                // When the theme defines no listDivider, divider stays null and nothing is drawn.
                divider?.let {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val bottom = child.bottom + params.bottomMargin
                    // For example, child bottom 200, bottomMargin 8 and intrinsicHeight 2 give a
                    // divider rectangle from y 208 to 210.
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
