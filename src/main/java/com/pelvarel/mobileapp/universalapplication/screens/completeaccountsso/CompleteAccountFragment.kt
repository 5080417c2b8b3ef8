/*
 * Finishes creating an account from details passed in as arguments. The fragment fills in name,
 * birthday and email, collects a password (and, in the loyalty variant, a zip code and phone
 * number), and hands everything to a CompleteAccountContract presenter. Values written by
 * newInstance are read once in onCreate into string fields, and initForm copies them into the form
 * once the view exists. The presenter arrives through setPresenter and is subscribed on every
 * resume; the complete button validates the form, loads the presenter and starts the request. The
 * View callbacks onCompleteAccountSuccess and navigateToSignIn end the flow, either on a success
 * screen or in SignInActivity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCompleteAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.success.CompleteAccountSuccessFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator
import java.util.Locale

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back;
 * being private, they can only be used from this file.
 */
private const val SSO_EMAIL = "SSO_EMAIL"
private const val SSO_FIRST_NAME = "SSO_FIRST_NAME"
private const val SSO_LAST_NAME = "SSO_LAST_NAME"
private const val SSO_DATE_OF_BIRTH = "SSO_DATE_OF_BIRTH"
private const val SSO_VALIDATION_TOKEN = "SSO_VALIDATION_TOKEN"

class CompleteAccountFragment : BaseFragment(), CompleteAccountContract.View {

    private lateinit var presenter: CompleteAccountContract.Presenter
    private lateinit var validationForm: RequiredValidationForm

    /**
     * Filled from the arguments in onCreate and left as empty strings when a key is absent, so
     * initForm and onCompleteAccountClicked never see null.
     */
    private var emailDataBundle = ""
    private var firstNameDataBundle = ""
    private var lastNameDataBundle = ""
    private var birthdayDataBundle = ""
    private var validationToken = ""
    /**
     * Replaced with a fresh instance on every onResume and unbound in onPause, so a bound manager
     * exists only while the fragment is resumed.
     */
    private var customTabsManager: CustomTabsManager? = null

    /**
     * Holds the most recently built terms text; each branch of initFLXViews overwrites it before
     * assigning it to tvTermsOfUse.
     */
    private var spannableStringBuilder: SpannableStringBuilder? = null

