/*
 * Supplies the pages of an onboarding pager as a RecyclerView adapter. The page count comes from
 * the layouts array, and each position is mapped to one of two view-binding slides, which
 * onCreateViewHolder inflates and onBindViewHolder fills in. The push-page strings are read from
 * resources once, at construction. The hosting context also serves as the listener that is told
 * about each bound page, and the cash-discount check on the context decides which set of title and
 * text views appears.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.WelcomeSlide1Binding
import com.pelvarel.mobileapp.universalapplication.databinding.WelcomeSlide2Binding
import com.pelvarel.mobileapp.universalapplication.utils.isFLXCashDiscount

/**
 * Only the size of layouts is used here; the slides are inflated from their generated bindings,
 * not from these resource ids.
 */
class OnboardingViewPagerAdapter(
    val context: Context,
    private val layouts: IntArray
) : RecyclerView.Adapter<OnboardingViewPagerAdapter.ViewHolder>() {

    /**
     * Created once from context and shared by every onCreateViewHolder call.
     */
    private val inflater: LayoutInflater

    /**
     * These are resolved once in init from context, so binding only copies them into views.
     */
    val onboardingFLXPushTitle: String
    val onboardingFLXPushDesc: String
    /**
     * The cash-discount branch shows this revamp text, not onboardingFLXPushDesc.
     */
    val onboardingFLXPushDescRevamp: String
    /**
     * This title and the description below appear on the push slide when the cash-discount check
     * fails.
     */
    val onboardingSunsetVipPushTitle: String
    val onboardingSunsetVipPushDesc: String

    private val onboardingViewPagerAdapterListener: OnboardingViewPagerAdapterListener

    /**
     * Lets the host react to a slide after it is bound; the first argument is "push" for the push
     * slide and "location" for the location slide.
     */
    interface OnboardingViewPagerAdapterListener {
        fun itemInstantiated(itemType: String, view: View)
    }

    init {
        inflater = LayoutInflater.from(context)

        onboardingFLXPushTitle = context.getString(R.string.onboarding_push_notifications_title_flx)
        onboardingFLXPushDesc = context.getString(R.string.onboarding_push_notifications_desc_flx)
        onboardingFLXPushDescRevamp = context.getString(R.string.onboarding_push_notifications_desc_flx_revamp)

        onboardingSunsetVipPushTitle = context.getString(R.string.onboarding_push_notifications_title_sunset_vip_enabled)
        onboardingSunsetVipPushDesc = context.getString(R.string.onboarding_push_notifications_desc_sunset_vip_enabled)

        // The context must implement the listener, or this cast throws ClassCastException while
        // the adapter is being constructed.
        onboardingViewPagerAdapterListener = context as OnboardingViewPagerAdapterListener
    }

    override fun getItemCount(): Int {
        // Positions beyond 1 still count here, and getItemViewType gives them the first slide
        // type.
        return layouts.size
    }

    /**
     * Any view type other than the two constants throws, so this must stay in step with
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            WELCOME_SLIDE_1 -> {
                val binding = WelcomeSlide1Binding.inflate(inflater, parent, false)
                WelcomeSlide1ViewHolder(binding)
            }

            WELCOME_SLIDE_2 -> {
                val binding = WelcomeSlide2Binding.inflate(inflater, parent, false)
                WelcomeSlide2ViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Positions are matched against the constants' values, so position 0 gets WELCOME_SLIDE_2
     * (value 0), position 1 gets WELCOME_SLIDE_1 (value 1), and position 2 or later falls back to
     * WELCOME_SLIDE_1. For example, a three-entry layouts array shows slide 2, slide 1, slide 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            WELCOME_SLIDE_1 -> WELCOME_SLIDE_1
            WELCOME_SLIDE_2 -> WELCOME_SLIDE_2
            else -> WELCOME_SLIDE_1
        }
    }

    /**
     * The listener hears about the push slide before its texts are set, and about the location
     * slide after its visibilities are switched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is WelcomeSlide1ViewHolder) {
            val binding = holder.binding
            onboardingViewPagerAdapterListener.itemInstantiated("push", holder.itemView)

            // In the cash-discount case the original push views are hidden, and the alternate ones
            // are shown with the FLX title and the revamp text.
            if (context.isFLXCashDiscount()) {
                binding.tvPushTitle.visibility = View.GONE
                binding.tvPushText.visibility = View.GONE
                binding.tvPushTitleNew.visibility = View.VISIBLE
                binding.tvPushTextNew.visibility = View.VISIBLE
                binding.tvPushTitleNew.text = onboardingFLXPushTitle
                binding.tvPushTextNew.text = onboardingFLXPushDescRevamp
            } else {
                // Otherwise only the texts change; visibilities stay as the layout or an earlier
                // bind left them.
                binding.tvPushTitle.text = onboardingSunsetVipPushTitle
                binding.tvPushText.text = onboardingSunsetVipPushDesc
            }
        }

        if (holder is WelcomeSlide2ViewHolder) {
            val binding = holder.binding

            // Only visibilities are swapped here; the location slide's texts come from its layout.
            if (context.isFLXCashDiscount()) {
                binding.tvLocationTitle.visibility = View.GONE
                binding.tvLocationTitleNew.visibility = View.VISIBLE
                binding.tvLocationText.visibility = View.GONE
                binding.tvLocationTextNew.visibility = View.VISIBLE
            }

            onboardingViewPagerAdapterListener.itemInstantiated("location", holder.itemView)
        }
    }

    /**
     * A common base lets onCreateViewHolder return either slide holder, and onBindViewHolder tells
     * them apart by type checks.
     */
    open inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    inner class WelcomeSlide1ViewHolder(val binding: WelcomeSlide1Binding) :
        ViewHolder(binding.root)

    inner class WelcomeSlide2ViewHolder(val binding: WelcomeSlide2Binding) :
        ViewHolder(binding.root)

    /**
     * These values double as positions in getItemViewType.
     */
    companion object {
        private const val WELCOME_SLIDE_1 = 1
        private const val WELCOME_SLIDE_2 = 0
    }
}
