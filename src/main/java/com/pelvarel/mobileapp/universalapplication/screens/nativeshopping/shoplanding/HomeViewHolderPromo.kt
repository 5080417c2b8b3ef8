/*
 * Binds a promotion card from one navigation row. The title falls back to the name, and the image
 * loads only when a URL exists. The code text and copy button appear only for a non-blank code.
 * Learn more opens a bottom sheet built from the same row and the presenter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemHomePromoBinding
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.google.android.material.snackbar.Snackbar

/**
 * A promotion card: image, title, subtitle and promo code; the code can be copied, and "learn
 * more" opens the promotion's bottom sheet with its links.
 */
class HomeViewHolderPromo(
    val binding: RecyclerViewItemHomePromoBinding,
    private val presenter: ShopLandingContract.Presenter,
) : BaseViewHolder(binding.root) {

    fun configureViewHolder(context: Context, homeNav: HomeNavWS) {
        binding.tvPromoTitle.text = homeNav.title ?: homeNav.name
        binding.tvPromoSubtitle.text = homeNav.subtitle
        homeNav.image?.url?.let { Glide.with(context).load(it).into(binding.ivPromoImage) }

        val promoCode = homeNav.promoCode
        // Both branches set the visibility of both views, so a recycled holder does not keep the
        // previous card's code row.
        if (promoCode.isNotNullOrBlank()) {
            binding.tvPromoCode.visibility = View.VISIBLE
            binding.btnPromoCopyCode.visibility = View.VISIBLE
            binding.tvPromoCode.text = context.getString(R.string.home_promo_use_promo_code).formatWithMap(mapOf("promoCode" to promoCode))
            binding.btnPromoCopyCode.setOnClickListener {
                presenter.trackCopyCodeButton()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The code goes on the clipboard as plain text under the label "promo", and a
                // short snackbar confirms the copy.
                clipboard.setPrimaryClip(ClipData.newPlainText("promo", promoCode))
                Snackbar.make(binding.root, context.getString(R.string.home_promo_code_copied), Snackbar.LENGTH_SHORT).show()
            }
        } else {
            binding.tvPromoCode.visibility = View.GONE
            binding.btnPromoCopyCode.visibility = View.GONE
        }

        // Nothing opens unless the context is a FragmentActivity. The sheet gets the description
        // or else the body, the code as it is (possibly null or blank), and the presenter
        // hard-cast to ShopLandingPresenter.
        binding.btnPromoLearnMore.setOnClickListener {
            (context as? FragmentActivity)?.let { activity ->
                HomeNavPromoBottomSheetFragment.show(
                    activity.supportFragmentManager,
                    homeNav.title ?: homeNav.name,
                    homeNav.description ?: homeNav.body,
                    promoCode,
                    homeNav.links,
                    presenter as ShopLandingPresenter,
                )
            }
        }
    }
}
