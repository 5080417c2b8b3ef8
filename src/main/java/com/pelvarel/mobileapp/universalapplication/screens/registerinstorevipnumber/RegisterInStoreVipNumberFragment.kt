/*
 * Shows a form where the user enters an in-store VIP number, alongside tappable terms links and a
 * button that offers to dial customer service. onCreate constructs the presenter with this view,
 * but the presenter used for linking is stored only when setPresenter is called. onCreateView
 * inflates the binding, onViewCreated wires validation, link spans and click listeners, and
 * onDestroyView drops the binding. Tapping the link button validates the field and passes its text
 * to the presenter, which answers through onRegisterVipSuccess. The custom-tab helper exists from
 * onResume to onPause, and taps on the terms links only open a page while it is set.
 */
package com.pelvarel.mobileapp.universalapplication.screens.registerinstorevipnumber

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentRegisterInStoreVipNumberBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.VipValidator

import java.util.regex.Pattern

class RegisterInStoreVipNumberFragment : BaseFragment(), RegisterInStoreVipNumberContract.View {
    private var registerInStorePresenter: RegisterInStoreVipNumberContract.Presenter? = null
    private lateinit var validationForm: RequiredValidationForm
    private var _binding: FragmentRegisterInStoreVipNumberBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can fire late
     * must run only while the view exists.
     */
    private val binding get() = _binding!!

    private var customTabsManager: CustomTabsManager? = null

    override fun onDestroyView() {
        // The binding is cleared before the superclass call so that the fragment does not keep the
        // destroyed view hierarchy alive while it stays in memory.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a validated activity the method returns early, leaving the validator, spans and
        // click listeners unset.
        val activity = validatedActivity ?: return
        with(binding) {
            ffvVipNumber.addValidator(VipValidator(activity))
            validationForm = RequiredValidationForm(btnLinkMyVipNumber)
            validationForm.add(ffvVipNumber)

            val linkableText = getString(R.string.vip_terms)
            val vipMembershipRules = getString(R.string.vip_membership_rules)
            val termsOfUse = getString(R.string.generic_terms_of_use)
            val privacyPolicy = getString(R.string.generic_privacy_policy)

            val links = mapOf(
                "vipMemberRules" to vipMembershipRules,
                "termsOfUse" to termsOfUse,
                "privacyStatement" to privacyPolicy
            )

            // The formatted string fills the named placeholders in the terms template with the
            // three link titles, so each title appears in it as plain text for the spans below to
            // find.
            val formattedString: String = linkableText.formatWithMap(links)
            val spanText = SpannableStringBuilder(formattedString)

            // Each span covers the first occurrence of linkText in the formatted string. The text
            // must be present, because indexOf returns -1 otherwise and setSpan rejects that
            // range.
            fun addClickableSpan(title: String, url: String, linkText: String) {
                spanText.setSpan(
                    getClickableSpan(title, url),
                    formattedString.indexOf(linkText),
                    formattedString.indexOf(linkText) + linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            addClickableSpan(vipMembershipRules,
                HelpURL.getVipMembershipRules(activity),
                getString(R.string.vip_membership_rules))

            addClickableSpan(termsOfUse,
                HelpURL.getTermsOfUse(activity),
                getString(R.string.generic_terms_of_use))

            addClickableSpan(privacyPolicy,
                HelpURL.getPrivacyPolicy(activity),
                getString(R.string.generic_privacy_policy))

            // LinkMovementMethod is required for a TextView to send taps to a ClickableSpan.
            // Without it the links would be styled but would do nothing.
            tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
            tvTermsOfUse.text = spanText

            // Dashes removed and characters spaced out so screen readers announce the number digit by digit
            btnVipHelpNumber.contentDescription = getString(R.string.generic_customer_service_number)
                .replace(Pattern.compile("[-]").toRegex(), "")
                .replace(Pattern.compile("").toRegex(), " ")

            // Tapping the button asks for confirmation before dialing rather than starting the
            // dial screen directly.
            btnVipHelpNumber.setOnClickListener { callStoreHelp() }

            btnLinkMyVipNumber.setOnClickListener {
                // The presenter is called only when every field added to the form passes
                // validation. Otherwise nothing is sent.
                if (validationForm.validate()) linkMyVIPNumber()
            }

        }
    }


    private fun getClickableSpan(title: String, clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Nothing opens when the tab helper is null, which is the case before the first
                // onResume.
                customTabsManager?.showUrl(context, clickableStringURL, title)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // When the fragment is detached, the paint keeps its default link styling, since
                // colours are read from the activity.
                if (isAttached()) {
                    textPaint.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                    activity?.let {
                        textPaint.color = it.getColor(R.color.borderless_button_accent)
                    }
                    textPaint.isUnderlineText = false
                }
            }
        }
    }


    /**
     * Shows a yes/no dialog. Choosing yes records an analytics event and opens the dialer, with
     * the number pre-filled but not called.
     */
    private fun callStoreHelp() {
        if (isAttached()) {
            showAlert(
                getString(R.string.vip_call_customer_service_question),
                getString(R.string.generic_customer_service_number),
                getString(R.string.generic_yes),
                { _, _ ->
                    validatedActivity?.let { activity ->
                        startActivity(Intent(Intent.ACTION_DIAL).apply {
                            // The dialed number comes from the button's visible text rather than
                            // from the string resource. The trim removes leading and trailing
                            // spaces and control characters, so " 123 " becomes "tel:123".
                            data = Uri.parse("tel:" + binding.btnVipHelpNumber.text.toString().trim { it <= ' ' })
                            AppAnalytics.getInstance(activity).trackEvent("event178")
                        })
                    }
                },
                getString(R.string.generic_no),
                { dialog, _ -> dialog.dismiss() })
        }
    }

    private fun linkMyVIPNumber() {
        registerInStorePresenter?.performVipNumberLink(binding.ffvVipNumber.text.toString())
    }

    companion object {
        fun newInstance(): RegisterInStoreVipNumberFragment {
            return RegisterInStoreVipNumberFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter object is not kept here, and registerInStorePresenter stays null until
        // setPresenter is called.
        application?.let { RegisterInStoreVipNumberPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRegisterInStoreVipNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The unchecked cast throws ClassCastException if a presenter of any other contract type
        // is passed.
        registerInStorePresenter = presenter as RegisterInStoreVipNumberContract.Presenter
    }

    override fun onPause() {
        super.onPause()
        dismissProgressDialog()
        // Unbinding on pause pairs with the new manager created in onResume, so each resume binds
        // afresh.
        customTabsManager?.unbindService(context)
    }

    override fun onResume() {
        super.onResume()
        customTabsManager = CustomTabsManager()
        customTabsManager?.setupCustomTab(context)
    }

    /**
     * Runs only while the fragment is attached. Otherwise the success is not shown and the
     * activity stays open.
     */
    override fun onRegisterVipSuccess() {
        if (isAttached()) {
            showAlert(
                getString(R.string.generic_congratulations),
                getString(R.string.vip_registration_success),
                getString(R.string.generic_ok),
                { dialog, _ ->
                    validatedActivity?.let { activity ->
                        AppAnalytics.getInstance(activity).trackEvent("event179")
                        dialog.dismiss()
                        // Finishing the host activity closes this screen once the user
                        // acknowledges success.
                        activity.finish()
                    }
                },
            )
        }
    }
}
