/*
 * Binds the shop landing's reserve card from a home navigation entry. It sets the title and its
 * text protection overlay, a center-cropped image taken from the entry or from a bundled
 * background, and an accessibility description. A tap on the card is only recorded for analytics.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopReserveBinding
import com.pelvarel.mobileapp.universalapplication.utils.optionsCenterCrop
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class HomeViewHolderReserve(val binding: RecyclerViewItemShopReserveBinding) :
    BaseViewHolder(binding.root) {

    private var presenter: ShopLandingContract.Presenter? = null

    fun configureViewHolder(context: Context, presenter: ShopLandingContract.Presenter, homeNav: HomeNavWS) {
        this.presenter = presenter

        val launchLocatorBackground = R.drawable.launch_locator_background

        // The text protection overlay is shown only when there is a title, and it is hidden
        // otherwise.
        if (isNotNullOrBlank(homeNav.name)) {
            binding.tvItemShopReserve.text = homeNav.name
            binding.itemShopReserveViewTextProtection.visibility = View.VISIBLE
        } else {
            binding.tvItemShopReserve.text = ""
            binding.itemShopReserveViewTextProtection.visibility = View.GONE
        }
        // When the entry has no image object, the bundled background is loaded instead, so a
        // reused view does not keep a previous entry's picture.
        if (homeNav.image != null) {
            // The request manager comes from the given context, so when that is an activity the
            // load follows its lifecycle.
            Glide.getRetriever(context).get(context).asBitmap()
                .load(homeNav.image?.url)
                .apply(optionsCenterCrop())
                .into(binding.ivItemShopReserve)

        } else {
            Glide.getRetriever(context).get(context).asBitmap()
                .load(launchLocatorBackground)
                .apply(optionsCenterCrop())
                .into(binding.ivItemShopReserve)
        }
        // The title takes precedence over the image's own name as the image description.
        if (isNotNullOrBlank(homeNav.name)) {
            binding.ivItemShopReserve.contentDescription = homeNav.name
        } else if (nullSafe(homeNav.image?.name.toString().isNotEmpty())) {
            binding.ivItemShopReserve.contentDescription = homeNav.image?.name
        }
        // Tapping records an analytics event only, and nothing here navigates.
        binding.clItemShopReserve.setOnClickListener {
            HomeAnalyticsHelper.trackItemClick(context, homeNav)
        }
    }
}
