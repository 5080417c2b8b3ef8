/*
 * Lays out every size option of a filter group as a tappable cell in a flexbox. Each
 * ProductFilterChildrenAM becomes a centred text view, 58 dp on each side, wrapped in a
 * SquareLinearLayout and added in list order. Tapping a cell passes that cell's model straight to
 * the size listener; nothing here tracks or shows which sizes are selected. createSizeChildLayout
 * clears the flexbox first, so calling it again on a recycled holder replaces the cells rather
 * than appending to them.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.viewholders

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemMulticheckSizeChildrenBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ProductFilterChildrenAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnSizeFilterChildSelectedListener
import com.pelvarel.mobileapp.widgets.SquareLinearLayout
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexItem
import com.google.android.flexbox.FlexboxLayout
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class MultiCheckSizeProductFilterChildrenViewHolder(
    private val mContext: Context,
    val binding: ListItemMulticheckSizeChildrenBinding,
    private val mSizeFilterChildSelectedListener: OnSizeFilterChildSelectedListener
) : ChildViewHolder(binding.root) {

    fun createSizeChildLayout(sizeFilterList: MutableList<ProductFilterChildrenAM>) {
        binding.fblParent.removeAllViews()
        for (i in sizeFilterList.indices) {
            val sizeNameItem = sizeFilterList[i]
            val gridCellLayout: SquareLinearLayout = SquareLinearLayout(mContext)
            val sizeNameTextView = AppCompatTextView(mContext)

            // Width and height are both 58 dp converted to pixels and truncated to Int. flexGrow 0
            // keeps a cell from growing past that, flexShrink 1 lets it shrink when a line runs
            // short of room, and flexBasisPercent -1 leaves the basis at the 58 dp size.
            sizeNameTextView.layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams(
                UnitConversionUtil.getPixelsFromDPs(mContext,58F).toInt(),
                UnitConversionUtil.getPixelsFromDPs(mContext,58F).toInt())).apply {
                order = 1
                flexGrow = 0f
                flexShrink = 1f
                alignSelf = AlignSelf.AUTO
                flexBasisPercent = -1f
                minWidth = -1
                minHeight = -1
                maxWidth = FlexItem.MAX_SIZE
                maxHeight = FlexItem.MAX_SIZE
            }

            sizeNameTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            sizeNameTextView.gravity = Gravity.CENTER
            sizeNameTextView.isClickable = true
            sizeNameTextView.text = sizeNameItem.name
            sizeNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.icon_fill_primary_dark))
            // The lambda captures this iteration's sizeNameItem, so each cell reports its own
            // model.
            sizeNameTextView.setOnClickListener {
                mSizeFilterChildSelectedListener.sizeFilterChildSelectedListener(sizeNameItem)
            }
            // The text view sits inside the square cell, and only the cell is added to the
            // flexbox.
            gridCellLayout.addView(sizeNameTextView)
            binding.fblParent.addView(gridCellLayout)
        }
    }

}
