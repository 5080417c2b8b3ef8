/*
 * Renders a group header in an expandable filter list. It shows the group's title and, when the
 * library expands or collapses the group, rotates an arrow and changes the row background. Clicks
 * reach the header's own onClick, which announces the title plus an expand or collapse phrase
 * while accessibility is on, and then passes the click to the base class handler. The background
 * colour serves as the open or closed state for that announcement, so expand and collapse must
 * keep setting plain colours.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemFilterParentBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ExpandableLineFilterParentAM
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class MultiCheckProductFilterParentViewHolder(val binding: ListItemFilterParentBinding) : GroupViewHolder(binding.root) {
    private val context: Context = itemView.context
    private val FROM_DEGREE: Int = 360
    private val TO_DEGREE: Int = 180
    private val PIVOT_X_VALUE: Float = 0.5f
    private val PIVOT_Y_VALUE: Float = 0.5f

    init {
        binding.root.setOnClickListener(this)
    }

    /**
     * Only ExpandableLineFilterParentAM groups set the title and description; for any other group
     * type the views keep whatever text they last held.
     */
    fun setFilterGroupName(group: ExpandableGroup<*>) {
        if (group is ExpandableLineFilterParentAM) {
            binding.tvParentName.text = group.title.toTitleCase()
            binding.tvParentName.contentDescription = group.title + context.getString(R.string.size_filter_button_ada_indicator)
        }
    }

    override fun expand() {
        animateExpand()
        setFilterParentBGColorWhenExpand()
    }

    override fun collapse() {
        setFilterParentBGColorWhenCollapse()
        animateCollapse()
    }

    /**
     * Turns the arrow from 360 to 180 degrees about its centre over 300 ms, and fillAfter holds it
     * at 180 once the animation ends; animateCollapse runs the same turn in reverse, back to 360.
     */
    private fun animateExpand() {
        val rotate = RotateAnimation(
            FROM_DEGREE.toFloat(),
            TO_DEGREE.toFloat(),
            Animation.RELATIVE_TO_SELF,
            PIVOT_X_VALUE,
            Animation.RELATIVE_TO_SELF,
            PIVOT_Y_VALUE
        )
        rotate.duration = 300
        rotate.fillAfter = true
        binding.ivArrow.animation = rotate
    }

    private fun animateCollapse() {
        val rotate = RotateAnimation(
            TO_DEGREE.toFloat(),
            FROM_DEGREE.toFloat(),
            Animation.RELATIVE_TO_SELF,
            PIVOT_X_VALUE,
            Animation.RELATIVE_TO_SELF,
            PIVOT_Y_VALUE
        )
        rotate.duration = 300
        rotate.fillAfter = true
        binding.ivArrow.animation = rotate
    }

    /**
     * The light inactive colour set here is what onClick reads as the expanded state, as opposed
     * to white for collapsed.
     */
    private fun setFilterParentBGColorWhenExpand() {
        binding.clRoot.setBackgroundColor(
            ContextCompat.getColor(context, R.color.color_secondary_inactive_light)
        )
    }

    private fun setFilterParentBGColorWhenCollapse() {
        binding.clRoot.setBackgroundColor(Color.WHITE)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val am: AccessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val event: AccessibilityEvent = AccessibilityEvent.obtain()

            if (am.isEnabled) {
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                // The clicked view's background is read as a plain colour. White means the group
                // is currently collapsed, so this click will expand it and the expansion phrase is
                // announced; any other colour announces collapse.
                when (view.background.let { (it as ColorDrawable).color }) {
                    Color.WHITE -> {
                        event.text.add(binding.tvParentName.text.toString() + " " + context.getString(R.string.native_shopping_items_expansion_a11y))
                    }
                    else -> {
                        event.text.add(binding.tvParentName.text.toString() + " " + context.getString(
                            R.string.native_shopping_items_collapse_a11y
                        ))
                    }
                }

                am.sendAccessibilityEvent(event)
            }
        }
        // This runs after the announcement, so the background read above still reflects the state
        // before this click toggles the group.
        super.onClick(view)
    }

}
