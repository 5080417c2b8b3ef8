/*
 * Runs the account-deletion screen. Button presses go to a presenter, and the presenter's state
 * stream is collected on the main thread to decide which view groups are shown. The user moves
 * from an initial panel to a password panel, then to a confirmation dialog. Its positive button
 * sends the typed password to the user web service, and the result goes back to the presenter
 * through onSuccess or onFailure. The collecting job is kept in a field so that onDestroy can
 * cancel it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.deleteaccount

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityDeleteAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteAccountActivity : BaseActivity() {
    lateinit var presenter: DeleteAccountContract.Presenter
    lateinit var binding: ActivityDeleteAccountBinding
    private lateinit var validationForm: RequiredValidationForm
    /**
     * The collector is launched in a scope not tied to the activity lifecycle, so only the cancel
     * in onDestroy stops it.
     */
    private var stateJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before any listener or the collector runs, because touching an unset
        // lateinit property throws.
        presenter = DeleteAccountPresenter(application)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        toolbar(binding.includeAppBar, null, BackIconConfig())
        binding.includeAppBar.toolbar.toolbar.title = getString(R.string.help_delete_account).toTitleCase()
        setContentView(binding.root)
        val realm = Realm.getDefaultInstance()
        // Read once and captured by the collector. The Initial branch uses it every time that
        // state arrives, without reading the user again.
        val userDB = UserTransactions.getUserDB(realm)

        // The password field is the only required field, and validate() must pass before
        // presenter.onEnter is called.
        validationForm = RequiredValidationForm(binding.deleteAccountButtonOnEnterPwd).apply {
            add(binding.ffvPassword)
        }

        binding.deleteAccountButtonOnEnterPwd.setOnClickListener {
            if(validationForm.validate()){
               presenter.onEnter()
           }
        }

        binding.deleteAccountButton.setOnClickListener {
            presenter.onDeleteAccountPressed()
        }
        binding.btnForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        binding.cancelButton.setOnClickListener {
            presenter.onCancelClicked()
        }

        // The main dispatcher is used because every branch below changes views.
        stateJob = CoroutineScope(Dispatchers.Main).launch {
            presenter.state.collect { state ->
                when (state.phase) {
                    DeleteAccountPhase.EnterPassword -> {
                        binding.enterPassword.visibility = View.VISIBLE
                        binding.success.visibility = View.GONE
                        binding.clInitialState.visibility = View.GONE
                    }
                    // Only the progress bar changes here, so whichever panel was visible stays on
                    // screen under it.
                    DeleteAccountPhase.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    DeleteAccountPhase.Success -> {
                        // The toolbar is rebuilt with a close icon, and the title is set again
                        // afterwards, as in onCreate.
                        toolbar(binding.includeAppBar, null, CloseIconConfig())
                        binding.includeAppBar.toolbar.toolbar.title = getString(R.string.help_delete_account).toTitleCase()
                        binding.progressBar.visibility = View.GONE
                        binding.enterPassword.visibility = View.GONE
                        binding.success.visibility = View.VISIBLE
                        binding.clInitialState.visibility = View.GONE
                    }
                    DeleteAccountPhase.Error -> {
                        binding.progressBar.visibility = View.GONE
                        // This makes the same presenter call as the dialog's cancel button, and
                        // then shows the invalid-password card.
                        presenter.onDialogDismissed()
                        showErrorCard(getString(R.string.please_enter_a_valid_password),true)
                    }
                    DeleteAccountPhase.Initial -> {
                        binding.enterPassword.visibility = View.GONE
                        binding.success.visibility = View.GONE
                        binding.clInitialState.visibility = View.VISIBLE
                        // The rewards container is shown only when nullSafe() of the loyalty
                        // status is true. userDB may be null, hence the safe call.
                        binding.flxRewardsContainer.visibility = if(userDB?.loyaltyStatus.nullSafe()) View.VISIBLE else View.GONE
                    }
                    DeleteAccountPhase.ConfirmPassword -> {
                        // If the password field's text is null, the positive button returns
                        // without calling the web service.
                        showAlertDialog(
                            title = getString(R.string.delete_your_account_question),
                            message = getString(R.string.delete_your_account_context),
                            positiveButtonText = getString(R.string.generic_delete),
                            positiveClickListener = { _, _ ->
                                val textEntered = binding.ffvPassword.text ?: return@showAlertDialog
                                UserWebService.deleteUser(
                                    this@DeleteAccountActivity,
                                    textEntered,
                                    callback = object : CallFinishedCallback<Unit> {
                                        override fun onFailure(error: WebServiceError) {
                                            // Every service failure is sent to the presenter the
                                            // same way, whatever the WebServiceError holds.
                                            presenter.onFailure()
                                        }

                                        override fun onSuccess(result: Unit) {
                                            // The application context is passed rather than the
                                            // activity, so the presenter gets a context that does
                                            // not depend on this screen's lifecycle.
                                            presenter.onSuccess(applicationContext)
                                        }
                                    })
                            },
                            negativeButtonText = this@DeleteAccountActivity.getString(R.string.generic_cancel),
                            negativeClickListener = { _, _ -> presenter.onDialogDismissed() }
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later emission updates the views of a
        // destroyed activity.
        stateJob?.cancel()
        stateJob = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's home item closes the screen; any other item goes to the base class.
        return if (menuItem.itemId == android.R.id.home) {
            finish()
            true
        } else
            super.onOptionsItemSelected(menuItem)
    }
}
