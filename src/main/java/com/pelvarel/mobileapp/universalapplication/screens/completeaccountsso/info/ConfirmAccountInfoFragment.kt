/*
 * Shows an information step in the SSO account completion flow and carries four strings (email,
 * first name, last name, date of birth) through to ConfirmAccountFragment. newInstance packs them
 * into the arguments bundle under fixed keys, onCreate copies them into fields, and the continue
 * button hands the same four values to the next fragment. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCompleteAccountInfoBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.confirm.ConfirmAccountFragment

class ConfirmAccountInfoFragment : BaseFragment() {

    // - Data Binding
    private var _binding: FragmentCompleteAccountInfoBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding: FragmentCompleteAccountInfoBinding get() = _binding!!
    // - Data Bundle
    private var emailDataBundle = ""
    private var firstNameDataBundle = ""
    private var lastNameDataBundle = ""
    private var dateOfBirthDataBundle = ""

    private fun navigateToNextFragment() {
        // The values go on in the same order newInstance takes them, so a key that was missing
        // here arrives downstream as an empty string.
        val confirmAccountFragment = ConfirmAccountFragment.newInstance(emailDataBundle, firstNameDataBundle, lastNameDataBundle, dateOfBirthDataBundle)
        baseActivity?.replaceFragment(confirmAccountFragment, R.id.frame_layout_content, false)

    }

    // - Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(arguments) {
            // Values are read only when both the arguments and a host activity exist; otherwise
            // all four fields keep their empty defaults.
            if (this != null && activity != null) {
                emailDataBundle = getString("SSO_EMAIL") ?: ""
                firstNameDataBundle = getString("SSO_FIRST_NAME") ?: ""
                lastNameDataBundle = getString("SSO_LAST_NAME") ?: ""
                dateOfBirthDataBundle = getString("SSO_DATE_OF_BIRTH") ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentCompleteAccountInfoBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            navigateToNextFragment()
        }
    }

    companion object {
        /**
         * The keys must match those read in onCreate; a mismatch leaves that field empty rather
         * than failing.
         */
        fun newInstance(email: String, firstName: String, lastName: String, dateOfBirth: String): ConfirmAccountInfoFragment {
            val fragment = ConfirmAccountInfoFragment()
            with(Bundle()) {
                putString("SSO_EMAIL", email)
                putString("SSO_FIRST_NAME", firstName)
                putString("SSO_LAST_NAME", lastName)
                putString("SSO_DATE_OF_BIRTH", dateOfBirth)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
