/*
 * Hosts the SSO account-completion flow and picks one of four screens from its launch extras.
 * onCreate copies the extras into fields and then chooses in priority order: activation from
 * deep-link data, verifying the info when the verify-link flag is set, completing the account when
 * an activation status was passed, and otherwise confirming the info. Each branch sets its own
 * toolbar title and icon before it adds a fragment to the content frame. The three helper branches
 * add their fragment only when the frame does not already hold one of the same type, so recreation
 * does not stack duplicates.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso

import android.os.Bundle
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCompleteAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.info.ConfirmAccountInfoFragment
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.verifyinfo.VerifyInfoFragment
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount.ActivateAccountFragment
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS

class CompleteAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityCompleteAccountBinding

    /**
     * Set only when the SSO_ACTIVATION extra exists. A non-null value selects the complete-account
     * branch.
     */
    private var activationWS: ActivationStatusWS? = null
    private var deepLinkDataBundle: String? = null
    private var verifyAccountLink: Boolean? = null
    private var emailDataBundle: String = ""
    private var firstNameDataBundle: String = ""
    private var lastNameDataBundle: String = ""
    private var dateOfBirthDataBundle: String = ""

    /**
     * Reached only when activationWS is non-null. A property that is null reaches the fragment as
     * the text "null", because toString is called on the nullable value.
     */
    private fun completeAccount() {
        toolbar(binding.includeAppBar, R.string.complete_account_title, CloseIconConfig())

        val fragment = supportFragmentManager.findFragmentById(R.id.frame_layout_content)
        if (fragment !is CompleteAccountFragment) {
            addFragment(
                fragment = CompleteAccountFragment.newInstance(
                    email = activationWS?.userId.toString(),
                    firstName = activationWS?.firstName.toString(),
                    lastName = activationWS?.lastName.toString(),
                    birthday = activationWS?.birthday.toString(),
                    validationToken = activationWS?.validationToken.toString()
                ),
                containerId = R.id.frame_layout_content
            )
        }
    }

    /**
     * confirmAccount and verifyAccount pass the same four extras and differ only in the toolbar
     * title and the fragment type.
     */
    private fun confirmAccount() {
        toolbar(binding.includeAppBar, R.string.complete_account_info_title, BackIconConfig())

        val fragment = supportFragmentManager.findFragmentById(R.id.frame_layout_content)
        if (fragment !is ConfirmAccountInfoFragment) {
            addFragment(
                fragment = ConfirmAccountInfoFragment.newInstance(
                    emailDataBundle,
                    firstNameDataBundle,
                    lastNameDataBundle,
                    dateOfBirthDataBundle
                ),
                containerId = R.id.frame_layout_content
            )
        }
    }

    private fun verifyAccount() {
        toolbar(binding.includeAppBar, R.string.complete_account_verify_info_title, BackIconConfig())
        val fragment = supportFragmentManager.findFragmentById(R.id.frame_layout_content)
        if (fragment !is VerifyInfoFragment) {
            addFragment(
                fragment = VerifyInfoFragment.newInstance(
                    emailDataBundle,
                    firstNameDataBundle,
                    lastNameDataBundle,
                    dateOfBirthDataBundle
                ),
                containerId = R.id.frame_layout_content
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras

        if (extras != null) {
            // A missing deep-link extra becomes an empty string, which the when below treats the
            // same as no deep link.
            deepLinkDataBundle = extras.get("deep_link_data") as String? ?: ""
            // Stays null when the extra is absent and is passed through nullSafe before it is
            // tested.
            verifyAccountLink = extras.get("SSO_VERIFY_ACCOUNT_LINK") as Boolean?

            if (extras.get("SSO_ACTIVATION") != null)
                activationWS = extras.get("SSO_ACTIVATION") as ActivationStatusWS?

            emailDataBundle = extras.get("SSO_EMAIL") as String? ?: ""
            firstNameDataBundle = extras.get("SSO_FIRST_NAME") as String? ?: ""
            lastNameDataBundle = extras.get("SSO_LAST_NAME") as String? ?: ""
            dateOfBirthDataBundle = extras.get("SSO_DATE_OF_BIRTH") as String? ?: ""
        }

        when {
            // This branch checks whether the container is empty instead of checking the fragment
            // type, so any fragment already in the frame blocks the add.
            deepLinkDataBundle.isNotNullOrBlank() -> if (containerIsEmpty(R.id.frame_layout_content)) {
                toolbar(binding.includeAppBar, R.string.activation_activate, CloseIconConfig())
                // extras cannot be null here, because deepLinkDataBundle is only non-blank when it
                // was read from extras. The normalised value is written back into the bundle that
                // the fragment receives.
                extras?.putString("deep_link_data", deepLinkDataBundle)
                addFragment(
                    ActivateAccountFragment.newInstance(extras),
                    R.id.frame_layout_content
                )
            }

            verifyAccountLink.nullSafe() -> verifyAccount()

            // Order matters here: a deep link or a verify flag in the same intent wins over an
            // activation status.
            activationWS != null -> completeAccount()

            else -> confirmAccount()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation, and passes the toolbar's countDownTimer
        // to refresh.
        refresh(binding.includeAppBar.countDownTimer)
    }
}
