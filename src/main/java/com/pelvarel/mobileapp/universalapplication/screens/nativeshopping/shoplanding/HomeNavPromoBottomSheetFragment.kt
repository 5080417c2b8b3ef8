/*
 * Shows a bottom sheet with a promotion's title and description, an optional promo code with a
 * copy button, and a button for each named link. The companion show sets the presenter and content
 * fields directly on a new instance, then shows it under a fixed tag that dismiss later uses to
 * find it. onViewCreated fills the views from those fields. A link tap opens
 * DeepLinkVerificationActivity with the link URL, and a copy tap is reported through the
 * presenter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentHomePromoBottomSheetBinding
import com.pelvarel.mobileapp.universalapplication.screens.verificationdeeplink.DeepLinkVerificationActivity
import com.pelvarel.mobileapp.webservice.models.HomeNavLinksWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

class HomeNavPromoBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var presenter: ShopLandingPresenter
    private var _binding: FragmentHomePromoBottomSheetBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These are filled only by show and are not saved in a Bundle, so a recreated sheet has none
     * of them.
     */
    private var promoTitle: String? = ""
    private var promoDescription: String? = ""
    private var promoCode: String? = ""

    private var promoLinks: List<HomeNavLinksWS>? = null
    companion object {
        private const val TAG = "HomeNavPromoBottomSheetFragment"

        fun show(fragmentManager: FragmentManager, title: String?, description: String?, promoCode:String? = null, links: List<HomeNavLinksWS>? = null, presenter: ShopLandingPresenter) {
            val fragment = HomeNavPromoBottomSheetFragment()
            fragment.presenter = presenter
            // A non-cancelable dialog ignores back presses and taps outside the sheet, so the
            // close button or the companion dismiss are the ways to close it.
            fragment.isCancelable = false
            fragment.promoDescription = description
            fragment.promoTitle = title
            fragment.promoLinks = links
            fragment.promoCode = promoCode
            fragment.show(fragmentManager, TAG)
        }

        /**
         * Does nothing when no sheet with this tag is in the manager.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment: HomeNavPromoBottomSheetFragment? =
                fragmentManager.findFragmentByTag(TAG) as HomeNavPromoBottomSheetFragment?
            if (fragment != null) fragment.dismiss()
        }
    }

    private fun onLinkClick(homeNavLinksWS: HomeNavLinksWS, view: View) {
        val intent = Intent(context, DeepLinkVerificationActivity::class.java).apply {
            // The link URL is passed as the intent data of DeepLinkVerificationActivity.
            data = Uri.parse(homeNavLinksWS.url.ifNull())
        }
        startActivity(intent)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomePromoBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet recreated by the system has no presenter, so it closes instead of showing.
        if (!::presenter.isInitialized) {
            dismiss()
            return
        }

        binding.tvPromoTitle.text = promoTitle
        binding.tvPromoDescription.text = promoDescription

        //PROMO CODE
        if(promoCode.isNotNullOrBlank()){
            binding.tvPromoCode.visibility = View.VISIBLE
            // The code is substituted into the string's promoCode placeholder.
            binding.tvPromoCode.text = getString(R.string.home_promo_use_promo_code).formatWithMap(mapOf("promoCode" to promoCode))
            binding.btnPromoCopyCode.setOnClickListener {

                presenter.trackCopyCodeButton()

                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "promo" is only the clip's label; the clipboard text is the raw code.
                val clip = ClipData.newPlainText("promo", promoCode)
                clipboard.setPrimaryClip(clip)
                // The Snackbar is anchored to the dialog's own decor view, so it appears over the
                // sheet rather than over the activity behind it.
                dialog?.window?.decorView?.let { decorView ->
                    Snackbar.make(decorView, getString(R.string.home_promo_code_copied), Snackbar.LENGTH_SHORT).show()
                }
            }
        }else {
            binding.tvPromoCode.visibility = View.GONE
            binding.btnPromoCopyCode.visibility = View.GONE
        }

        //LINKS
        if (promoLinks != null && promoLinks!!.isNotEmpty()) {
            // Cleared first so that a second pass through onViewCreated does not add duplicate
            // buttons.
            binding.llPromoLinks.removeAllViews()
            var linkNames = ""

            // Links with a null name are skipped; each named link gets its own borderless button
            // in the ButtonBorderLessText14MediumBlueBold style, and the names are gathered into
            // linkNames.
            promoLinks!!.forEach { ws ->
                val name = ws.name
                if(name != null) {
                    linkNames += name + " "

                    val btnLink = AppCompatButton(
                        ContextThemeWrapper(
                            context,
                            R.style.ButtonBorderLessText14MediumBlueBold
                        ),
                        null,
                        R.style.ButtonBorderLessText14MediumBlueBold
                    )

                    btnLink.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        text = name
                        setTextAppearance(R.style.ButtonBorderLessText14MediumBlueBold)
                        setOnClickListener { v -> onLinkClick(ws, v) }
                    }

                    binding.llPromoLinks.addView(btnLink)
                }
            }

            // linkNames only tracks whether any button was added; if every name was null, the
            // container's visibility is left as the layout defines it.
            if (linkNames.isNotNullOrBlank()) {
                binding.llPromoLinks.visibility = View.VISIBLE
            }
        } else {
            binding.llPromoLinks.visibility = View.GONE
        }

        //CLOSE BUTTON
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
