/*
 * Shows a non-cancelable bottom sheet for the cart's first applied promo code and reports whether
 * the user wants to remove or replace it. The companion's show() must be used to open it. show()
 * stores the cart in a companion field shared by every instance, sets the listener on the new
 * instance and adds the sheet under TAG. onViewCreated then reads that shared cart to fill in the
 * code and discount text and to wire the buttons.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentManagePromoCodeBinding
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ManagePromoCodeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The host implements this to act on the chosen code. Each method gets the first applied
     * coupon's code just before the sheet dismisses itself.
     */
    interface PromoCodeBottomSheetCallBack {
        fun onRemovePromoClick(promoCode: String)
        fun onReplacePromoClick(promoCode: String)
    }

    private var _binding: FragmentManagePromoCodeBinding? = null
    /**
     * Valid only once onCreateView has run; the !! throws if it is read before then.
     */
    private val binding get() = _binding!!

    /**
     * Set only by show(); an instance created any other way dismisses itself when its view is created.
     */
    private lateinit var promoListener : PromoCodeBottomSheetCallBack

    companion object {

        private const val TAG: String = "ManagerPromoCodeBottomSheetFragment"

        fun show(fragmentManager: FragmentManager, ccCartResponse: CCoreCartWS, promoCodeBottomSheetCallback: PromoCodeBottomSheetCallBack) {
            ManagePromoCodeBottomSheetFragment().run {
                isCancelable = false
                // This is written to the companion, not the instance, so a later show() replaces
                // the cart that any sheet still open reads.
                Companion.ccCartResponse = ccCartResponse
                promoListener = promoCodeBottomSheetCallback
                show(fragmentManager, TAG)
            }
        }

        private var ccCartResponse : CCoreCartWS? = null

        fun dismiss(fragmentManager: FragmentManager) {
            // Does nothing when no fragment is registered under TAG.
            fragmentManager.findFragmentByTag(TAG)?.run {
                (this as ManagePromoCodeBottomSheetFragment).dismiss()
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManagePromoCodeBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::promoListener.isInitialized) {
            dismiss()
            return
        }

        activity?.let {
            AppAnalytics.getInstance(it).trackPageView("checkout_flow_promo_code")
        }

        // Only the first applied coupon is shown; with no coupons the text views keep their layout
        // values. nullSafe() turns the Boolean? from the safe-call chain into the Boolean that the
        // if requires.
        if (ccCartResponse?.appliedCoupons?.isNotEmpty().nullSafe()) {
            binding.tvPromoCode.text = ccCartResponse?.appliedCoupons?.get(0)?.code
            // For example, a formattedValue of "$5.00" is shown as "-$5.00".
            binding.tvApplyPromoValue.text = "-" + ccCartResponse?.totalDiscounts?.formattedValue
        }

        binding.btnRemove.setOnClickListener {
            if (ccCartResponse?.appliedCoupons?.isNotEmpty().nullSafe()) {
                ccCartResponse?.appliedCoupons?.get(0)?.code?.let { promoCode ->
                    promoListener.onRemovePromoClick(promoCode)
                    // The code goes out as eVar39 with event227 only after the listener has been
                    // called.
                    val analyticsData = hashMapOf<String, String>(Pair("eVar39", promoCode))
                    activity?.let {
                        AppAnalytics.getInstance(it).trackEvent("event227", analyticsData)
                    }
                }
            }
            // Runs even when there is no coupon, in which case the listener is never called.
            dismiss()
        }

        binding.btnReplace.setOnClickListener {
            if (ccCartResponse?.appliedCoupons?.isNotEmpty().nullSafe()) {
                ccCartResponse?.appliedCoupons?.get(0)?.code?.let { promoCode ->
                    promoListener.onReplacePromoClick(promoCode)
                }
            }
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

}
