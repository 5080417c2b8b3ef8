/*
 * Runs the sign-up screen. It prefills a form from order-summary arguments and shapes it into a
 * loyalty, VIP or plain layout. A RequiredValidationForm gates the create button, and the entered
 * values go to a CreateAccountContract.Presenter, which is built in onCreate and reaches this view
 * through setPresenter. The overridden View methods handle what follows createAccount: saving
 * profile preferences, pushing the next fragment or starting another activity. Linked terms text
 * opens through customTabsManager, which onResume creates and onPause unbinds, and all view work
 * depends on binding, which is valid only between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCreateAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.CompleteAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.finish.FinishAccountFragment
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.almostdone.CreateAccountAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.success.CreateAccountSuccessFragment
import com.pelvarel.mobileapp.universalapplication.screens.resendvip.ResendVIPEmailFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.webservice.models.RegisterWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.DobValidator
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.VipValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator

/**
 * View half of the create-account contract; screen state is split between the binding, the prefill
 * fields and the presenter, so a change to one flow should be checked against the loyalty, VIP and
 * plain branches of initForm together.
 */
@Suppress("LargeClass", "TooManyFunctions")
class CreateAccountFragment : BaseFragment(), CreateAccountContract.View {

    companion object {

        /**
         * Public key under which the next screens receive an email or uid; navigateToSuccess,
         * navigateToAlmostDone and goToResendEmail all write to it.
         */
        const val BUNDLE_EMAIL_ID = "email_id"
        /**
         * The private keys below are only written by newInstance and read back in onCreate, so
         * both sides must use the same constant.
         */
        private const val ORDER_SUMMARY_EMAIL_ID = "ORDER_SUMMARY_EMAIL"
        private const val ORDER_SUMMARY_FIRST_NAME_ID = "ORDER_SUMMARY_FIRST_NAME"
        private const val ORDER_SUMMARY_LAST_NAME_ID = "ORDER_SUMMARY_LAST_NAME"
        private const val ORDER_SUMMARY_PHONE_NUMBER_ID = "ORDER_SUMMARY_PHONE_NUMBER"
        private const val ORDER_SUMMARY_POSTAL_CODE_ID = "ORDER_SUMMARY_POSTAL_CODE"

        /**
         * Packs the five order-summary strings into the arguments bundle; a fragment built with
         * the plain constructor instead has no such keys, and onCreate then falls back to empty
         * strings.
         */
        fun newInstance(
            email: String,
            firstName: String,
            lastName: String,
            phoneNumber: String,
            postalCode: String
        ): CreateAccountFragment {
            val createAccountFragment = CreateAccountFragment()
            val createAccountBundle = Bundle()
            createAccountBundle.putString(ORDER_SUMMARY_EMAIL_ID, email)
            createAccountBundle.putString(ORDER_SUMMARY_FIRST_NAME_ID, firstName)
            createAccountBundle.putString(ORDER_SUMMARY_LAST_NAME_ID, lastName)
            createAccountBundle.putString(ORDER_SUMMARY_PHONE_NUMBER_ID, phoneNumber)
            createAccountBundle.putString(ORDER_SUMMARY_POSTAL_CODE_ID, postalCode)
            createAccountFragment.arguments = createAccountBundle
            return createAccountFragment
        }
    }

    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentCreateAccountBinding? = null
    /**
     * The non-null assertion throws NullPointerException if a click or callback reaches it while
     * the view is destroyed, so callers guard with getValidatedActivity or isAttached first.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only when CreateAccountPresenter calls setPresenter from onCreate; if onCreate
     * returned early because application was null, any later use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CreateAccountContract.Presenter

    /**
     * One shared map for every analytics event here; each sender clears it before filling it so
     * keys from an earlier event are not sent again.
     */
    private val eventAttributes = hashMapOf<String, String>()
    /**
     * Created in initForm before initFLXViews, initVIPViews or the radio listeners run, because
     * each of those adds fields to it or re-runs it.
     */
    private lateinit var validationForm: RequiredValidationForm

    /**
     * Prefill values read from the arguments in onCreate; each is an empty string when the key is
     * missing.
     */
    private var emailDataBundle = ""
    /**
     * The first and last name prefills are also what onCreateAccountClicked passes to
     * setInitialRegistrationInfo, while the edited field text goes separately through setFirstName
     * and setLastName.
     */
    private var firstNameDataBundle = ""
    private var lastNameDataBundle = ""
    private var phoneDataBundle = ""
    private var postalCodeDataBundle = ""
    /**
     * Replaced with a new instance on every onResume; spans and learn-more handlers use whichever
     * instance is current when tapped.
     */
    private lateinit var customTabsManager: CustomTabsManager
    /**
     * Shared by initFLXViews and showVipTerms; each build replaces it and then sets it on
     * tvTermsOfUse, so the last caller decides the text shown.
     */
    private var spannableStringBuilder: SpannableStringBuilder? = null

