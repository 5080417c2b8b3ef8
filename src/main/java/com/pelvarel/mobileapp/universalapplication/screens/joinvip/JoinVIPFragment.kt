/*
 * Shows the join-VIP terms text, with three tappable links, and a submit button that hands off to
 * the presenter. The presenter is created in onCreate and reaches this fragment through
 * setPresenter. The presenter later calls showSubmitSuccessDialog, which closes the progress
 * dialog and goes back. The view binding lives from onCreateView to onDestroyView. The custom-tab
 * helper is recreated on each resume and unbound on pause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinvip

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
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentJoinVipBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL

class JoinVIPFragment : BaseFragment(), JoinVIPContract.View {
    private lateinit var joinVIPPresenter: JoinVIPContract.Presenter
    private var _binding: FragmentJoinVipBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var customTabsManager: CustomTabsManager? = null

    companion object {
        fun newInstance(): JoinVIPFragment {
            return JoinVIPFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The new presenter is not stored here. joinVIPPresenter is assigned only in setPresenter.
        // If application is null, no presenter is made and that field stays unassigned.
        application?.let { JoinVIPPresenter(it, this) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentJoinVipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not keep its views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        customTabsManager?.unbindService(context)
    }

    override fun onResume() {
        super.onResume()
        // A fresh helper replaces the one unbound in onPause.
        customTabsManager = CustomTabsManager()
        customTabsManager?.setupCustomTab(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vipRules = getString(R.string.vip_membership_rules)
        val tos = getString(R.string.generic_terms_of_use)
        val privacy = getString(R.string.generic_privacy_policy)

        val skeleton = getString(R.string.join_vip_terms_message)


        // The named placeholders in the template are replaced by the three link titles. The spans
        // below are then located by searching for those same titles.
        val terms = skeleton.formatWithMap(
                mapOf("vipMemberRules" to vipRules,
                        "termsOfUse" to tos,
                        "privacyStatement" to privacy)
        )

        // Each link covers the first occurrence of its title in the formatted text. Every title
        // must appear in that text, since indexOf returns -1 for a missing one.
        context?.let {
            // add various links - has to be clickable in parts, so each individual span is needed
            val spannable = SpannableStringBuilder(terms)

            // add vip rules
            spannable.setSpan(getClickableSpan(vipRules, HelpURL.getVipMembershipRules(it)), terms.indexOf(vipRules), (terms.indexOf(vipRules) + vipRules.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // add tos
            spannable.setSpan(getClickableSpan(tos, HelpURL.getTermsOfUse(it)), terms.indexOf(tos), (terms.indexOf(tos) + tos.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // add privacy
            spannable.setSpan(getClickableSpan(privacy, HelpURL.getPrivacyPolicy(it)), terms.indexOf(privacy), (terms.indexOf(privacy) + privacy.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
            binding.tvTermService.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTermService.text = spannable

        }

        // submit button
        binding.btnSubmit.setOnClickListener {
            // The progress dialog opened here is closed either by showSubmitSuccessDialog or by
            // the presenter's failure path. Passing null makes the presenter build the request
            // from the stored user.
            showProgressDialogWithMessage(getString(R.string.join_vip_joining_vip))
            joinVIPPresenter.onBtnSubmitClicked(null)
        }
    }

    /**
     * The URL opens through customTabsManager with the title passed along. A tap does nothing
     * while that helper is null, which is the case before the first resume.
     */
    private fun getClickableSpan(title: String, clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                customTabsManager?.showUrl(context, clickableStringURL, title)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links are drawn bold, in the accent color when a context is attached, and
                // without the default underline.
                ds.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.borderless_button_accent)
                }
                ds.isUnderlineText = false
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws if a presenter of another type is passed.
        this.joinVIPPresenter = presenter as JoinVIPContract.Presenter
    }

    /**
     * When User sign up VIP membership successfully an alert will be shown to the user,
     * and return to previous page.
     */
    override fun showSubmitSuccessDialog() {
        // The progress dialog is closed before the alert is shown. Tapping OK goes back from the
        // activity.
        dismissProgressDialog()
        showAlert(getString(R.string.generic_congratulations), getString(R.string.join_vip_congratulation_message), getString(R.string.generic_ok)) { _, _ -> activity?.onBackPressed() }
    }

}
