/*
 * Supplies the two pages of the learn-more pager: an options page at position 0 and a tips page at
 * every other position, each with its tab title. getItemViewType maps a position to a view type,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder then shows or hides
 * sections of that page using the online and store eligibility strings given at construction. A
 * loyalty check on the holder's context picks which third tip bullet appears.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutUpcomingLearnMoreOptionsBinding
import com.pelvarel.mobileapp.universalapplication.databinding.LayoutUpcomingLearnMoreTipsBinding
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchLoyalty

/**
 * Only the size of layouts is read here, which fixes the page count, so two entries give the
 * options and tips pages.
 */
class ProductUpcomingPDPLearnMoreAdapter(
    private val context: Context,
    private val onlineEligible: String?,
    private val storeEligible: String?,
    private val layouts: IntArray
) : RecyclerView.Adapter<ProductUpcomingPDPLearnMoreAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    open class ViewHolder(val view: View): RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = layouts.size

    /**
     * Matches getItemViewType: position 0 gets the options title and any other position the tips
     * title, which the fragment's tab mediator uses as tab labels.
     */
    fun getPageTitle(position: Int): CharSequence = when (position) {
        OPTIONS -> context.getString(R.string.upcoming_pdp_learn_more_tab_title_options)
        else -> context.getString(R.string.upcoming_pdp_learn_more_tab_title_tips)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is OptionsViewHolder -> {
                val binding = holder.binding

                // Show each fulfillment option only when the product is eligible for it
                binding.groupStorePickup.visibility = if (isNotNullOrBlank(storeEligible)) View.VISIBLE else View.GONE
                binding.groupShipToMe.visibility = if (isNotNullOrBlank(onlineEligible)) View.VISIBLE else View.GONE

                // Check if product is not eligible for both options
                if (storeEligible.isNullOrEmpty() || onlineEligible.isNullOrEmpty()) {
                    binding.tvLearnMoreOptionsSuggestion1.text = context.getString(R.string.upcoming_pdp_learn_more_options_for_chance_to_win)
                    binding.clLearnMoreOptionsTipNoMatter.visibility = View.GONE
                }
            }
            is TipsViewHolder -> {
                val binding = holder.binding

                // Check if product should hide the Tips section
                if (isNotNullOrBlank(storeEligible) && onlineEligible.isNullOrBlank() ||
                    storeEligible.isNullOrBlank() && isNotNullOrBlank(onlineEligible)) {

                    if (onlineEligible.isNullOrBlank()) {
                        binding.groupOnlineExcluded.visibility = View.GONE
                    } else {
                        binding.groupStoreExcluded.visibility = View.GONE
                    }
                    binding.clLearnMoreTips.visibility = View.GONE
                }

                // Each branch sets all four bullet views explicitly, so a reused holder never
                // keeps the other variant's visibility.
                if (holder.view.context.isLaunchLoyalty()) {
                    // Loyalty variant of the third bullet
                    binding.tvBullet3.visibility = View.GONE
                    binding.tvBullet3Text.visibility = View.GONE

                    binding.tvBullet3FlxRevamp.visibility = View.VISIBLE
                    binding.tvBullet3TextFlxRevamp.visibility = View.VISIBLE

                } else {
                    // Default third bullet
                    binding.tvBullet3.visibility = View.VISIBLE
                    binding.tvBullet3Text.visibility = View.VISIBLE

                    binding.tvBullet3FlxRevamp.visibility = View.GONE
                    binding.tvBullet3TextFlxRevamp.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = when(viewType) {
            OPTIONS -> OptionsViewHolder(LayoutUpcomingLearnMoreOptionsBinding.inflate(inflater, parent, false))
            else -> TipsViewHolder(LayoutUpcomingLearnMoreTipsBinding.inflate(inflater, parent, false))
        }

        return viewHolder
    }

    /**
     * Position 0 is the options type and every later position the tips type, which
     * onCreateViewHolder uses to pick the binding to inflate.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        OPTIONS -> OPTIONS
        else -> TIPS
    }

    inner class OptionsViewHolder(val binding: LayoutUpcomingLearnMoreOptionsBinding) : ViewHolder(binding.root)

    inner class TipsViewHolder(val binding: LayoutUpcomingLearnMoreTipsBinding) : ViewHolder(binding.root)

    companion object {
        private const val OPTIONS = 0
        private const val TIPS = 1
    }
}
