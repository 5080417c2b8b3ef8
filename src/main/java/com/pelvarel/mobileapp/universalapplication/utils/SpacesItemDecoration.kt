package com.pelvarel.mobileapp.universalapplication.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space (in pixels) around each item, with a wider left space before the first item.
 */
class SpacesItemDecoration(private val space: Int, private val leftSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) leftSpace else space
        outRect.right = space
        outRect.top = space
        outRect.bottom = space
    }
}
