/*
 * Shows an email-and-password form for changing the account's login email and drives it through an
 * MVP contract. onCreate creates the presenter, which registers this fragment with itself.
 * onViewCreated asks the presenter to load the stored user, fills in the email from the arguments
 * and wires the buttons. The update button goes to the presenter, which calls back into
 * initFormForUserEmailChange to validate and submit. On success the presenter calls
 * navigateToAlmostDone.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.email

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditEmailRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.editprofile.almostdone.EditProfileAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordActivity
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator

class AddEditEmailRevampFragment : BaseFragment(), AddEditEmailRevampContract.View {

    /**
     * Non-null access to _binding; reading it before onCreateView has assigned _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentAddEditEmailRevampBinding? = null

    /**
     * Returns without starting anything once the fragment is detached, because the intent uses the
     * host activity as its context.
     */
    private fun navigateToForgotPassword() {
        if (!isAttached()) {
            return
        }
        val intent = Intent(activity, ForgotPasswordActivity::class.java)
        startActivity(intent)
    }


    /**
     * Runs when the presenter requests it after an update tap. The update button is handed to the
     * form alongside both fields. Only if validation passes and both texts are non-null is
     * anything sent. The password goes in first and the email second, matching the parameter order
     * of updateUserEmail.
     */
    override fun initFormForUserEmailChange() {
        val activity = getValidatedActivity() ?: return
        with(binding) {
            ffvAddEditEmail.addValidator(EmailValidator(activity))

            val form = RequiredValidationForm(binding.btnAddEditEmailUpdate)
            form.add(ffvAddEditEmail)
            form.add(ffvAddEditPassword)
            if (form.validate()) {
                ffvAddEditPassword.text?.let { ffvValue ->
                    ffvAddEditEmail.text?.let {
                        presenter.updateUserEmail(ffvValue, it)
                    }
                }
            }
        }
    }

    override fun navigateToAlmostDone(email: String?) {
        val next = EditProfileAlmostDoneFragment()
        val bundle = Bundle()
        // The email is stored under the key "email_id", so the next fragment has to read it with
        // that same key.
        bundle.putString("email_id", email)
        next.arguments = bundle
        // The confirmation fragment replaces this one in the activity's content frame rather than
        // opening a new screen.
        pushFragment(next, R.id.frame_layout_content, true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no application, no presenter is created here. Constructing one passes this fragment
        // to the presenter's setView, and the presenter field below is assigned only through
        // setPresenter.
        val app = application ?: return
        AddEditEmailRevampPresenter(app, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddEditEmailRevampBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading first means the presenter holds the stored user before any update can be
        // submitted.
        presenter.loadUserProfile()

        getValidatedActivity() ?: return
        with(binding) {
            ffvAddEditEmail.setText(arguments?.getString(ARG_USER_EMAIL))
            btnAddEditEmailUpdate.setOnClickListener {
                presenter.requestUserEmailChange()
            }
            btnAddEditForgotPassword.setOnClickListener {
                navigateToForgotPassword()
            }
        }
    }

    private lateinit var presenter: AddEditEmailRevampContract.Presenter

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as AddEditEmailRevampContract.Presenter
    }

    companion object {
        const val ARG_USER_EMAIL = "EMAIL"
    }
}
