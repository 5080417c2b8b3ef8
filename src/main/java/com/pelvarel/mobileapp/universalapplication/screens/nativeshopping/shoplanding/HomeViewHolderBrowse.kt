/*
 * Binds one browse tile: a title, a centre-cropped image and an accessibility description. On a
 * click, it records analytics and asks the presenter to open the browse view. The presenter is
 * stored on the holder at each bind, and the click listener reads it from the holder at click
 * time.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopBrowseBinding
import com.pelvarel.mobileapp.universalapplication.utils.optionsCenterCrop
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class HomeViewHolderBrowse(val binding: RecyclerViewItemShopBrowseBinding) : BaseViewHolder(binding.root) {
    /**
     * Set on every configureViewHolder call. The click lambda reads this field rather than the
     * parameter, so it uses the presenter from the latest bind.
     */
    private lateinit var presenter: ShopLandingContract.Presenter

    fun configureViewHolder(
        context: Context,
        presenter: ShopLandingContract.Presenter,
        homeNav: HomeNavWS
    ) {
        this.presenter = presenter
        binding.apply {
            tvItemShopBrowse.text = homeNav.name

            Glide.with(context).asBitmap()
                .load(homeNav.image?.url)
                .apply(optionsCenterCrop())
                .into(ivItemShopBrowse)

            // Only the first matching branch runs. A non-blank name is preferred as the image
            // description, and the image name is used only when the name is blank.
            when {
                homeNav.name.isNotNullOrBlank() -> ivItemShopBrowse.contentDescription = homeNav.name
                homeNav.image?.name.toString().isNotEmpty().nullSafe() -> ivItemShopBrowse.contentDescription = homeNav.image?.name
            }
            // The protection overlay is shown only with a title and hidden otherwise, so a recycled
            // holder does not keep it after it is rebound to an item without a name.
            vItemShopBrowseTextProtection.visibility = if (tvItemShopBrowse.text.toString().isNotNullOrBlank()) View.VISIBLE else View.GONE
            // Clicks do nothing when the item has no sections. Otherwise the click is tracked
            // first, and then the sections and the displayed title are passed to showBrowseView.
            itemShopBrowseConstraintLayout.setOnClickListener {
                homeNav.sections?.let {
                    HomeAnalyticsHelper.trackItemClick(context, homeNav)
                    this@HomeViewHolderBrowse.presenter.showBrowseView(it, tvItemShopBrowse.text.toString())
                }
            }
        }
    }
}
