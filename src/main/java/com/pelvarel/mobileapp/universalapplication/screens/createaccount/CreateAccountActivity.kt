/*
 * Hosts the create-account flow in one fragment container, choosing between the account-activation
 * fragment and the create-account fragment from the launching intent's extras. Creation is first
 * gated by isAccountCreationAllowed; when it is refused, an alert is shown and the activity
 * finishes on OK. Extras are copied into the private string fields, which isActivateAccount then
 * reads, so parsing must come before the branch. On the create path a CreateAccountPresenter wraps
 * the fragment and is rebound to it on back navigation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount

import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCreateAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount.ActivateAccountFragment
import com.pelvarel.mobileapp.universalapplication.utils.isAccountCreationAllowed
import timber.log.Timber

/**
 * Create account activity is the activity that contains both create account fragment
 * and activate account fragment.
 *
 * CreateAccountActivity -- CreateAccountFragment --> Create An Account verify ui
 *                       -- ActivateAccountFragment -> Create An Account activate ui
 */
class CreateAccountActivity : BaseActivity() {
    // Variables
    private var deepLinkDataBundle: String? = null
    /**
     * Prefill values for the create-account form; each defaults to "" so newInstance always
     * receives a non-null string.
     */
    private var emailDataBundle = ""
    private var firstNameDataBundle = ""
    private var lastNameDataBundle = ""
    private var phoneDataBundle = ""
    private var postalCodeDataBundle = ""
    private var forgotPasswordErrorDataBundle: String? = null

    /**
     * Set only on the create path; both stay null while the activation fragment is shown, which
     * makes the back-press rebinding do nothing.
     */
    private var createAccountFragment: CreateAccountFragment? = null
    private var createAccountPresenter: CreateAccountPresenter? = null
    private lateinit var binding: ActivityCreateAccountBinding

    private fun isActivateAccount() : Boolean {
        // A deep link decides first, and the activation marker wins over "account/create" if both
        // appear. For example, "account/create" returns false even when a forgot-password error is
        // present, while a link with neither falls through to that check.
        deepLinkDataBundle?.let { data ->
            if (data.contains("ViewUserAccountActivation-ActivateAccount")) {
                return true
            } else if (data.contains("account/create")) {
                return false
            }
        }

        if (forgotPasswordErrorDataBundle.isNotNullOrBlank()) {
            return true
        }

        return false
    }

    private fun isCreateAccountAllowed() : Boolean {
        return if(isAccountCreationAllowed(this)) {
            true
        } else {
            // account creation disabled alert
            val title = getString(R.string.create_account_creation_disabled_title)
            val message = getString(R.string.create_account_creation_disabled_msg)
            val rightBtn = getString(R.string.generic_ok)

            // Returning false keeps onCreate and onNewIntent from parsing the intent; the OK
            // button's listener finishes the activity.
            this@CreateAccountActivity.showAlertDialog(title, message, rightBtn, { _, _ ->
                finish()
            }, null, null)

            false
        }
    }

    /**
     * DCT: Create Account
     */
    private fun logicInitDCTCreateAccount() {
        // App bar
        toolbar(binding.includeAppBar, R.string.create_account_title, CloseIconConfig())

        // Create account ui
        createAccountFragment = this@CreateAccountActivity.supportFragmentManager.findFragmentById(R.id.fcv_content) as? CreateAccountFragment
        // A create-account fragment already in the container, such as one restored after
        // recreation, is reused; if the container holds another fragment type, the as? cast yields
        // null and a new one is added.
        if (createAccountFragment == null) {
            createAccountFragment = CreateAccountFragment.newInstance(emailDataBundle, firstNameDataBundle, lastNameDataBundle, phoneDataBundle, postalCodeDataBundle)
            addFragment(createAccountFragment!!, R.id.fcv_content, false)
        }
        createAccountPresenter = createAccountFragment?.let { CreateAccountPresenter(application, it) }
    }

    private fun parseIntentExtra() {
        val extras = intent.extras
        extras?.let { bundle ->
            deepLinkDataBundle = bundle.get("deep_link_data") as String? ?: ""
            emailDataBundle = bundle.get("ORDER_SUMMARY_EMAIL") as String? ?: ""
            firstNameDataBundle = bundle.get("ORDER_SUMMARY_FIRST_NAME") as String? ?: ""
            lastNameDataBundle = bundle.get("ORDER_SUMMARY_LAST_NAME") as String? ?: ""
            phoneDataBundle = bundle.get("ORDER_SUMMARY_PHONE_NUMBER") as String? ?: ""
            postalCodeDataBundle = bundle.get("ORDER_SUMMARY_POSTAL_CODE") as String? ?: ""
            forgotPasswordErrorDataBundle = bundle.get("FORGOT_PASSWORD_ERROR") as String? ?: ""
        }

        if (isActivateAccount()) {
            // App bar
            toolbar(binding.includeAppBar, R.string.activation_activate, CloseIconConfig())

            // The normalised deep link, "" when absent, is written back into the bundle before it
            // is handed to the fragment; with no extras, newInstance receives null.
            extras?.run {
                putString("deep_link_data", deepLinkDataBundle)
            }
            val activateAccountFragment = ActivateAccountFragment.newInstance(extras)
            replaceFragment(activateAccountFragment, R.id.fcv_content)
        } else {
            logicInitDCTCreateAccount()
        }
    }

    // --------------------------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Running onCreate")

        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // App bar
        toolbar(binding.includeAppBar, R.string.create_account_title, BackIconConfig())

        // The back-icon toolbar set above only remains when creation is refused, because both
        // parse branches replace it with a close-icon toolbar.
        if (isCreateAccountAllowed()) {
            parseIntentExtra()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        Timber.d("Running onNewIntent")
        super.onNewIntent(intent)

        if (isCreateAccountAllowed()) {
            setIntent(intent)
            // Fields are cleared first because parseIntentExtra only assigns them when the new
            // intent has extras; otherwise stale values from the previous intent would steer
            // isActivateAccount.
            deepLinkDataBundle = ""
            emailDataBundle = ""
            firstNameDataBundle = ""
            lastNameDataBundle = ""
            phoneDataBundle = ""
            postalCodeDataBundle = ""
            forgotPasswordErrorDataBundle = ""
            parseIntentExtra()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onBackPressed() {
        // When another fragment sits above the create-account one, the presenter is reattached to
        // the create-account fragment before the default handling pops the stack, so later results
        // reach it.
        if (supportFragmentManager.fragments.size > 1) {
            createAccountPresenter?.run {
                createAccountFragment?.let {
                    updateView(it)
                }
            }
        }
        super.onBackPressed()
    }
}
