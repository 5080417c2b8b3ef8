/*
 * Shows the last step of account creation: a message that an activation email was sent, with the
 * address from the fragment arguments filled in. The address is read in onCreate and put into the
 * text in onViewCreated, which also sets the toolbar and the button. The view binding exists only
 * from onCreateView to onDestroyView. The toolbar home action and the submit button both finish
 * the hosting activity, and each resume logs a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.almostdone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCreateAccountAlmostDoneBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class CreateAccountAlmostDoneFragment : BaseFragment() {
    private var _binding: FragmentCreateAccountAlmostDoneBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    /**
     * Null when there are no arguments or no email was passed; onViewCreated then puts an empty
     * string in its place.
     */
    private var emailAddress: String? = null

    @Suppress("unused")
    companion object {
        const val BUNDLE_EMAIL_ID = "email_id"
    }

    override fun onResume() {
        super.onResume()
        validatedActivity?.let {
            AppAnalytics.getInstance(it).trackPageView("create_account_screen_almost_done")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            emailAddress = it.getString(BUNDLE_EMAIL_ID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateAccountAlmostDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references before super so the fragment does not keep a destroyed view
        // alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow closes the whole activity rather than going back one step.
        return if (item.itemId == android.R.id.home) {
            navigateToLaunchActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            updateToolbar(R.string.generic_almost_done, BackIconConfig())
            // Needed so the home arrow reaches onOptionsItemSelected.
            setHasOptionsMenu(true)
            // The string resource carries an #{emailAddress} placeholder
            tvAlmostDone.text = getString(R.string.create_account_activation_email_sent)
                .replace("#{emailAddress}", emailAddress.orEmpty())
            btnSubmit.setOnClickListener { navigateToLaunchActivity() }
        }
    }

    private fun navigateToLaunchActivity() {
        // Does nothing if the fragment is no longer attached, because activity is then null.
        activity?.finish()
    }
}
