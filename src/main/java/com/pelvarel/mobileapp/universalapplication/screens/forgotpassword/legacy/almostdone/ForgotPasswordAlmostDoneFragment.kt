/*
 * Shows the last step of the legacy password reset, where the user is sent back to sign-in. The
 * presenter is built in onCreate, and the presenter field is filled only through setPresenter.
 * Until that happens, every presenter call is skipped by the safe calls. The submit button and any
 * options menu item both go through the presenter's goToSignIn, which calls back into
 * navigateToSignInActivity to open sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentForgotPasswordAlmostDoneBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity

class ForgotPasswordAlmostDoneFragment : BaseFragment(), ForgotPasswordAlmostDoneContract.View {

    private var emailAddress: String? = null
    private var presenter: ForgotPasswordAlmostDoneContract.Presenter? = null

    private var _binding: FragmentForgotPasswordAlmostDoneBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun navigateToSignInActivity() {
        val intent = Intent(application, SignInActivity::class.java)
        startActivity(intent)
        // Finishing the host activity means Back from sign-in does not return to the reset
        // screens.
        activity?.finish()
    }

    /**
     * Goes through the presenter instead of navigating directly, so nothing happens while no
     * presenter is attached.
     */
    private fun navigateToSigninActivity() {
        presenter?.goToSignIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected is never invoked for this fragment.
        setHasOptionsMenu(true)
        // With no application the presenter is never created, so the button and menu do nothing.
        application?.let {
            ForgotPasswordAlmostDonePresenter(it, this)
        }

        arguments?.let {
            // A missing key leaves emailAddress null because of the null default.
            emailAddress = it.getString(ForgotPasswordFragment.BUNDLE_EMAIL_ADDRESS, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordAlmostDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every item, not just the home or up item, leads to sign-in; the superclass result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        navigateToSigninActivity()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        presenter?.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar(R.string.generic_almost_done)
        disableHome()
        binding.btnSubmit.setOnClickListener { navigateToSigninActivity() }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: any other presenter type throws ClassCastException.
        this.presenter = presenter as ForgotPasswordAlmostDoneContract.Presenter
    }
}
