package com.pelvarel.mobileapp.universalapplication.screens.vipsummary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentVipSummaryBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.rewardsoffers.RewardsOffersActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.VipOfferResponseWS
import com.pelvarel.mobileapp.webservice.models.VipOfferWS
import com.pelvarel.mobileapp.widgets.ViewUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent

/**
 * Screen showing the member's VIP card with barcode, the spend meter and a pager of offers; the
 * presenter drives it through the VIPSummaryContract.View callbacks below, and most of them return
 * early if the fragment is no longer attached.
 */
class VIPSummaryFragment : BaseFragment(), VIPSummaryContract.View {

    companion object {
        fun newInstance(): VIPSummaryFragment {
            return VIPSummaryFragment()
        }

        /**
         * Intent extra key under which the tapped offer is put when RewardsOffersActivity is
         * started.
         */
        val OFFER_RESPONSE = "offer-response"
    }

    /**
     * Assigned only in setPresenter; the presenter built in onCreate is not kept here, so
     * setPresenter must run before onViewCreated or onResume, or reading this lateinit throws.
     */
    private lateinit var presenter: VIPSummaryContract.Presenter
    /**
     * Assigned only in addBottomDots, one slot per offer page, so its size matches the adapter's
     * page count.
     */
    private lateinit var dots: Array<AppCompatImageView?>

