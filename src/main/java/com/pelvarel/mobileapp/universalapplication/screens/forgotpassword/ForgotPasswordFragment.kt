/*
 * Collects an email address, checks it and hands it to the presenter. On success it swaps in the
 * almost-done fragment with that address. onCreate builds a ForgotPasswordPresenter with this view
 * but keeps no reference, so the presenter field is filled only through setPresenter. The view
 * binding exists from onCreateView to onDestroyView. onViewCreated builds the validation form that
 * onFormSubmit later checks, and on success onCallSuccess picks a fragment transaction that fits
 * the saved-state status.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentForgotPasswordBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone.ForgotPasswordAlmostDoneFragment
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordContract.View {

    companion object {
        /**
         * Argument key that carries the submitted address to the almost-done fragment.
         */
        val BUNDLE_EMAIL_ADDRESS = "reset_password_email_address"
        fun newInstance() = ForgotPasswordFragment()
    }

    /**
     * Stays null until setPresenter runs; every call goes through `?.`, so subscribing and
     * submitting do nothing while it is unset.
     */
    private var presenter: ForgotPasswordContract.Presenter? = null
    private var _binding: com.pelvarel.mobileapp.universalapplication.databinding.FragmentForgotPasswordBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated only inside the activity check, and onFormSubmit reads it.
     */
    private lateinit var validationForm: RequiredValidationForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No presenter is created when application is null, and then submits send nothing.
        application?.let { ForgotPasswordPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = com.pelvarel.mobileapp.universalapplication.databinding.FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home pops this fragment, and the result from super is still returned.
            android.R.id.home -> popFragment()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Subscribing and the page-view event both happen only when a validated activity is
        // available.
        getValidatedActivity()?.let {
            presenter?.subscribe()
            AppAnalytics.getInstance(it).trackPageView("forgot_password")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment does not receive the Home item in onOptionsItemSelected.
        setHasOptionsMenu(true)

        activity?.also {
            binding.ffvEmail.addValidator(EmailValidator(it))
            // The form is tied to the submit button and holds the email field, which also carries
            // an EmailValidator.
            validationForm = RequiredValidationForm(binding.btnSubmit)
                    .apply { add(binding.ffvEmail) }
        }

        binding.btnSubmit.setOnClickListener { onFormSubmit() }
    }

    private fun onFormSubmit() {
        // An invalid form stops here, so no request or progress dialog is started.
        if (!validationForm.validate()) {
            return
        }

        // A null text sends nothing.
        binding.ffvEmail.text?.let {
            presenter?.callForgotPassword(it)
        }
    }

    override fun onCallSuccess(emailAddress: String) {
        getValidatedActivity()?.let {
            // Create new fragment carrying the e-mail address
            val newFragment = ForgotPasswordAlmostDoneFragment()
            val bundle = Bundle().apply { putString(BUNDLE_EMAIL_ADDRESS, emailAddress) }
            newFragment.arguments = bundle
            // A normal commit after onSaveInstanceState throws IllegalStateException, so the base
            // helper is used only before state is saved. Otherwise the replace uses
            // commitAllowingStateLoss, which may be lost if the activity is later restored.
            if (!isStateSaved) {
                getBaseActivity()?.replaceFragment(newFragment, R.id.contentFrame, false)
                return
            }

            // State already saved: replace while allowing state loss
            it.supportFragmentManager.beginTransaction()
                .replace(R.id.contentFrame, newFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException for any presenter that is not a
        // ForgotPasswordContract.Presenter.
        this.presenter = presenter as ForgotPasswordContract.Presenter
    }
}
