/*
 * Binds a deep-link tile made of an image, an optional title and subtitle, and a click that opens
 * the item's url through the presenter. Image urls ending in .svg load through an SVG request
 * builder into a PictureDrawable, and all other urls load as a center-cropped bitmap through
 * Glide. Title and subtitle each show only when non-blank. The image's content description is
 * taken from the subtitle when the name is missing, or from the image name when both texts are
 * blank.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopDeeplinkBinding
import com.pelvarel.mobileapp.universalapplication.utils.optionsCenterCrop
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.HomeNavImageWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class HomeViewHolderDeepLink(val binding: RecyclerViewItemShopDeeplinkBinding) :
        BaseViewHolder(binding.root) {

    /**
     * Rebuilt from the context at the start of each bind, so it is always set before the SVG
     * branch uses it.
     */
    private lateinit var requestBuilder: RequestBuilder<PictureDrawable>
    fun configureViewHolder(
            context: Context,
            presenter: ShopLandingContract.Presenter,
            homeNav: HomeNavWS
    ) {
        requestBuilder = context.svgRequestBuilder()

        val image : HomeNavImageWS? = homeNav.image
        // The suffix check is case-sensitive, so a url ending in ".SVG" takes the bitmap branch.
        if (image?.url?.endsWith(".svg").nullSafe()) {
            requestBuilder.load(Uri.parse(image?.url))
                    .into(binding.ivItemShopDeeplinkImage)
        } else {
            Glide.get(context).requestManagerRetriever.get(context)
                    .asBitmap()
                    .load(image?.url)
                    .apply(optionsCenterCrop())
                    .into(binding.ivItemShopDeeplinkImage)
        }
        // Title and subtitle are shown when set and hidden otherwise, so a recycled holder does not
        // keep a view from an earlier bind.
        if (homeNav.name.isNotNullOrBlank()) {
            binding.tvItemShopDeeplinkTitle.visibility = View.VISIBLE
            binding.tvItemShopDeeplinkTitle.text = homeNav.name
        } else {
            binding.tvItemShopDeeplinkTitle.visibility = View.GONE
            binding.tvItemShopDeeplinkTitle.text = homeNav.name
        }
        if (homeNav.subtitle.isNotNullOrBlank()) {
            binding.tvItemShopDeeplinkSubtitle.visibility = View.VISIBLE
            binding.tvItemShopDeeplinkSubtitle.text = homeNav.subtitle
            // The subtitle becomes the description only when the name is null or empty. A name of
            // " " hides the title but still skips this step.
            if (homeNav.name.isNullOrEmpty()) {
                binding.ivItemShopDeeplinkImage.contentDescription = homeNav.subtitle
            }
        } else {
            binding.tvItemShopDeeplinkSubtitle.visibility = View.GONE
            binding.tvItemShopDeeplinkSubtitle.text = homeNav.subtitle
        }
        // When neither name nor subtitle has visible text, the image's own name is used as its
        // content description.
        if (homeNav.name.isNullOrBlank() && homeNav.subtitle.isNullOrBlank()) {
            if ("${image?.name}".isNotEmpty().nullSafe()) {
                binding.ivItemShopDeeplinkImage.contentDescription = image?.name
            }
        }
        binding.clItemShopDeeplink.setOnClickListener {
            // A tile without a url ignores clicks entirely, and no analytics are sent.
            homeNav.url?.let {
                HomeAnalyticsHelper.trackItemClick(context, homeNav)
                // Uses the title view's text, as set by this bind.
                presenter.showDeepLinkView(it, binding.tvItemShopDeeplinkTitle.text.toString())
            }
        }
    }
}
