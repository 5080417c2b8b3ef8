/*
 * Collects a phone number and a postal code for loyalty sign-up, validates them, and sends a
 * RegisterLoyaltyWS request to the presenter. newInstance packs the prefill values into arguments,
 * onViewCreated unpacks them, and initViews wires up the validators, the prefill, the terms link
 * and the submit button. The presenter reports back through showSubmitSuccessDialog, which returns
 * RESULT_OK to the host. A CustomTabsManager is rebuilt on every resume and unbound on pause, and
 * the terms link always uses the current instance.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinloyalty

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.content.Intent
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
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentJoinNowLoyaltyBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.RegisterLoyaltyWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator

class JoinLoyaltyFragment : BaseFragment(), JoinLoyaltyContract.View {

    // View Binding
    private var _binding: FragmentJoinNowLoyaltyBinding? = null
    /**
     * The non-null getter only works between onCreateView and onDestroyView, and it throws once
     * _binding has been cleared.
     */
    private val binding get() = _binding!!

    /**
     * Only setPresenter assigns this. The submit click reads it, so setPresenter must have run
     * before the button is pressed, or the lateinit access throws.
     */
    private lateinit var joinLoyaltyPresenter: JoinLoyaltyContract.Presenter

    private var postalCodeDataBundle = ""
    private var phoneDataBundle = ""
    private var genderBundle = ""

    /**
     * This stays null until the first onResume, so a tap on the terms link before then does
     * nothing.
     */
    private var customTabsManager: CustomTabsManager? = null
    private var spannableStringBuilder: SpannableStringBuilder? = null

    private var validationForm: RequiredValidationForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { JoinLoyaltyPresenter(it, this) }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJoinNowLoyaltyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Keys that newInstance left out because their value was blank read back as null here
            // and become empty strings.
            postalCodeDataBundle = it["ORDER_SUMMARY_POSTAL_CODE"] as String? ?: ""
            phoneDataBundle = it["ORDER_SUMMARY_PHONE_NUMBER"] as String? ?: ""
            genderBundle = it["ORDER_SUMMARY_GENDER"] as String? ?: ""
        }
        initViews()
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Each onResume binds a new manager, so this unbinds the one created by the latest resume.
        customTabsManager?.unbindService(context)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        customTabsManager = CustomTabsManager().also {
            it.setupCustomTab(context)
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws if the presenter handed in does not implement
        // JoinLoyaltyContract.Presenter.
        joinLoyaltyPresenter = presenter as JoinLoyaltyContract.Presenter
    }

    override fun showSubmitSuccessDialog() {
        // This closes the progress dialog opened by the submit click. On OK, the host is marked
        // RESULT_OK and then backed out of.
        dismissProgressDialog()
        showAlert(
            getString(R.string.generic_congratulations),
            getString(R.string.join_flx_congratulation_message),
            getString(R.string.generic_ok),
            { _, _ ->
                validatedActivity?.let {
                    it.setResult(Activity.RESULT_OK, Intent())
                }
                onBackPressed()
            }
        )
    }

    fun onBackPressed() {
        validatedActivity?.onBackPressed()
    }

    /**
     * Everything below runs only when validatedActivity is non-null. Otherwise no validators,
     * prefill or click listener are set up.
     */
    private fun initViews() {
        validatedActivity?.let {
            with(binding) {
                /*
                 * Validation
                 */
                ffvAddressZipFlx.addValidator(
                    ZipCodeValidator(
                        it,
                        getString(R.string.generic_zip_code),
                        ifNull(RegionManagerUtils.getDefaultCountry().isocode)
                    )
                )
                // The zip and phone validators both check input against the region manager's
                // default country ISO code.
                ffvPhoneNumberFlx.addValidator(
                    PhoneValidator(
                        it,
                        getString(R.string.generic_phone_number_field_name),
                        ifNull(RegionManagerUtils.getDefaultCountry().isocode)
                    )
                )

                // The form is tied to the join button and both fields, then validated once while
                // the fields are still empty. The prefill is written afterwards.
                validationForm = RequiredValidationForm(btnJoinFlx)
                validationForm?.add(ffvAddressZipFlx)
                validationForm?.add(ffvPhoneNumberFlx)
                validationForm?.validateForm()

                // The prefill comes from the order summary values and is blank when none were
                // passed.
                ffvAddressZipFlx.setText(postalCodeDataBundle)
                ffvPhoneNumberFlx.setText(phoneDataBundle)

                resources.getStringArray(R.array.array_gender).let { members ->
                    spinnerGender.setSelection(members.indexOf(genderBundle.toTitleCase()))
                }

                // The rules label is inserted into the terms text and then searched for again, so
                // the span covers exactly that phrase. For example, a 24-character label starting
                // at index 40 gets a span from 40 to 64.
                val generalMemberRules =
                    getString(R.string.generic_general_membership_rules)
                val termsAndConditions =
                    getString(R.string.join_flx_terms)
                        .formatWithMap(mapOf("generalMemberRules" to generalMemberRules))
                spannableStringBuilder =
                    SpannableStringBuilder(termsAndConditions)

                // Obtain the position of the "General Membership Rules"
                spannableStringBuilder?.setSpan(
                    getClickableSpan(generalMemberRules, HelpURL.getFLXTermsAndConditions(it)),
                    termsAndConditions.indexOf(generalMemberRules),
                    termsAndConditions.indexOf(generalMemberRules) + generalMemberRules.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // LinkMovementMethod is what delivers taps to the ClickableSpan. Without it the
                // phrase would be styled but not clickable.
                tvJoinFlxTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
                tvJoinFlxTermsOfUse.text = spannableStringBuilder

                btnJoinFlx.setOnClickListener {
                    // Taps that arrive after the fragment has detached are ignored.
                    if (!isAttached) return@setOnClickListener
                    if (validationForm?.validate().nullSafe()) {
                        // PhoneNumberUtils.normalizeNumber reduces the typed phone number to
                        // dialable characters, while the postal code is sent exactly as typed.
                        val creditCardRequest = RegisterLoyaltyWS(
                            phoneNumber = PhoneNumberUtils.normalizeNumber(
                                PhoneNumberUtils.normalizeNumber(ffvPhoneNumberFlx.text)
                            ),
                            postalCode = ffvAddressZipFlx.text,
                            flxTcVersion = "2.0",
                            loyaltyFlxEmailOptIn = true,
                            loyaltyStatus = true
                        )
                        // The progress dialog stays up until showSubmitSuccessDialog dismisses it.
                        showProgressDialogWithMessage(getString(R.string.join_flx_joining_flx))
                        creditCardRequest.loyaltyFlxEmailOptIn = true
                        // The banner email opt-in follows the checkbox, which initViews checks by
                        // default further down.
                        creditCardRequest.bannerEmailOptIn =
                            includeBottomSectionLoyalty.cbEmailNotification.isChecked
                        joinLoyaltyPresenter.onBtnSubmitClicked(creditCardRequest)
                    }
                }

                // The checkbox label gets the app name in place of its bannerName placeholder.
                includeBottomSectionLoyalty.cbEmailNotification.text =
                    getString(
                        R.string.create_account_flx_checkbox_email_notification
                    ).formatWithMap(mapOf("bannerName" to getString(R.string.app_name)))
                includeBottomSectionLoyalty.cbEmailNotification.isChecked = true
            }
        }
    }

    private fun showGenderErrorDialog() {
        validatedActivity?.let {
            showErrorDialog(getString(R.string.generic_gender_error))
        }
    }

    /**
     * A tap opens the given URL through the current customTabsManager and passes the label along
     * with it. The drawing override makes the link bold sans-serif-medium in the accent colour
     * with no underline, but only while validatedActivity is available. Otherwise the default link
     * look is kept.
     */
    private fun getClickableSpan(clickableString: String, clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                customTabsManager?.showUrl(context, clickableStringURL, clickableString)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                validatedActivity?.let {
                    textPaint.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                    textPaint.color = ContextCompat.getColor(it, R.color.borderless_button_accent)
                    textPaint.isUnderlineText = false
                }
            }
        }
    }

    companion object {

        /**
         * Only non-blank values are stored, so onViewCreated reads both a blank value and an
         * absent key back as an empty string.
         */
        fun newInstance(
            postalCodeDataBundle: String,
            phoneDataBundle: String,
            genderBundle: String
        ): JoinLoyaltyFragment {
            val joinLoyaltyFragment = JoinLoyaltyFragment()
            Bundle().apply {
                if (postalCodeDataBundle.isNotNullOrBlank()) {
                    putString("ORDER_SUMMARY_POSTAL_CODE", postalCodeDataBundle)
                }
                if (phoneDataBundle.isNotNullOrBlank()) {
                    putString("ORDER_SUMMARY_PHONE_NUMBER", phoneDataBundle)
                }
                if (genderBundle.isNotNullOrBlank()) {
                    putString("ORDER_SUMMARY_GENDER", genderBundle)
                }
                joinLoyaltyFragment.arguments = this
            }
            return joinLoyaltyFragment
        }
    }

}