    /**
     * Runs at the end of initForm in every branch, so it hides the SSO text whatever layout was
     * chosen.
     */
    private fun initSSOViews() {
        getValidatedActivity() ?: return

        binding.tvSsoCreateAccountText.isVisible = false
        binding.tvAlreadyHaveAccount.text = getString(R.string.create_account_already_have_account)
    }

    /**
     * Prefills names and the VIP number only when all three are present in the presenter's
     * registration info, so a partial record leaves every field as it was.
     */
    private fun initVIPViews() {
        getValidatedActivity() ?: return

        binding.apply {
            showVipTerms(true)
            tvTermsOfUse.isVisible = true
            cbPromotions.isChecked = true

            val accountInfo = presenter.getRegistrationInfo()
            val firstName = accountInfo.firstName
            val lastName = accountInfo.lastName
            val vipNumber = accountInfo.vipNumber

            if (firstName != null && lastName != null && vipNumber != null) {
                ffvFirstName.setText(firstName)
                ffvLastName.setText(lastName)
                includeSignUpVipSelectorLayout.ffvVipNumber.setText(vipNumber)
                includeSignUpVipSelectorLayout.ffvVipNumberSso.setText(vipNumber)
            }

            cbPromotions.isVisible = true
            llSignUpTextEntry.isVisible = true

            // Defaults the presenter to the become-VIP choice before the radio state is decided
            // below.
            presenter.setRegisterVIP(false)
            presenter.setBecomeVIP(true)

            // The first matching flag wins: wantToBeVip passing nullSafe checks Become, otherwise
            // alreadyVip passing checks Register, otherwise Become. initCheckedStateListeners runs
            // only after this method, so these isChecked changes do not fire the radio listeners.
            when {
                accountInfo.wantToBeVip.nullSafe() -> {
                    includeSignUpVipSelectorLayout.rbBecomeVip.isChecked = true
                    includeSignUpVipSelectorLayout.rbRegisterVip.isChecked = false
                    includeSignUpVipSelectorLayout.rbSkipVip.isChecked = false
                }
                accountInfo.alreadyVip.nullSafe() -> {
                    includeSignUpVipSelectorLayout.rbBecomeVip.isChecked = false
                    includeSignUpVipSelectorLayout.rbRegisterVip.isChecked = true
                    includeSignUpVipSelectorLayout.rbSkipVip.isChecked = false
                }
                else -> {
                    includeSignUpVipSelectorLayout.rbBecomeVip.isChecked = true
                    includeSignUpVipSelectorLayout.rbRegisterVip.isChecked = false
                    includeSignUpVipSelectorLayout.rbSkipVip.isChecked = false
                }
            }
        }
    }

