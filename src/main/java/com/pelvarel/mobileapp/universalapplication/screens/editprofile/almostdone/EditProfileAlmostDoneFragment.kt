/*
 * Shows a confirmation message that includes the email address passed in the "email_id" argument,
 * and opens SignInActivity when the user taps the button or the toolbar home item. The address is
 * read once in onCreate and inserted into the message in onViewCreated, and the view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.almostdone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.utils.formatWithParameters
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEditProfileAlmostDoneBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity

class EditProfileAlmostDoneFragment : BaseFragment() {

    private var emailAddress: String? = null

    private var _binding: FragmentEditProfileAlmostDoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    /**
     * Starts the sign-in screen and then finishes the hosting activity, so pressing back does not
     * return to this screen.
     */
    private fun navigateToLaunchActivity() {
        val launchIntent = Intent(activity, SignInActivity::class.java)
        activity?.startActivity(launchIntent)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // a null email from navigateToAlmostDone becomes "". If arguments itself is null,
            // emailAddress stays null.
            emailAddress = it.getString("email_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileAlmostDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            navigateToLaunchActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbar(R.string.generic_almost_done, CloseIconConfig())

        with(binding) {
            // The message template carries an "emailAddress" token
            tvAlmostDone.text = getString(R.string.create_account_activation_email_sent)
                .formatWithParameters(mapOf("emailAddress" to emailAddress))
            btnEditProfileSuccess.setOnClickListener {
                navigateToLaunchActivity()
            }
        }
    }
}
