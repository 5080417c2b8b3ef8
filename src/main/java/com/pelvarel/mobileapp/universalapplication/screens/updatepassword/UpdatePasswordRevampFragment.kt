/*
 * Shows the password form and turns a tap on the update button into a presenter call. In
 * onViewCreated, the arguments from the host activity set a CIAM flag and an activation token
 * before the form is built. The flag hides the old-password field, leaves it out of validation and
 * switches the request to token mode. The presenter is created in onCreate and answers through
 * navigateToLogin or navigateToExpiredEmailLinkAcitvity, and both of these finish the host
 * activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.updatepassword

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.KeyboardUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentUpdatePasswordRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.screens.updatepassword.expiredlinkemail.ExpiredEmailLinkActivity
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import io.realm.Realm

class UpdatePasswordRevampFragment : BaseFragment(), UpdatePasswordRevampContract.View {

    private var _binding: FragmentUpdatePasswordRevampBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView, so view code must run only between those two calls.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var presenter: UpdatePasswordRevampContract.Presenter
    private var validationForm: RequiredValidationForm? = null
    private var shouldShowCiamUi = false
    private var activationToken: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUpdatePasswordRevampBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding means the fragment does not keep the old view hierarchy while it
        // exists without a view.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed presenter is not kept here. The lateinit presenter gets its value only
        // through setPresenter, so the next line throws UninitializedPropertyAccessException
        // unless that has already happened.
        application?.let { UpdatePasswordRevampPresenter(it, this) }
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // These values must be read before initFormForUserPasswordChange, which branches on
        // shouldShowCiamUi. With no arguments the flag stays false and the token null, which
        // selects the old-password flow.
        arguments?.let { args ->
            shouldShowCiamUi = args.getBoolean("shouldShowCiamUi", false)
            activationToken = args.getString(ACTIVATION_TOKEN)
        }

        initFormForUserPasswordChange()
    }

    /**
     * Shows a warning icon and the reset description in the note, hides the old-password field,
     * and shows the step progress bar and the confirm-email and reset texts.
     */
    fun updateUIForCIAM() {
        binding.tvNote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_24_24, 0, 0, 0)
        binding.tvNote.setTextAppearance(R.style.Body12MediumSecondary)
        binding.tvNote.text = getString(R.string.reset_password_credit_card_desc)
        binding.tvNote.contentDescription = getString(R.string.reset_password_credit_card_desc)
        binding.pgbarStepCompleted.visibility = View.VISIBLE
        binding.ffvUserOldPassword.visibility = View.GONE
        binding.tvConfirmEmail.visibility = View.VISIBLE
        binding.tvResetPassword.visibility = View.VISIBLE
    }

    override fun navigateToLogin() {
        if (!isAttached()) return
        val intent = Intent(activity, SignInActivity::class.java)
        // The sign-in screen always gets the flag set to true, whichever flow led here.
        intent.putExtra("shouldShowCiamUi", true)
        startActivity(intent)
        // Finishing the host takes this screen off the back stack, so pressing back on the next
        // screen does not return to the form.
        activity?.finish()
    }

    override fun navigateToExpiredEmailLinkAcitvity() {
        if (!isAttached()) return
        startActivity(Intent(activity, ExpiredEmailLinkActivity::class.java))
        activity?.finish()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as UpdatePasswordRevampContract.Presenter
    }

    private fun initFormForUserPasswordChange() {
        if (!isAttached()) return

        // onUpdateClicked checks every field added below through validate().
        val updatePasswordValidationForm = RequiredValidationForm(binding.btnUpdate)

        if (shouldShowCiamUi) {
            updateUIForCIAM()
        }

        // The confirmation field is validated against the new-password field.
        binding.ffvUserNewPasswordConfirm.setViewToValidateAgainst(binding.ffvUserNewPassword)

        // The old password is not asked for in the CIAM flow
        if (!shouldShowCiamUi) {
            // Because the old-password field is never added in the CIAM flow, validation cannot
            // block on it while it is hidden.
            updatePasswordValidationForm.add(binding.ffvUserOldPassword)
        }

        updatePasswordValidationForm.add(binding.ffvUserNewPassword)
        updatePasswordValidationForm.add(binding.ffvUserNewPasswordConfirm)
        // The click listener uses the binding captured at this point rather than reading _binding
        // again.
        val formBinding = binding
        binding.btnUpdate.setOnClickListener {
            onUpdateClicked(this, updatePasswordValidationForm, formBinding)
        }
    }

    private fun clearFocusAndHideKeyboard() {
        binding.clPassword.clearFocus()
        KeyboardUtil.hideKeyboard(activity)
    }

    private fun requestFocusAndShowKeyboard(view: FormFieldView) {
        view.requestFocus()
        KeyboardUtil.showKeyboard(activity)
    }

    companion object {
        const val ACTIVATION_TOKEN = "arg_activation_token"
        fun newInstance(): UpdatePasswordRevampFragment {
            return UpdatePasswordRevampFragment()
        }

        /**
         * Runs only after validation passes. In the CIAM flow it sends the new password with the
         * activation token and no old password. Otherwise it sends the old and new passwords with
         * no token. A null token or null field text ends the click without a request or a message.
         */
        private fun onUpdateClicked(fragment: UpdatePasswordRevampFragment, validationForm: RequiredValidationForm, binding: FragmentUpdatePasswordRevampBinding) {
            if (!fragment.isAttached()) return

            if (!validationForm.validate()) {
                return
            }
            // Inside apply, presenter and activationToken refer to this fragment's private
            // members, which the companion can reach because it is nested in the class.
            if (fragment.shouldShowCiamUi) fragment.apply {
                activationToken?.let { token ->
                    val newPassword = binding.ffvUserNewPassword.text
                    newPassword?.let {
                        presenter.updateUserPassword(null, newPassword, token, true)
                    }
                }
            }
            else {
                val oldPassword = binding.ffvUserOldPassword.text
                val newPassword = binding.ffvUserNewPassword.text
                if (oldPassword == null || newPassword == null) {
                    return
                }

                fragment.presenter.updateUserPassword(oldPassword, newPassword, null, false)
            }
        }
    }
}
