/*
 * Shows the confirmation screen after a loyalty account merge: a toolbar, three fixed perk rows, a
 * membership rules message with two tappable links, and the member's tier. The presenter, created
 * in onCreate, refreshes the stored user in getUserInfo and, for loyalty members, calls back into
 * getLoyaltyInfo. That method saves the loyalty record and fills in the real tier and welcome
 * points. Because those responses can arrive after the view is torn down, the callback checks the
 * nullable backing field before touching the binding. Back navigation, from the toolbar or any
 * caller of onBackPressed, reports RESULT_OK to the hosting activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.success

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentLoyaltyMergeSuccessBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import io.realm.Realm

class LoyaltyMergeSuccessFragment : BaseFragment(), LoyaltyMergeSuccessContract.View {

    companion object {
        fun newInstance(): LoyaltyMergeSuccessFragment {
            return LoyaltyMergeSuccessFragment()
        }
    }

    private var _binding: FragmentLoyaltyMergeSuccessBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var customTabsManager: CustomTabsManager? = null
    /**
     * Assigned only through setPresenter. onViewCreated calls it, so it must be set by the time
     * the view is created.
     */
    private lateinit var presenter: LoyaltyMergeSuccessContract.Presenter
    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application?.let {
            // The instance is not stored here; the presenter's init passes itself and this
            // fragment to setView.
            LoyaltyMergeSuccessPresenter(it, this)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentLoyaltyMergeSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the reference lets the view hierarchy be released while the fragment lives on,
        // and lets late callbacks see null.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A new manager is created on every resume and unbound in onPause, so each bind is paired
        // with one unbind.
        customTabsManager = CustomTabsManager()
        customTabsManager?.setupCustomTab(context)
    }

    override fun onPause() {
        customTabsManager?.unbindService(context)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPerksView()

        val generalMembershipRules = getString(R.string.generic_general_membership_rules)
        val faq = getString(R.string.loyalty_merge_success_FAQ)
        // The generalMemberRules and faq placeholders are replaced with the link texts, which are
        // then located by position to attach the spans.
        val rulesString = getString(R.string.loyalty_merge_success_membership_rules_message).formatWithMap(
            mapOf(
                "generalMemberRules" to generalMembershipRules,
                "faq" to faq
            )
        )

        getValidatedActivity()?.let {
            with(binding) {
                val spannedText = SpannableStringBuilder(rulesString)
                val clickableSpanForGeneralMemberRules =
                    getClickableSpan(
                        generalMembershipRules,
                        HelpURL.getFLXTermsAndConditions(it)
                    )
                // The span covers the first occurrence of the link text. For example, "See Rules
                // or FAQ" with link text "Rules" gives start 4 and end 9. If the text is absent,
                // indexOf returns -1 and setSpan rejects the range with an
                // IndexOutOfBoundsException.
                spannedText.setSpan(
                    clickableSpanForGeneralMemberRules,
                    rulesString.indexOf(generalMembershipRules),
                    rulesString.indexOf(generalMembershipRules) + generalMembershipRules.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                //Clickable span for FAQ
                val clickableSpanForFaq =
                    getClickableSpan(
                        faq,
                        HelpURL.getFLXFaq(it)
                    )
                spannedText.setSpan(
                    clickableSpanForFaq,
                    rulesString.indexOf(faq),
                    rulesString.indexOf(faq) + faq.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the
                // styled text shows but does not respond.
                tvMergeSuccessFlxMembershipRules.movementMethod = LinkMovementMethod.getInstance()
                tvMergeSuccessFlxMembershipRules.text = spannedText
                // Tier X1 is shown until getLoyaltyInfo replaces it with the tier returned by the
                // server.
                tvMergeSuccessFlxMembershipStatus.text = getString(R.string.loyalty_merge_success_flx_membership_status)
                    .formatWithMap(mapOf("current_tier" to "X1"))
            }
        }


        // Starts the request chain that may end in getLoyaltyInfo. It runs even when no validated
        // activity was available to build the spans.
        presenter.getUserInfo()
    }



    //endregion

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as LoyaltyMergeSuccessContract.Presenter
    }

    /**
     * Each span opens its URL through showWebView, passing the link text along. Both the click and
     * the styling look up the activity when they run, and skip their activity-dependent work if
     * none is available.
     */
    private fun getClickableSpan(link: String, clickableStringUrl: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                getValidatedActivity()?.let {
                    showWebView(
                        it,
                        clickableStringUrl,
                        link,
                        false,
                        true,
                        null,
                        true
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links are drawn in bold medium sans-serif without an underline. They take the
                // accent color only when an activity is available; otherwise the paint keeps its
                // current color.
                ds.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                getValidatedActivity()?.let {
                    ds.color = ContextCompat.getColor(it, R.color.borderless_button_accent)
                }
                ds.isUnderlineText = false
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.includeAppBar.toolbar.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp)
        baseActivity?.setSupportActionBar(toolbar)
        toolbar.setTitle(R.string.generic_flx_loyalty_merge_now)
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setHomeButtonEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            // Calls this fragment's onBackPressed rather than the activity's, so the OK result is
            // set first.
            onBackPressed()
        }
    }


    private fun setupPerksView() {
            with(binding) {
                includeFlxPerksFreeShipping.ivFlxPerksIcon.setImageResource(R.drawable.ic_free_shipping)
                includeFlxPerksFreeShipping.tvFlxPerksTitle.text = getString(R.string.generic_free_shipping)
                includeFlxPerksFreeShipping.tvFlxPerksDescription.text =
                    getString(R.string.loyalty_merge_success_flx_perks_icons_free_shipping_description)

                includeFlxPerksHeadStarts.ivFlxPerksIcon.setImageResource(R.drawable.ic_xpoints)
                includeFlxPerksHeadStarts.tvFlxPerksTitle.text = getString(R.string.loyalty_merge_success_xpoints_perk_title)
                includeFlxPerksHeadStarts.tvFlxPerksDescription.text = getString(R.string.loyalty_merge_success_xpoints_perk_description)


                includeFlxPerksSpecialMemberSales.ivFlxPerksIcon.setImageResource(R.drawable.ic_tag_custom)
                includeFlxPerksSpecialMemberSales.tvFlxPerksTitle.text = getString(R.string.loyalty_merge_success_flx_perks_icons_special_member_sales_title)
                includeFlxPerksSpecialMemberSales.tvFlxPerksDescription.text =
                    getString(R.string.loyalty_merge_success_flx_perks_icons_special_member_sales_description)
            }
    }

    fun onBackPressed() {
        // Inside run the activity is the receiver, so the inner onBackPressed call goes to the
        // activity and does not recurse into this method.
        getValidatedActivity()?.run {
            setResult(Activity.RESULT_OK, Intent())
            onBackPressed()
        }
    }

    /**
     * Tier X2 or X3 shows the welcome points row and merge info text, with 2000 or 3000 points
     * respectively. Any other tier, including null, leaves both as the layout defines them.
     */
    private fun setupWelcomePerksView(tier: String?){
        // Skips all work once the fragment is detached, since getString needs a context.
        if (!isAttached()) return
        with(binding){
            when(tier) {
                "X2", "X3"-> {
                    includeFlxPerksWelcomePoints.root.visibility = View.VISIBLE
                    includeFlxPerksWelcomePoints.ivFlxPerksIcon.setImageResource(R.drawable.ic_rewards)
                    includeFlxPerksWelcomePoints.tvFlxPerksTitle.text = getString(R.string.loyalty_merge_success_flx_perks_icons_welcome_points_title)
                    tvMergeSuccessFlxMergeInfo.visibility = View.VISIBLE
                    when(tier){
                        "X2" -> includeFlxPerksWelcomePoints.tvFlxPerksDescription.text =
                            getString(R.string.loyalty_merge_success_flx_perks_icons_welcome_points_description).formatWithMap(
                                mapOf("welcome_points" to "2000"))
                        "X3" -> includeFlxPerksWelcomePoints.tvFlxPerksDescription.text =
                            getString(R.string.loyalty_merge_success_flx_perks_icons_welcome_points_description).formatWithMap(
                                mapOf("welcome_points" to "3000"))
                    }

                }
            }
        }
    }

    override fun getLoyaltyInfo() {
        val getLoyaltyDataCallBack = object: CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(result: LoyaltyInfoWS) {
                // The loyalty record is saved before the binding check, so it is stored even if
                // the screen is already gone.
                result?.let { loyaltyInfoWS ->
                    LoyaltyInfoTransactions.save(Realm.getDefaultInstance(),
                        LoyaltyInfoTransactions.convertFromWS(
                            loyaltyInfoWS
                        )
                    )
                    // The view may be gone by the time the response arrives; binding is only read
                    // while it exists.
                    if (_binding == null) return@let
                    binding.tvMergeSuccessFlxMembershipStatus.text =  getString(R.string.loyalty_merge_success_flx_membership_status).formatWithMap(mapOf("current_tier" to loyaltyInfoWS.tier))
                    setupWelcomePerksView(loyaltyInfoWS.tier)
                }
            }

            // Failures are ignored; the status keeps the X1 text set in onViewCreated.
            override fun onFailure(error: WebServiceError) {
            }
        }

        // The request is sent only when a validated activity exists, and that activity is used as
        // its context.
        getValidatedActivity()?.let {
                UserWebService.getUserLoyaltyInfo(it, getLoyaltyDataCallBack)
        }

    }
}