    private val viewPagerPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Marks the selected page's dot and resets every other one. Example: 3 pages and position
        // 1 gives dots 0 and 2 default_dot and dot 1 selected_dot. Dots start as
        // ic_pager_dot_inactive_16dp and switch to default_dot only after a selection.
        override fun onPageSelected(position: Int) {
            if (dots.isNotEmpty()) {
                for (i in dots.indices) {
                    if (position != i) dots[i]?.setImageResource(R.drawable.default_dot)
                }
                dots[position]?.setImageResource(R.drawable.selected_dot)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private var offerAdapter: VIPOfferRewardAdapter? = null
    /**
     * Tracks whether llVipCardDetails is expanded, so each tap on the card container does the
     * opposite of the previous one.
     */
    private var isExpanded: Boolean = false
    private var _binding: FragmentVipSummaryBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so callbacks that touch views must
     * run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If application is null, no presenter is built here.
        application?.let {
            VIPSummaryPresenter(it, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVipSummaryBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the barcode on every resume, so it is refreshed after the screen returns to the
        // foreground.
        if (isAttached()) {
            presenter.setBarcode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Profile and offers are requested on each view creation, so a recreated view is
            // filled again.
            presenter.loadSavedUserProfileInfo()
            presenter.fetchOffers()

            vipMeterSpendDecoView.configureAngles(300, 0)

            vipCardMemberContainer.setOnClickListener {
                if (isExpanded) {
                    ViewUtil.collapse(llVipCardDetails)
                    isExpanded = false
                } else {
                    ViewUtil.expand(llVipCardDetails)
                    isExpanded = true
                }
            }
        }
    }

    /**
     * A null bitmap hides the barcode view instead of leaving an old or empty image visible.
     */
    override fun setBarcodeBitmap(bitmap: Bitmap?) {
        if (isAttached()) {
            bitmap?.let { barcode ->
                binding.ivVipCardMemberNumberBarCode.run {
                    this.setImageBitmap(barcode)
                    visibility = View.VISIBLE
                }
            } ?: run {
                binding.ivVipCardMemberNumberBarCode.visibility = View.GONE
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as VIPSummaryContract.Presenter
    }

    /**
     * Swaps the pager and indicator for the error card. A generic error shows the localized
     * generic message plus a retry button. Otherwise the given message is shown and the button is
     * hidden, though its listener is still set.
     */
    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) {
        if (isAttached()) {
            binding.apply {
                vipRewardsOffersViewPager.visibility = View.GONE
                vipRewardsOffersPageIndicatorView.visibility = View.GONE
                vipRewardsOffersInfoCardError.visibility = View.VISIBLE

                context?.let {
                    textViewInfo.text = if (isGenericError) it.getString(R.string.generic_error_message) else errorMessage
                }

                textViewButton.visibility = if (isGenericError) View.VISIBLE else View.GONE
                // Retry hides the error card and fetches again. The loading and result callbacks
                // then decide what becomes visible.
                textViewButton.setOnClickListener {
                    if (isAttached()) {
                        vipRewardsOffersInfoCardError.visibility = View.GONE
                        presenter.fetchOffers()
                    }
                }
            }
        }
    }

    /**
     * Loading hides every content view and shows the shimmer. Finishing only hides the shimmer,
     * leaving the pager or error card to updateVIPOffersAndRewards or showErrorCard.
     */
    override fun showVIPOffersLoading(loading: Boolean) {
        if (isAttached()) {
            if (loading) {
                binding.vipRewardsOffersViewPager.visibility = View.GONE
                binding.vipRewardsOffersPageIndicatorView.visibility = View.GONE
                binding.vipRewardsOffersInfoCardError.visibility = View.GONE
                binding.vipRewardsOffersFrameLayoutShimmer.visibility = View.VISIBLE
            } else {
                binding.vipRewardsOffersFrameLayoutShimmer.visibility = View.GONE
            }
        }
    }

    override fun updateVIPOffersAndRewards(responseWS: VipOfferResponseWS) {
        // Does nothing without a validated activity. Each call builds a new adapter from
        // offersResponse and attaches it to the pager.
        getValidatedActivity()?.let { activity ->
            binding.vipRewardsOffersViewPager.visibility = View.VISIBLE
            offerAdapter = VIPOfferRewardAdapter(activity, responseWS.offersResponse, object : VIPOfferRewardAdapter.VIPOfferRewardAdapterListener {
                override fun onOfferSelected(offer: VipOfferWS?) {
                    // The context builds the intent's target and the captured activity starts it;
                    // the tapped offer, possibly null, goes under OFFER_RESPONSE.
                    val intent = Intent(context, RewardsOffersActivity::class.java)
                    intent.putExtra(OFFER_RESPONSE, offer)
                    activity.startActivity(intent)
                }
            })
            binding.vipRewardsOffersViewPager.adapter = offerAdapter

            // A null offersResponse leaves the indicator's visibility as it was and adds no dots.
            // An empty list hides it.
            responseWS.offersResponse?.let { responses ->
                if (responses.isNotEmpty()) {
                    binding.vipRewardsOffersPageIndicatorView.visibility = View.VISIBLE
                    addBottomDots(responses.size)
                } else {
                    binding.vipRewardsOffersPageIndicatorView.visibility = View.GONE
                }
            }
            binding.vipRewardsOffersViewPager.registerOnPageChangeCallback(viewPagerPageChangeListener)
        }
    }

    /**
     * Builds numberOfIndicators dots and appends them to the indicator view. Each one's content
     * description is the page string followed by its 1-based index, so the third dot ends in "3".
     */
    private fun addBottomDots(numberOfIndicators: Int) {
        getValidatedActivity()?.let { activity ->
            dots = arrayOfNulls(numberOfIndicators)

            for (i in 0 until numberOfIndicators) {
                dots[i] = AppCompatImageView(activity, null)
                dots[i]?.let {
                    it.setImageResource(R.drawable.ic_pager_dot_inactive_16dp)
                    it.setContentDescription(getString(R.string.onboarding_page_indicator_page_a11y) + (i + 1))
                    binding.vipRewardsOffersPageIndicatorView.addView(it)
                }
            }
        }
    }

    override fun updateVIPSpendAndStatus(userDB: UserDB) {
        // Updates the status text, card styling, spent label, meter and VIP number only when
        // needed amount, spent, target and level are all non-null. Otherwise nothing on screen
        // changes.
        getValidatedActivity()?.let { context ->
            val dollarsNeeded = ifNull(userDB.dollarsNeedToSpend?.formattedValue)
            val dollarsSpent = userDB.dollarsSpent?.value
            val targetLoyaltyAmount = userDB.loyaltyTargetThreshold?.value
            val loyaltyLevel = ifNull(userDB.loyaltyLevel)

            if (dollarsNeeded != null && dollarsSpent != null && targetLoyaltyAmount != null && loyaltyLevel != null) {
                val convertedNeeded = targetLoyaltyAmount.toDouble()
                val convertedSpent = dollarsSpent.toDouble()

                // Both sides are lowercased with the app's locale, so the platinum match ignores
                // case.
                val levelLowerCase = loyaltyLevel.lowercase(LocaleUtils.getLocaleEncode(context))
                val platinumConfigLowerCase = getString(R.string.vip_platinum_config).lowercase(LocaleUtils.getLocaleEncode(context))

                // The platinum test runs first, so a level containing both config strings gets
                // platinum styling. Only this branch replaces the card background image.
                if (levelLowerCase.contains(platinumConfigLowerCase)) {

                    // Spending at or above the target shows "maintained". Example: spent 1200,
                    // target 1000 gives maintained; spent 800 puts dollarsNeeded into the platinum
                    // spend text.
                    if (convertedSpent >= convertedNeeded) {
                        binding.vipSpendStatus.setText(R.string.vip_status_maintained)
                    } else {
                        binding.vipSpendStatus.text = getString(R.string.vip_platinum_spend_status).replace("amountNeedToSpend", dollarsNeeded)
                    }

                    binding.imageViewVipCardBackground.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_vip_platinum))
                    binding.tvVipMemberLabel.setText(R.string.vip_summary_platinum_member)
                    binding.tvVipMemberLabel.setTextColor(ContextCompat.getColor(context, R.color.vip_platinum_banner_text_color))
                    binding.tvVipCardLabel.setTextColor(ContextCompat.getColor(context, R.color.vip_platinum_banner_text_color))
                    binding.ivVipCardIcon.setColorFilter(ContextCompat.getColor(context, R.color.vip_card_platinum_color), PorterDuff.Mode.SRC_IN)
                } else if (levelLowerCase.contains(getString(R.string.vip_config))) {
                    val spendStatus = getString(R.string.vip_summary_spend_status).replace("amountNeedToSpend", dollarsNeeded)
                    binding.vipSpendStatus.text = spendStatus
                    binding.tvVipMemberLabel.setText(R.string.vip_member)
                    binding.tvVipMemberLabel.setTextColor(ContextCompat.getColor(context, R.color.vip_banner_text_color))
                    binding.tvVipCardLabel.setTextColor(ContextCompat.getColor(context, R.color.vip_banner_text_color))
                    binding.ivVipCardIcon.setColorFilter(ContextCompat.getColor(context, R.color.vip_card_color), PorterDuff.Mode.SRC_IN)
                } else {
                    FirebaseCrashlytics.getInstance().log("Bad data, cannot determine VIP Status for user")
                }

                // toLong truncates the spent amount, so 1234.99 is shown as 1234.
                val spentTextString = getString(R.string.vip_summary_spent).replace("amountNeedToSpend", "${convertedSpent.toLong()}")
                val dollarSymbol = getString(R.string.generic_dollar_currency)
                val dollarSign = spentTextString.indexOf(dollarSymbol)
                val spanText = SpannableStringBuilder(spentTextString)

                // The span runs from the index of the currency symbol over the symbol's length,
                // wherever the symbol sits in the string. If the symbol is absent, no span is set.
                if (dollarSign >= 0) {
                    spanText.setSpan(TextAppearanceSpan(context, R.style.Body18MediumAccent), dollarSign, dollarSign + dollarSymbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanText.setSpan(SuperscriptSpan(), dollarSign, dollarSign + dollarSymbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                binding.vipSpentStatus.text = spanText
                // The a11y string is formatted with the spanned text, so screen readers get the
                // same amount as the label.
                binding.vipSpentStatus.contentDescription = getString(R.string.vip_summary_spent_a11y, spanText)

                val parsedTargetThreshold = UnitConversionUtil.convertToFloat(convertedNeeded)
                val parsedSpentThreshold = UnitConversionUtil.convertToFloat(convertedSpent)

                // A target of zero or less skips the meter entirely and leaves its visibility
                // unchanged.
                if (parsedTargetThreshold > 0.0) {
                    // Background track drawn over the full range, from target to target, so it is
                    // visible from the start.
                    binding.vipMeterSpendDecoView.addSeries(SeriesItem.Builder(ContextCompat.getColor(context, R.color.vip_meter_background_color))
                            .setRange(parsedTargetThreshold, parsedTargetThreshold)
                            .setInitialVisibility(true)
                            .setLineWidth(UnitConversionUtil.getPixelsFromDPs(context, Constants.VIP_SUMMARY_METER_WIDTH))
                            .build())

                    // With nothing spent, only the background track appears.
                    if (parsedSpentThreshold > 0.0) {
                        val start = 0f
                        var end = parsedSpentThreshold

                        // Caps progress at the target so overspending fills the arc exactly once.
                        // Example: target 1000 and spent 1500 gives end 1000.
                        if (end > parsedTargetThreshold) {
                            end = parsedTargetThreshold
                        }

                        // Uses the fragment's activity property rather than the validated one; if
                        // it is null, no progress series is added.
                        activity?.let { activity ->
                            val backSeries = SeriesItem.Builder(ContextCompat.getColor(activity, R.color.vip_meter_line_color))
                                    .setRange(parsedTargetThreshold, start)
                                    .setLineWidth(UnitConversionUtil.getPixelsFromDPs(activity, Constants.VIP_SUMMARY_METER_WIDTH))
                                    .build()

                            // The returned index ties the animation event to this series and not
                            // to the background.
                            val backIndex = binding.vipMeterSpendDecoView.addSeries(backSeries)

                            // Animates the progress series from 0 to end, linearly, after a 1000
                            // ms delay.
                            with(DecoEvent.Builder(end)
                                    .setIndex(backIndex)
                                    .setDelay(1000)
                                    .setInterpolator(LinearInterpolator())
                                    .build()) {
                                binding.vipMeterSpendDecoView.addEvent(this)
                            }
                        }
                    }
                    binding.vipMeterSpendDecoView.visibility = View.VISIBLE
                }
                // Set only inside the all-non-null branch, so missing spend data also leaves the
                // card number unset.
                binding.tvVipCardMemberNumberNumber.text = userDB.vipNumber
            }
        }
    }
}