    /**
     * Shows the loyalty card, bottom sheet, zip and phone fields and hides the promotions box. It
     * adds zip and phone validation to validationForm, then builds the linked terms text.
     */
    private fun initFLXViews() {
        val context = getValidatedActivity() ?: return

        binding.apply {
            llCreateAccountFlxCardView.isVisible = true
            llCreateAccountFlxBottomSheet.isVisible = true
            ffvAddressZip.isVisible = true
            ffvPhoneNumber.isVisible = true

            cbPromotions.isVisible = false

            llSignUpTextEntry.isVisible = false

            includeLayoutCreateAccountBannerLoyalty.apply {
                btnFlxLearnMore.setOnClickListener {
                    onFLXLearnMoreClicked()
                }
            }

            // The zip and phone validators both take the default country's isocode, so format
            // rules follow the region setting rather than the typed value.
            val zipCodeFieldName = getString(R.string.generic_zip_code_field_name)
            ffvAddressZip.addValidator(
                ZipCodeValidator(
                    context,
                    zipCodeFieldName,
                    RegionManagerUtils.getDefaultCountry().isocode.ifNull()
                )
            )

            val phoneNumberFieldName = getString(R.string.generic_phone_number_field_name)
            ffvPhoneNumber.addValidator(
                PhoneValidator(
                    context,
                    phoneNumberFieldName,
                    RegionManagerUtils.getDefaultCountry().isocode.ifNull()
                )
            )

            // The two new fields join the required set, and validateForm re-runs the check with
            // them included.
            validationForm.apply {
                add(ffvAddressZip)
                add(ffvPhoneNumber)
                validateForm()
            }

            // Bottom text entry
            val generalMemberRules = getString(R.string.generic_general_membership_rules)
            val termsOfUse = getString(R.string.generic_terms_of_use)
            val privacyPolicy = getString(R.string.generic_privacy_policy)

            // formatWithMap receives each link phrase keyed by name; every phrase must appear in
            // the result, because the spans below locate it with indexOf.
            val createAccountTermsEN = getString(R.string.create_account_terms)
            var createAccountTermsFormattedEN =
                createAccountTermsEN.formatWithMap(
                    mutableMapOf(
                        "termsOfUse" to termsOfUse,
                        "privacyStatement" to privacyPolicy
                    )
                )
            val createAccountTermsFR =
                getString(R.string.create_account_terms_flx)
            val createAccountTermsFR_CA =
                getString(R.string.generic_terms_and_conditions)
            val createAccountTermsFR_Both =
                getString(R.string.create_account_europe_privacy_policy)

            val helpURL = HelpURL
            val termsOfUseURL = helpURL.getTermsOfUse(context)
            val privacyPolicyURL = helpURL.getPrivacyPolicy(context)
            // Starts checked; its state later goes to the presenter through setBannerEmailOptIn.
            includeLayoutBottomSectionLoyalty.cbEmailNotification.isChecked = true
            tvTermsOfUse.isVisible = true
            spannableStringBuilder =
                SpannableStringBuilder(createAccountTermsFormattedEN)

            // Each span covers the first occurrence of its phrase: for formatted text "Read Terms
            // of Use" and phrase "Terms of Use", indexOf gives 5 and the span runs from 5 to 17. A
            // phrase missing from the text gives -1, which setSpan rejects with an
            // IndexOutOfBoundsException.
            var clickableSpan = getClickableSpan(termsOfUse, termsOfUseURL)
            var termsOfUseIndex = createAccountTermsFormattedEN.indexOf(termsOfUse)
            spannableStringBuilder?.setSpan(
                clickableSpan,
                termsOfUseIndex,
                termsOfUseIndex.plus(termsOfUse.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            clickableSpan = getClickableSpan(privacyPolicy, privacyPolicyURL)
            termsOfUseIndex = createAccountTermsFormattedEN.indexOf(privacyPolicy)
            spannableStringBuilder?.setSpan(
                clickableSpan,
                termsOfUseIndex,
                termsOfUseIndex.plus(privacyPolicy.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan objects;
            // without it the styled phrases do not respond.
            tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
            tvTermsOfUse.text = spannableStringBuilder

            // Checkbox text entry
            includeLayoutBottomSectionLoyalty.cbEmailNotification.text =
                getString(R.string.create_account_flx_checkbox_email_notification).formatWithMap(
                    mutableMapOf(
                        "bannerName" to getString(R.string.app_name)
                    )
                )

            // Bottom text entry
            createAccountTermsFormattedEN =
                createAccountTermsFR.formatWithMap(
                    mutableMapOf(
                        "generalMemberRules" to generalMemberRules,
                        "termsOfUse" to termsOfUse,
                        "privacyStatement" to privacyPolicy
                    )
                )
            spannableStringBuilder =
                SpannableStringBuilder(createAccountTermsFormattedEN)

            // The general member rules phrase links to the loyalty terms URL, while the other two
            // phrases reuse the URLs fetched above.
            var generalRulesUrl = helpURL.getFLXTermsAndConditions(context)
            clickableSpan = getClickableSpan(generalMemberRules, generalRulesUrl)
            termsOfUseIndex = createAccountTermsFormattedEN.indexOf(generalMemberRules)
            spannableStringBuilder?.setSpan(
                clickableSpan,
                termsOfUseIndex,
                termsOfUseIndex.plus(generalMemberRules.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            clickableSpan = getClickableSpan(termsOfUse, termsOfUseURL)
            termsOfUseIndex = createAccountTermsFormattedEN.indexOf(termsOfUse)
            spannableStringBuilder?.setSpan(
                clickableSpan,
                termsOfUseIndex,
                termsOfUseIndex.plus(termsOfUse.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            clickableSpan = getClickableSpan(privacyPolicy, privacyPolicyURL)
            termsOfUseIndex = createAccountTermsFormattedEN.indexOf(privacyPolicy)
            spannableStringBuilder?.setSpan(
                clickableSpan,
                termsOfUseIndex,
                termsOfUseIndex.plus(privacyPolicy.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Replaces the spannable set a few lines earlier, so the text from
            // create_account_terms_flx is what the user finally sees.
            tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
            tvTermsOfUse.text = spannableStringBuilder
            tvViewCreateAccountRequiredFields.isVisible = true
        }
    }

    /**
     * Builds the terms text with three links when isVip is true (membership rules, terms of use,
     * privacy) and with two otherwise. It is called from the plain branch of initForm, from
     * initVIPViews and from each radio listener, so the text follows the latest VIP choice.
     */
    private fun showVipTerms(isVip: Boolean) {
        val context = getValidatedActivity() ?: return

        binding.apply {
            val vipRules = getString(R.string.vip_membership_rules)
            val termsOfUse = getString(R.string.generic_terms_of_use)
            val privacyPolicy = getString(R.string.generic_privacy_policy)

            var tncText = getString(R.string.create_account_terms)
            if (isVip) {
                tncText = getString(R.string.create_account_terms_vip)

                val formattedTnCText: String = tncText.formatWithMap(
                    mutableMapOf(
                        "vipMemberRules" to vipRules,
                        "termsOfUse" to termsOfUse,
                        "privacyStatement" to privacyPolicy
                    )
                )

                // Same span rule as initFLXViews: every phrase must be present in the formatted
                // text or setSpan fails on index -1.
                spannableStringBuilder = SpannableStringBuilder(formattedTnCText)
                var clickableSpan = getClickableSpan(vipRules, HelpURL.getVipMembershipRules(context))
                var index = formattedTnCText.indexOf(vipRules)

                spannableStringBuilder?.setSpan(
                    clickableSpan,
                    index,
                    index.plus(vipRules.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                clickableSpan = getClickableSpan(termsOfUse, HelpURL.getTermsOfUse(context))
                index = formattedTnCText.indexOf(termsOfUse)
                spannableStringBuilder?.setSpan(
                    clickableSpan,
                    index,
                    index.plus(termsOfUse.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                clickableSpan = getClickableSpan(privacyPolicy, HelpURL.getPrivacyPolicy(context))
                index = formattedTnCText.indexOf(privacyPolicy)
                spannableStringBuilder?.setSpan(
                    clickableSpan,
                    index,
                    index.plus(privacyPolicy.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                val formattedTnCText: String = tncText.formatWithMap(
                    mutableMapOf(
                        "termsOfUse" to termsOfUse,
                        "privacyStatement" to privacyPolicy
                    )
                )
                spannableStringBuilder = SpannableStringBuilder(formattedTnCText)
                var clickableSpan = getClickableSpan(termsOfUse, HelpURL.getTermsOfUse(context))
                var index = formattedTnCText.indexOf(termsOfUse)
                spannableStringBuilder?.setSpan(
                    clickableSpan,
                    index,
                    index.plus(termsOfUse.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                clickableSpan = getClickableSpan(privacyPolicy, HelpURL.getPrivacyPolicy(context))
                index = formattedTnCText.indexOf(privacyPolicy)
                spannableStringBuilder?.setSpan(
                    clickableSpan,
                    index,
                    index.plus(privacyPolicy.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Set in both branches so the links respond whichever template was chosen.
            tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
            tvTermsOfUse.text = spannableStringBuilder
        }
    }

    /**
     * Order matters here: fields are prefilled, validators attached and validationForm created
     * before the layout branch, because initFLXViews and the VIP set-up both add to the form.
     */
    private fun initForm() {
        val context = getValidatedActivity() ?: return

        binding.apply {
            ffvEmail.setText(emailDataBundle)
            ffvFirstName.setText(firstNameDataBundle)
            ffvLastName.setText(lastNameDataBundle)
            ffvPhoneNumber.setText(phoneDataBundle)
            ffvAddressZip.setText(postalCodeDataBundle)

            if (context.isLoyalty()) {
                ffvPhoneNumber.setText(phoneDataBundle)
                ffvAddressZip.setText(postalCodeDataBundle)
            }

            ffvEmail.addValidator(EmailValidator(context))
            ffvDob.addValidator(DobValidator(context))
            ffvFirstName.addValidator(
                NameValidator(
                    context,
                    getString(R.string.generic_first_name_field_name)
                )
            )
            ffvLastName.addValidator(
                NameValidator(
                    context,
                    getString(R.string.generic_last_name_field_name)
                )
            )
            // The form is bound to btnCreateAccount and starts with the five fields every layout
            // requires; zip, phone and VIP numbers are added or removed later by layout.
            validationForm = RequiredValidationForm(btnCreateAccount)
            validationForm.add(ffvFirstName)
            validationForm.add(ffvLastName)
            validationForm.add(ffvEmail)
            validationForm.add(ffvDob)
            validationForm.add(ffvPassword)

            // Swaps the date-of-birth hint with focus, and on focus also sets the accessibility
            // description to the focused wording.
            ffvDob.setOnFocusChangeListener { _, hasFocus ->
                ffvDob.setHint(if (hasFocus) R.string.generic_dob_focused else R.string.generic_dob)
                if (hasFocus) {
                    ffvDob.contentDescription = getString(R.string.generic_dob_focused_a11y)
                }
                if (hasFocus) {
                    ffvDob.updateContentDescription(getString(R.string.generic_dob_focused_a11y))
                }
            }

            // Loyalty contexts get the loyalty layout; all others get the plain layout, with VIP
            // set-up added only when BuildConfig.FEATURE_VIP is on.
            if (context.isLoyalty()) {
                initFLXViews()
            } else {
                showVipTerms(false)
                llCreateAccountFlxCardView.isVisible = false
                llCreateAccountFlxBottomSheet.isVisible = false
                ffvAddressZip.isVisible = false
                ffvPhoneNumber.isVisible = false
                tvTermsOfUse.isVisible = true

                // Zip and phone are hidden in this branch, so they are taken out of the required
                // set and the form is re-checked without them.
                validationForm.remove(ffvAddressZip)
                validationForm.remove(ffvPhoneNumber)
                validationForm.validateForm()
                // Validators come first, then the initial radio state, then the listeners, so the
                // initial checks in initVIPViews do not trigger listener side effects.
                if (BuildConfig.FEATURE_VIP) {
                    initVIPForm()
                    initVIPViews()
                    initCheckedStateListeners()
                }
            }

            initSSOViews()
            // validate() runs again on click, so a field that became invalid after the last check
            // still blocks submission.
            btnCreateAccount.setOnClickListener {
                getValidatedActivity() ?: return@setOnClickListener

                if (validationForm.validate()) {
                    onCreateAccountClicked()
                }
            }

            // Help link, phone help and resend-email buttons live in the VIP selector include and
            // are wired in every layout.
            includeSignUpVipSelectorLayout.apply {
                buttonVipSelectorHelpLink.setOnClickListener {
                    onLearnMoreClicked()
                }
                btnVipHelpNumber.setOnClickListener {
                    callStoreHelp()
                }
                btnResendEmail.setOnClickListener {
                    goToResendEmail()
                }
            }

            btnSignIn.setOnClickListener {
                navigateToSignInFragment()
            }

            getValidatedActivity()
        }
    }

    /**
     * Opens SignInActivity without extras and leaves this activity running, unlike
     * navigateToSignIn, which passes the email and finishes the host.
     */
    private fun navigateToSignInFragment() {
        getValidatedActivity()?.let { context ->
            context.startActivity(Intent(context, SignInActivity::class.java))
        }
    }

    /**
     * Both VIP number fields get a VipValidator here, but they only count toward the form once the
     * Register radio adds them.
     */
    private fun initVIPForm() {
        val context = getValidatedActivity() ?: return

        binding.apply {
            includeSignUpVipSelectorLayout.apply {
                ffvVipNumber.addValidator(VipValidator(context))
                ffvVipNumberSso.addValidator(VipValidator(context))
            }
        }
    }

    /**
     * Register adds the SSO VIP field to the form and shows its card; unchecking it hides both VIP
     * inputs, removes both from the form and clears their text so a stale number is not submitted.
     * Become and Skip only act when checked, setting the presenter flags and the matching terms
     * text.
     */
    private fun initCheckedStateListeners() {
        getValidatedActivity() ?: return

        binding.apply {
            includeSignUpVipSelectorLayout.apply {
                rbRegisterVip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        validationForm.add(ffvVipNumberSso)
                        cvEnterVipNumberLayoutSso.isVisible = true
                        clGroupEnterVipNumber.isVisible = false
                        validationForm.validateForm()
                        presenter.setRegisterVIP(true)
                        presenter.setBecomeVIP(false)
                    } else {
                        clGroupEnterVipNumber.isVisible = false
                        cvEnterVipNumberLayoutSso.isVisible = false
                        validationForm.remove(ffvVipNumber)
                        validationForm.remove(ffvVipNumberSso)
                        validationForm.validateForm()
                        ffvVipNumber.setText(null)
                        ffvVipNumberSso.setText(null)
                    }
                    // Runs on both check and uncheck of Register, so the VIP terms are rebuilt
                    // whenever that button changes state.
                    showVipTerms(true)
                }
                rbBecomeVip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        presenter.setRegisterVIP(false)
                        presenter.setBecomeVIP(true)
                        showVipTerms(true)
                    }
                }
                rbSkipVip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        presenter.setRegisterVIP(false)
                        presenter.setBecomeVIP(false)
                        showVipTerms(false)
                    }
                }
            }
        }
    }

    /**
     * Logs the create-account event with the VIP choice, then shows success with the uid.
     */
    private fun navigateToSuccess(result: RegisterWS) {
        val context = getValidatedActivity() ?: return

        val fragment = CreateAccountSuccessFragment()
        eventAttributes.clear()
        eventAttributes["attr-vip-create-account"] = getVipAttribute()
        AppAnalytics.getInstance(context).trackEvent("button-create-account", eventAttributes)
        val bundle = Bundle()
        // The uid from the registration result travels under BUNDLE_EMAIL_ID.
        bundle.putString(BUNDLE_EMAIL_ID, result.uid)

        fragment.arguments = bundle
        pushFragment(fragment, R.id.fcv_content, true, true)
    }

    /**
     * Logs the same create-account event with the same VIP attribute as navigateToSuccess, but
     * pushes the almost-done screen instead.
     */
    private fun navigateToAlmostDone(result: RegisterWS) {
        val context = getValidatedActivity() ?: return

        val fragment = CreateAccountAlmostDoneFragment()
        eventAttributes.clear()
        eventAttributes["attr-vip-create-account"] = getVipAttribute()
        AppAnalytics.getInstance(context).trackEvent("button-create-account", eventAttributes)
        val bundle = Bundle()
        bundle.putString(BUNDLE_EMAIL_ID, result.uid)

        fragment.arguments = bundle
        pushFragment(fragment, R.id.fcv_content, true, true)
    }

    /**
     * Logs the promotions choice, then passes the registration data to the presenter in one of
     * three forms, shows a progress dialog and starts createAccount. The dialog is dismissed in
     * onCreateAccountSuccess or onPause.
     */
    private fun onCreateAccountClicked() {
        val context = getValidatedActivity() ?: return

        binding.apply {
            eventAttributes.clear()
            eventAttributes["attr-receive-promotional-emails"] = cbPromotions.isChecked.toString()
            AppAnalytics.getInstance(context).trackEvent("button-continue-create-account", eventAttributes)
            // text?.trim().toString() turns a null text into the string "null" rather than an
            // empty one; the same holds for the email and password reads below.
            val mDob = ffvDob.text?.trim().toString()

            // Loyalty sends eight values plus the loyalty flags, the VIP build sends six including
            // the promotions choice, and the plain build sends five.
            if (context.isLoyalty()) {
                presenter.setLoyaltyFlxEmailOptIn(true)
                presenter.setBannerEmailOptIn(includeLayoutBottomSectionLoyalty.cbEmailNotification.isChecked)
                // Fixed terms version string sent with every loyalty registration.
                presenter.setFlxTcVersion("2.0")
                presenter.setLoyaltyStatus(true)
                presenter.setInitialRegistrationInfo(
                    ffvEmail.text?.trim().toString(),
                    ffvPassword.text?.trim().toString(),
                    mDob.ifNull(),
                    firstNameDataBundle,
                    lastNameDataBundle,
                    cbPromotions.isChecked,
                    PhoneNumberUtils.normalizeNumber(ffvPhoneNumber.text),
                    ffvAddressZip.text?.trim().toString()
                )
            } else {
                if (BuildConfig.FEATURE_VIP && !context.isLoyalty()) {
                    presenter.setInitialRegistrationInfo(
                        ffvEmail.text?.trim().toString(),
                        ffvPassword.text?.trim().toString(),
                        mDob.ifNull(),
                        firstNameDataBundle,
                        lastNameDataBundle,
                        cbPromotions.isChecked
                    )
                } else {
                    presenter.setInitialRegistrationInfo(
                        ffvEmail.text?.trim().toString(),
                        ffvPassword.text?.trim().toString(),
                        mDob.ifNull(),
                        firstNameDataBundle,
                        lastNameDataBundle
                    )
                }
            }
            // Edited name fields are passed after the initial info, which carried the prefill
            // names.
            presenter.setFirstName(ffvFirstName.text)
            presenter.setLastName(ffvLastName.text)
            // Both VIP number fields are handed over in turn, the SSO field last.
            presenter.setVipNumber(includeSignUpVipSelectorLayout.ffvVipNumber.text)
            presenter.setVipNumber(includeSignUpVipSelectorLayout.ffvVipNumberSso.text)

            val dialogMessage = if (context.isLoyalty()) {
                this@CreateAccountFragment.context?.getString(R.string.create_account_creating)
            } else {
                this@CreateAccountFragment.context?.getString(R.string.create_account_creating)
            }
            showProgressDialogWithMessage(dialogMessage)
            presenter.createAccount()
        }
    }

    /**
     * The first checked button decides: Become gives JOIN_VIP, Register gives REGISTER_VIP, and
     * anything else, including a layout where neither is checked, gives SKIP_VIP.
     */
    private fun getVipAttribute(): String {
        return when {
            binding.includeSignUpVipSelectorLayout.rbBecomeVip.isChecked -> "JOIN_VIP"
            binding.includeSignUpVipSelectorLayout.rbRegisterVip.isChecked -> "REGISTER_VIP"
            else -> "SKIP_VIP"
        }
    }

    /**
     * Builds the URL as the service base plus the url_learn_more resource with every "lang"
     * substring replaced by the locale code; a resource "/lang/flx" with code "fr" becomes
     * "/fr/flx". It opens in a custom tab as a new task.
     */
    private fun onFLXLearnMoreClicked() {
        val context = getValidatedActivity() ?: return

        val urlBase = WebService.getBaseUrl(context)
        val langCode = LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))
        val displayTitle = getString(R.string.generic_loyalty_welcome_to_flx_title)
        val url = "$urlBase${getString(R.string.url_learn_more).replace("lang", langCode)}"
        customTabsManager.showUrl(
            context = context,
            title = displayTitle,
            url = url,
            newTask = true
        )
    }

    private fun onLearnMoreClicked() {
        val context = getValidatedActivity() ?: return

        val url = HelpURL.getVipMembershipRules(context)
        val title = getString(R.string.vip_membership_rules)
        customTabsManager.showUrl(context, url, title)
    }

    /**
     * Asks for confirmation with the customer service number as the alert's second text; Yes opens
     * the dialer and No dismisses the alert.
     */
    private fun callStoreHelp() {
        val context = getValidatedActivity() ?: return

        val message = getString(R.string.vip_call_customer_service_question)
        val number = getString(R.string.generic_customer_service_number)
        val yesButtonTitle = getString(R.string.generic_yes)
        val yesButtonClick = { dialog: DialogInterface, _: Int ->
            dialCustomerService(context, dialog)
        }
        val noButtonTitle = getString(R.string.generic_no)
        val noButtonClick = { dialog: DialogInterface, _: Int ->
            dismissDialog(dialog)
        }

        showAlert(message, number, yesButtonTitle, yesButtonClick, noButtonTitle, noButtonClick)
    }

    private fun showGenderErrorDialog() {
        val context = getValidatedActivity() ?: return

        // Inside run, getString resolves on the activity, which supplies the message for the error
        // dialog.
        context.run {
            val message = getString(R.string.generic_gender_error)
            showErrorDialog(message)
        }
    }

    /**
     * Passes the typed email to the resend screen only when it is not blank; otherwise the
     * fragment gets no arguments.
     */
    private fun goToResendEmail() {
        if (!isAttached()) return

        val fragment = ResendVIPEmailFragment()
        if (binding.ffvEmail.text.isNotNullOrBlank()) {
            val bundle = Bundle()
            bundle.putString(BUNDLE_EMAIL_ID, binding.ffvEmail.text)
            fragment.arguments = bundle
        }

        pushFragment(fragment, R.id.fcv_content, true, true)
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the user still
     * places the call.
     */
    private fun dialCustomerService(context: FragmentActivity, dialog: DialogInterface) {
        val intent = Intent(Intent.ACTION_DIAL)
        val phoneNumber = getString(R.string.generic_customer_service_number)
        intent.data = Uri.parse("tel:$phoneNumber")
        AppAnalytics.getInstance(context).trackEvent("event178")
        startActivity(intent)
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Dismisses the progress dialog, stores the presenter's registration info in preferences and
     * moves to the success screen with that same info.
     */
    override fun onCreateAccountSuccess() {
        val context = getValidatedActivity() ?: return

        dismissProgressDialog()

        with(context) {
            val accountInfo = presenter.getRegistrationInfo()
            // The uid is saved under the email key and is also what navigateToSuccess passes as
            // BUNDLE_EMAIL_ID.
            PrefManager.setStringPreference(this, "sp_user_email", accountInfo.uid)
            PrefManager.setStringPreference(this, "sp_user_dob", accountInfo.birthday)
            PrefManager.setStringPreference(this, "sp_user_first_name", accountInfo.firstName)
            PrefManager.setStringPreference(this, "sp_user_last_name", accountInfo.lastName)

            // The VIP status is written only when alreadyVip is non-null, so a null leaves any
            // earlier stored value in place.
            accountInfo.alreadyVip?.let {
                PrefManager.setBooleanPreference(this, "sp_user_vip_status", it)
            }

            navigateToSuccess(accountInfo)
        }
    }

    /**
     * Starts CompleteAccountActivity with the SSO extras taken from the register result, then
     * finishes the host activity so Back does not return to this form.
     */
    override fun navigateToVerifyInfo(register: RegisterWS) {
        getValidatedActivity()?.let { context ->
            val intent = Intent(context, CompleteAccountActivity::class.java)
            intent.putExtra("SSO_VERIFY_ACCOUNT_LINK", true)
            intent.putExtra("SSO_EMAIL", register.uid)
            intent.putExtra("SSO_FIRST_NAME", register.firstName)
            intent.putExtra("SSO_LAST_NAME", register.lastName)
            intent.putExtra("SSO_DATE_OF_BIRTH", register.birthday)
            startActivity(intent)
            context.finish()
        }
    }

    /**
     * Pushes the finish screen with the trimmed email from the form; isAttached guards the binding
     * read.
     */
    override fun navigateToFinishAccount() {
        if (!isAttached()) return

        pushFragment(
            FinishAccountFragment.newInstance(binding.ffvEmail.text?.trim().toString()),
            R.id.fcv_content,
            false,
            true
        )
    }

    /**
     * Sends the user to sign in with the typed email and a flag for the existing-login case, then
     * finishes the host activity.
     */
    override fun navigateToSignIn() {
        getValidatedActivity()?.let { context ->
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("shouldDisplayExistingLogin", true)
            intent.putExtra("SSO_EMAIL", binding.ffvEmail.text?.trim().toString())
            startActivity(intent)
            context.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emailDataBundle = arguments?.getString(ORDER_SUMMARY_EMAIL_ID) ?: ""
        firstNameDataBundle = arguments?.getString(ORDER_SUMMARY_FIRST_NAME_ID) ?: ""
        lastNameDataBundle = arguments?.getString(ORDER_SUMMARY_LAST_NAME_ID) ?: ""
        phoneDataBundle = arguments?.getString(ORDER_SUMMARY_PHONE_NUMBER_ID) ?: ""

        postalCodeDataBundle = arguments?.getString(ORDER_SUMMARY_POSTAL_CODE_ID) ?: ""
        // With no application, the presenter is never built and the presenter field stays
        // uninitialised.
        val app = application ?: return
        // The presenter hands itself to this view through setPresenter.
        CreateAccountPresenter(app, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the binding before super so the destroyed view hierarchy is not held by this
     * fragment.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initForm needs the binding, so it runs only once the view exists.
        initForm()
    }

    /**
     * Dismisses any progress dialog and unbinds the custom tabs service while an activity is
     * present.
     */
    override fun onPause() {
        getValidatedActivity()?.let { context ->
            dismissProgressDialog()
            customTabsManager.unbindService(context)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val context = getValidatedActivity() ?: return

        // subscribe runs on every resume; the plain VIP number field is cleared each time, while
        // the SSO field keeps its text.
        presenter.subscribe()
        binding.includeSignUpVipSelectorLayout.ffvVipNumber.setText("")

        // A fresh manager is set up each resume to pair with the unbind in onPause.
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(context)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed.
        this.presenter = presenter as CreateAccountContract.Presenter
    }

    /**
     * Each span opens its URL through the current customTabsManager, passing the fragment's
     * context. When an activity is available it draws the phrase in bold medium sans-serif with
     * the accent color and no underline; without one the paint is left unchanged.
     */
    private fun getClickableSpan(title: String, clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                customTabsManager.showUrl(context, clickableStringURL, title)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                getValidatedActivity()?.let { activity ->
                    textPaint.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                    textPaint.color = ContextCompat.getColor(activity, R.color.borderless_button_accent)
                    textPaint.isUnderlineText = false
                }
            }
        }
    }
}
