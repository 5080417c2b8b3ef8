/*
 * Shows one rewards coupon in a bottom sheet and reports whether the user confirms it or backs
 * out. newInstance puts the coupon in the arguments bundle, and onCreate reads it back into
 * flxReward. onViewCreated then fills in the cash amount, connects the buttons and builds the
 * terms text with tappable links. Every confirm or dismiss path calls the optional listener first,
 * then dismisses the sheet. No callback happens when no listener is set.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.DialogRewardsCardBinding
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxRewardsCouponsSelectedListener
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern

class RedeemPointsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: DialogRewardsCardBinding
    private val binding: DialogRewardsCardBinding get() = _binding
    private var listener: FlxRewardsCouponsSelectedListener? = null
    /**
     * Filled from the arguments in onCreate, so it is ready before onViewCreated reads it.
     */
    private lateinit var flxReward: FlxRewardsCouponsWS

    /**
     * Created only inside the activity?.let block in onViewCreated, and read later when a terms
     * span is tapped.
     */
    private lateinit var customTabsManager: CustomTabsManager

    private fun getClickableSpan(
        title: String,
        clickableStringURL: String,
    ): ClickableSpan {

        // Each span keeps its own URL and title, and reads the fragment's context at tap time
        // rather than when the span is built.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                customTabsManager.showUrl(context, clickableStringURL, title)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so the window animation and bottom gravity apply to that
        // dialog's window.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Throws IllegalArgumentException when the key is absent, so the fragment must be created
        // through newInstance.
        flxReward = requireArguments().getParcelable(FLX_REWARD_ITEM) ?: throw IllegalArgumentException("RedeemPointsBottomSheetFragment missing FLX_REWARD_ITEM")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = true
        _binding = DialogRewardsCardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet opens expanded and cannot be hidden, so dragging it down to collapsed is the
        // only swipe exit.
        val bottomSheet = BottomSheetBehavior.from(binding.clRewardBottomSheet)
        bottomSheet.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A collapse is reported the same way as the back and cancel buttons.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        listener?.onRewardCouponConfirmationDismissed()
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        binding.ivFlxRewardsDialogBack.setOnClickListener {
            listener?.onRewardCouponConfirmationDismissed()
            dismiss()
        }

        binding.ivFlxRewardsDialogCancel.setOnClickListener {
            listener?.onRewardCouponConfirmationDismissed()
            dismiss()
        }

        // Without a formattedValue, the amount view keeps whatever text the layout gives it.
        flxReward.formattedValue?.let { formattedValue ->
            binding.tvFlxRewardsCashAmount.text = getString(R.string.flx_rewards_cash_amount, formattedValue)
        }

        binding.btnRedeemCodeApply.setOnClickListener {
            // Hands back the same coupon object that was read from the arguments.
            listener?.onRewardCouponConfirmed(flxReward)
            dismiss()
        }
        activity?.let {
            customTabsManager = CustomTabsManager()
            customTabsManager.setupCustomTab(it)
            val termsHere = getString(R.string.flx_redeem_terms_of_use_here)
            val termsOfUseUrl = HelpURL.getTermsOfUse(it)
            // Each literal, case-sensitive "here" in the template is replaced by the localized
            // word before the HTML is parsed.
            val formattedString = HtmlCompat.fromHtml(getString(R.string.flx_rewards_coupon_terms).replace("here", termsHere), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableStringBuilder(formattedString)
            // Pattern.quote makes regex symbols in the translation match literally; the word
            // boundaries and case flags let "Here" or "HERE" match too. For "Tap here", the span
            // covers offsets 4 to 8.
            val pattern = Pattern.compile("\\b" + Pattern.quote(termsHere) + "\\b", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            // Matching runs on the parsed plain text, so its offsets line up with the builder that
            // holds the same characters.
            val matcher = pattern.matcher(formattedString.toString())

            while (matcher.find()) {
                spannableString.setSpan(
                    getClickableSpan(termsHere, termsOfUseUrl),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            binding.tvFlxRewardsCouponTerms.text = spannableString
            // Without LinkMovementMethod, taps never reach the ClickableSpan.
            binding.tvFlxRewardsCouponTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {

        private const val FLX_REWARD_ITEM = "flx_reward_item"

        /**
         * @param item flex item to display in the dialog
         */
        fun newInstance(
            item: FlxRewardsCouponsWS,
        ) = RedeemPointsBottomSheetFragment().apply {
            arguments = bundleOf(
                FLX_REWARD_ITEM to item,
            )
        }
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener lives only in this
     * field, not in the arguments bundle.
     */
    fun setListener(item: FlxRewardsCouponsSelectedListener): RedeemPointsBottomSheetFragment {
        this.listener = item
        return this
    }
}
