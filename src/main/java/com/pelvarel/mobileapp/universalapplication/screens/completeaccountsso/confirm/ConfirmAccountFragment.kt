/*
 * Shows a confirmation form prefilled from the four strings passed to newInstance, validates the
 * editable fields and hands the account details to its presenter. onCreate copies the arguments
 * into plain string fields, initForm (run from onViewCreated) writes them into the views, and
 * tapping the confirm button reads the values back from the views. The presenter is created in
 * onCreate and reaches the presenter field only through setPresenter. It answers through
 * onCompleteAccountSuccess, which moves on to the success screen. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.confirm

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentConfirmAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.success.CompleteAccountSuccessFragment
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.NameValidator

class ConfirmAccountFragment : BaseFragment(), ConfirmAccountContract.View {

    companion object {
        private const val EMAIL_KEY = "SSO_EMAIL"
        private const val FIRST_NAME_KEY = "SSO_FIRST_NAME"
        private const val LAST_NAME_KEY = "SSO_LAST_NAME"
        private const val DOB_KEY = "SSO_DATE_OF_BIRTH"

        fun newInstance(email: String, firstName: String, lastName: String, dateOfBirth: String): ConfirmAccountFragment {
            return ConfirmAccountFragment().apply {
                val args = Bundle()
                args.putString(EMAIL_KEY, email)
                args.putString(FIRST_NAME_KEY, firstName)
                args.putString(LAST_NAME_KEY, lastName)
                args.putString(DOB_KEY, dateOfBirth)

                arguments = args
            }
        }
    }

    private var _binding: FragmentConfirmAccountBinding? = null
    /**
     * Throws IllegalStateException when used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)

    private var emailDataBundle = ""
    private var firstNameDataBundle = ""
    private var lastNameDataBundle = ""
    private var dateOfBirthDataBundle = ""

    private lateinit var presenter: ConfirmAccountContract.Presenter
    private lateinit var validationForm: RequiredValidationForm

    private fun initForm() {
        getValidatedActivity()?.let { activity ->
            binding.ffvEmail.setText(emailDataBundle)
            binding.ffvDob.setText(dateOfBirthDataBundle)
            binding.ffvFirstName.setText(firstNameDataBundle)
            binding.ffvLastName.setText(lastNameDataBundle)

            // Email and date of birth are read-only, so the email sent is the one given to
            // newInstance, read back from this field.
            binding.ffvEmail.setEnabled(false)
            binding.ffvDob.setEnabled(false)

            validationForm = RequiredValidationForm(binding.btnConfirmAccount)

            val firstNameTitle = getString(R.string.generic_first_name_field_name)
            binding.ffvFirstName.addValidator(NameValidator(activity, firstNameTitle))

            val lastNameTitle = getString(R.string.generic_last_name_field_name)
            binding.ffvLastName.addValidator(NameValidator(activity, lastNameTitle))

            // Only password, first name and last name join the required-field check; email and
            // date of birth are never validated here.
            validationForm.add(binding.ffvPassword)
            validationForm.add(binding.ffvFirstName)
            validationForm.add(binding.ffvLastName)

            binding.ffvDob.setEndButtonListener {
                val message: String = getString(R.string.complete_account_dob_info)
                showAlert(null, message)
            }
        }
    }

    private fun onCompleteAccountClicked() {
        // When validation fails, it returns before any progress dialog appears or any request is
        // built.
        val notValid = !validationForm.validate()
        if (notValid) {
            return
        }

        getValidatedActivity()?.let { activity ->
            showProgressDialogWithMessage(activity.getString(R.string.complete_account_completing))

            // The date of birth is only displayed and is not part of this request; the last three
            // arguments are the same fixed values on every tap.
            val completeAccountWS = CompleteAccountWS(
                binding.ffvEmail.text,
                binding.ffvPassword.text,
                binding.ffvFirstName.text,
                binding.ffvLastName.text,
                "false",
                false,
                null
            )

            presenter.completeAccount(completeAccountWS)
        }
    }

    override fun onCompleteAccountSuccess() {
        // This runs from a web-service callback, so the fragment may have been detached in the
        // meantime; in that case nothing is dismissed or pushed.
        if (isAttached()) {
            dismissProgressDialog()
            pushFragment(CompleteAccountSuccessFragment(), R.id.frame_layout_content, true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments are read only while an activity is attached. Otherwise, and for any
        // missing key, the four fields stay empty strings and the form shows blanks.
        arguments?.let { bundle ->
            activity?.let {
                emailDataBundle = bundle.getString(EMAIL_KEY) ?: ""
                firstNameDataBundle = bundle.getString(FIRST_NAME_KEY) ?: ""
                lastNameDataBundle = bundle.getString(LAST_NAME_KEY) ?: ""
                dateOfBirthDataBundle = bundle.getString(DOB_KEY) ?: ""
            }
        }

        // The new instance is not stored here. presenter is a lateinit set only by setPresenter,
        // and onResume calls presenter.subscribe(), which throws if no presenter was ever
        // assigned.
        application?.let {
            ConfirmAccountPresenter(it, this)
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConfirmAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        if (isAttached()) {
            super.onPause()
            dismissProgressDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar(R.string.generic_confirm_title)
        initForm()
        binding.btnConfirmAccount.setOnClickListener {
            onCompleteAccountClicked()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ConfirmAccountContract.Presenter
    }
}
