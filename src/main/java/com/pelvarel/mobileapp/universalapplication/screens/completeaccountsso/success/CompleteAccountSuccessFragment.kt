/*
 * Final screen of the SSO account completion flow, whose single button either closes the host
 * activity or sends the user to sign in. onViewCreated picks the button label from the current
 * authentication state and hides the brand logos. navigateToNextScreen checks that state again at
 * click time to choose the action. Both steps do nothing when validatedActivity is null.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCompleteAccountSuccessBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.webservice.services.WebService

class CompleteAccountSuccessFragment : BaseFragment() {

    // - Data Binding
    private var _binding: FragmentCompleteAccountSuccessBinding? = null
    private val binding: FragmentCompleteAccountSuccessBinding get() = _binding!!

    // - Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // - Set custom title
        updateToolbar(R.string.generic_success_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentCompleteAccountSuccessBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener { navigateToNextScreen() }


        with(validatedActivity) {
            if (this != null) {
                // - Determine and update screen with a sign-in message if user isn't logged in
                binding.btnSubmit.text = if (WebService.isAuthenticated(this)) {
                    getString(R.string.generic_ok_got_it)
                } else {
                    getString(R.string.generic_sign_in)
                }

                // - Hide brands logos
                binding.llBrands.visibility = View.GONE
            }
        }
    }

    // - Screen Navigation Methods
    private fun navigateToNextScreen() {
        with(validatedActivity) {
            if (this != null) {
                // Authentication is checked again here instead of reusing the label choice. If the
                // state changed after the view was built, the action follows the current state,
                // not the text shown.
                if (WebService.isAuthenticated(this)) {
                    finish()
                } else {
                    // The sign-in activity is started before finish() so it is launched while the
                    // host is still alive; both branches end by finishing the host.
                    this@CompleteAccountSuccessFragment.startActivity(Intent(this, SignInActivity::class.java))
                    finish()
                }
            }
        }
    }
}