    private var _binding: FragmentCompleteAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Public key under which onCompleteAccountSuccess passes the registered uid to
         * CompleteAccountSuccessFragment.
         */
        const val BUNDLE_EMAIL_ID = "email_id"
        fun newInstance(
            email: String,
            firstName: String,
            lastName: String,
            birthday: String,
            validationToken: String
        ) =
            CompleteAccountFragment().apply {
                // All five values go into the fragment arguments, so they survive the fragment
                // being recreated by the system.
                arguments = Bundle().apply {
                    putString(SSO_EMAIL, email)
                    putString(SSO_FIRST_NAME, firstName)
                    putString(SSO_LAST_NAME, lastName)
                    putString(SSO_DATE_OF_BIRTH, birthday)
                    putString(SSO_VALIDATION_TOKEN, validationToken)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // orEmpty turns a missing key into an empty string, and nothing is read when the fragment
        // has no arguments or no activity, which leaves every field empty.
        arguments?.let {
            activity?.let { activity ->
                emailDataBundle = it.getString(SSO_EMAIL).orEmpty()
                firstNameDataBundle = it.getString(SSO_FIRST_NAME).orEmpty()
                lastNameDataBundle = it.getString(SSO_LAST_NAME).orEmpty()
                birthdayDataBundle = it.getString(SSO_DATE_OF_BIRTH).orEmpty()
                validationToken = it.getString(SSO_VALIDATION_TOKEN).orEmpty()
            }
        }

        // The constructed presenter is not stored here; the lateinit presenter field is assigned
        // only in setPresenter, and onResume reads it, so setPresenter must already have run by
        // then or Kotlin throws an uninitialized-property exception.
        application?.let { CompleteAccountPresenter(it, this) }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCompleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super lets the view hierarchy be collected while the
        // fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides any progress dialog left open by onCompleteAccountClicked so that none outlives
        // the visible screen.
        dismissProgressDialog()
        customTabsManager?.unbindService(context)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on every resume, so the presenter can receive several subscribe calls over
        // the fragment's lifetime.
        presenter.subscribe()
        customTabsManager = CustomTabsManager()
        customTabsManager?.setupCustomTab(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initForm()
        binding.btnCompleteAccount.setOnClickListener { onCompleteAccountClicked() }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed in.
        this.presenter = presenter as CompleteAccountContract.Presenter
    }

    /**
     * Builds a link span that opens the URL in a custom tab titled with the link text; the span
     * takes the fragment's accent color and a bold medium face without an underline.
     */
    private fun getClickableSpan(title: String, clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Clicks arriving after the fragment has detached are ignored, because context
                // would no longer be usable.
                if (isAttached()) {
                    customTabsManager?.showUrl(context, clickableStringURL, title)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                if (isAttached()) {
                    ds.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                    activity?.let {
                        ds.color = ContextCompat.getColor(it, R.color.borderless_button_accent)
                    }
                    ds.isUnderlineText = false
                }
            }
        }
    }

    /**
     * Changes the layout only when isLoyalty is true and otherwise leaves it as inflated. It needs
     * validationForm to exist, which is why initForm creates the form first.
     */
    private fun initFLXViews() {
        context?.let { context ->
            if (isLoyalty(context)) {
                binding.apply {
                    ffvAddressZip.visibility = View.VISIBLE
                    ffvPhoneNumber.visibility = View.VISIBLE
                    tvVipStatusTitle.visibility = View.GONE
                    tvVipStatusInfo.visibility = View.GONE
                    btnVipLearnMore.visibility = View.GONE
                    llCompleteAccountFlxBottomSheet.visibility = View.VISIBLE

                    // Zip code and phone become required fields in the loyalty variant, alongside
                    // the password added in initForm.
                    validationForm.add(ffvAddressZip)
                    validationForm.add(ffvPhoneNumber)
                    validationForm.validateForm()

                    val strGeneralMemberRules = getString(R.string.generic_general_membership_rules)
                    val strTermsOfUse = getString(R.string.generic_terms_of_use)
                    val strPrivacyPolicy = getString(R.string.generic_privacy_policy)
                    val strInitialText = getString(R.string.create_account_terms_flx)

                    // formatWithMap fills the named placeholders in the resource text with the
                    // three link labels; the spans below are then located by searching for those
                    // labels.
                    val strFinalText = strInitialText.formatWithMap(
                        mapOf(
                            "generalMemberRules" to strGeneralMemberRules,
                            "termsOfUse" to strTermsOfUse,
                            "privacyStatement" to strPrivacyPolicy
                        )
                    )

                    spannableStringBuilder = SpannableStringBuilder(strFinalText)
                    spannableStringBuilder?.apply {
                        val generalMemberRulesClickableSpan =
                            getClickableSpan(
                                strGeneralMemberRules,
                                HelpURL.getVipMembershipRules(context)
                            )

                        // The span starts at the first occurrence of the label. If the label
                        // begins at index 11 and is 12 characters long, the span covers 11 up to
                        // 23 exclusive. The formatted text must contain the label, because indexOf
                        // returns -1 otherwise and setSpan rejects a negative start.
                        setSpan(
                            generalMemberRulesClickableSpan,
                            strFinalText.indexOf(strGeneralMemberRules),
                            strFinalText.indexOf(strGeneralMemberRules) + strGeneralMemberRules.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    spannableStringBuilder?.apply {
                        val termsOfUseClickableSpan =
                            getClickableSpan(strTermsOfUse, HelpURL.getTermsOfUse(context))

                        setSpan(
                            termsOfUseClickableSpan,
                            strFinalText.indexOf(strTermsOfUse),
                            strFinalText.indexOf(strTermsOfUse) + strTermsOfUse.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    spannableStringBuilder?.apply {
                        val privacyPolicyClickableSpan =
                            getClickableSpan(strPrivacyPolicy, HelpURL.getPrivacyPolicy(context))

                        setSpan(
                            privacyPolicyClickableSpan,
                            strFinalText.indexOf(strPrivacyPolicy),
                            strFinalText.indexOf(strPrivacyPolicy) + strPrivacyPolicy.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // LinkMovementMethod is what sends taps on the ClickableSpans to their
                    // onClick; without it the links would render but do nothing.
                    tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
                    tvTermsOfUse.text = spannableStringBuilder

                    // Both validators are always built with the US country code, whatever the
                    // device locale.
                    activity?.let { activity ->
                        val zipCodeValidator =
                            ZipCodeValidator(
                                activity,
                                getString(R.string.generic_zip_code_field_name),
                                Locale.US.country
                            )
                        binding.ffvAddressZip.addValidator(zipCodeValidator)
                    }

                    activity?.let { activity ->
                        val phoneValidator =
                            PhoneValidator(
                                activity,
                                getString(R.string.generic_phone_number_field_name),
                                Locale.US.country
                            )
                        binding.ffvPhoneNumber.addValidator(phoneValidator)
                    }

                    // Both branches replace the terms text set just above. An authenticated user
                    // gets the same three-link text again plus the authenticated card, while
                    // others get a two-link text without the membership rules.
                    if (WebService.isAuthenticated(context)) {
                        binding.llCompleteAccountFlxCardViewAuthenticated.visibility = View.VISIBLE
                        val strInitialText = getString(R.string.create_account_terms_flx)

                        val strFinalText = strInitialText.formatWithMap(
                            mapOf(
                                "generalMemberRules" to strGeneralMemberRules,
                                "termsOfUse" to strTermsOfUse,
                                "privacyStatement" to strPrivacyPolicy
                            )
                        )

                        spannableStringBuilder = SpannableStringBuilder(strFinalText)
                        spannableStringBuilder?.apply {
                            val generalMemberRulesClickableSpan =
                                getClickableSpan(
                                    strGeneralMemberRules,
                                    HelpURL.getVipMembershipRules(context)
                                )

                            setSpan(
                                generalMemberRulesClickableSpan,
                                strFinalText.indexOf(strGeneralMemberRules),
                                strFinalText.indexOf(strGeneralMemberRules) + strGeneralMemberRules.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        spannableStringBuilder?.apply {
                            val termsOfUseClickableSpan =
                                getClickableSpan(strTermsOfUse, HelpURL.getTermsOfUse(context))

                            setSpan(
                                termsOfUseClickableSpan,
                                strFinalText.indexOf(strTermsOfUse),
                                strFinalText.indexOf(strTermsOfUse) + strTermsOfUse.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        spannableStringBuilder?.apply {
                            val privacyPolicyClickableSpan =
                                getClickableSpan(strPrivacyPolicy, HelpURL.getPrivacyPolicy(context))

                            setSpan(
                                privacyPolicyClickableSpan,
                                strFinalText.indexOf(strPrivacyPolicy),
                                strFinalText.indexOf(strPrivacyPolicy) + strPrivacyPolicy.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
                        tvTermsOfUse.text = spannableStringBuilder
                    } else {
                        // Only this unauthenticated branch shows the loyalty card and wires its
                        // learn-more button.
                        binding.llCompleteAccountFlxCardView.visibility = View.VISIBLE
                        val strInitialText = getString(R.string.create_account_terms)

                        val strFinalText = strInitialText.formatWithMap(
                            mapOf(
                                "termsOfUse" to strTermsOfUse,
                                "privacyStatement" to strPrivacyPolicy
                            )
                        )
                        spannableStringBuilder = SpannableStringBuilder(strFinalText)
                        spannableStringBuilder?.apply {
                            val termsOfUseClickableSpan =
                                getClickableSpan(strTermsOfUse, HelpURL.getTermsOfUse(context))

                            setSpan(
                                termsOfUseClickableSpan,
                                strFinalText.indexOf(strTermsOfUse),
                                strFinalText.indexOf(strTermsOfUse) + strTermsOfUse.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        spannableStringBuilder?.apply {
                            val privacyPolicyClickableSpan =
                                getClickableSpan(strPrivacyPolicy, HelpURL.getPrivacyPolicy(context))

                            setSpan(
                                privacyPolicyClickableSpan,
                                strFinalText.indexOf(strPrivacyPolicy),
                                strFinalText.indexOf(strPrivacyPolicy) + strPrivacyPolicy.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
                        tvTermsOfUse.text = spannableStringBuilder

                        binding.includeCreateAccountBannerLoyalty.btnFlxLearnMore.setOnClickListener {
                            onFLXLearnMoreClicked()
                        }
                    }
                }
            }
        }
    }

    /**
     * The form is created around the complete button with the password as its first required
     * field. The name fields are prefilled and stay editable, while birthday and email are filled
     * in and disabled.
     */
    private fun initForm() {
        binding.apply {
            validationForm =
                RequiredValidationForm(btnCompleteAccount).also { it.add(ffvPassword) }
            ffvFirstName.setText(firstNameDataBundle)
            ffvLastName.setText(lastNameDataBundle)
            ffvDob.isEnabled = false
            ffvEmail.isEnabled = false
            ffvDob.setText(birthdayDataBundle)
            ffvEmail.setText(emailDataBundle)
        }
        initFLXViews()
    }

    /**
     * Does nothing when detached or when validation fails; otherwise it passes names, email as
     * user id, password and token to the presenter before starting the request.
     */
    private fun onCompleteAccountClicked() {
        if (!isAttached()) return

        if (!validationForm.validate()) return

        binding.apply {
            ffvFirstName.text.let { presenter.setFirstName(it) }
            ffvLastName.text.let { presenter.setLastName(it) }
            presenter.setUserId(emailDataBundle)
            ffvPassword.text.let { presenter.setPassword(it) }
            // The birthday is only written back into the disabled field; no birthday setter on the
            // presenter is called here.
            ffvDob.setText(birthdayDataBundle)
            presenter.setValidationToken(validationToken)
        }
        // The dialog stays up until onCompleteAccountSuccess or onPause dismisses it.
        showProgressDialogWithMessage(context?.getString(R.string.complete_account_completing))
        presenter.startCompleteAccount()
    }

    private fun onFLXLearnMoreClicked() {
        // Builds the learn-more address from the base URL, the learn-more path and a lang
        // parameter taken from the site's locale code, then opens it in a custom tab.
        val activity = validatedActivity ?: return
        // Learn-more page on the site's base URL, localized through the "lang" parameter
        val flxLearnMoreUrl = WebService.getBaseUrl(activity) + getString(R.string.url_learn_more) +
            "?lang=" + LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(activity))
        customTabsManager?.showUrl(activity, flxLearnMoreUrl, getString(R.string.generic_loyalty_welcome_to_flx_title), false, false, true)
    }

    /**
     * Opens SignInActivity with the shouldDisplayExistingLogin flag and finishes the host
     * activity, so Back does not return to this form.
     */
    override fun navigateToSignIn(){
        val intent = Intent(application, SignInActivity::class.java)
        intent.putExtra("shouldDisplayExistingLogin", true)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Saves the uid, first name and last name returned by the presenter into preferences, then
     * replaces the screen with the success fragment carrying the uid.
     */
    override fun onCompleteAccountSuccess() {
        val activity = validatedActivity ?: return

        dismissProgressDialog()
        val updatedUid = presenter.getRegistrationInfo()
        // The registration uid is stored under the email preference key, and the success screen
        // receives it as the email id.
        PrefManager.setStringPreference(
            activity,
            "sp_user_email",
            updatedUid.uid
        )
        PrefManager.setStringPreference(
            activity,
            "sp_user_first_name",
            updatedUid.firstName
        )
        PrefManager.setStringPreference(
            activity,
            "sp_user_last_name",
            updatedUid.lastName
        )
        val frag = CompleteAccountSuccessFragment().also {
            it.arguments = Bundle().apply {
                putString(BUNDLE_EMAIL_ID, updatedUid.uid)
            }
        }
        pushFragment(frag, R.id.frame_layout_content, true, true)
    }
}
