/*
 * Shows the SSO reset-password instructions and, when Continue is tapped, sends the deep link it
 * was created with either to account activation or to the reset-password form. newInstance puts
 * the link and its origin into the arguments, onCreate copies them into fields, and onViewCreated
 * wires the button through initView. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.sso.instructions

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentResetPasswordInstructionsSsoBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount.ActivateAccountFragment
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resetpassword.ForgotPasswordResetFragment

class ResetPasswordInstructionsSSOFragment : BaseFragment() {
    private var _binding: FragmentResetPasswordInstructionsSsoBinding? = null
    private var isFromEmailDeeplink: Boolean = false
    private var linkData: String? = null

    companion object {
        /**
         * Stores the link under "deep_link_data" and the caller's name under
         * "deep_linking_to_reset_password", the same keys onCreate reads back.
         */
        fun newInstance(data: String, origin: String): ResetPasswordInstructionsSSOFragment {
            return ResetPasswordInstructionsSSOFragment().apply {
                arguments = Bundle().apply {
                    putString("deep_link_data", data)
                    putString("deep_linking_to_reset_password", origin)
                }
            }
        }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private fun initView() {
        binding.tvSubheaderChanging3.visibility = View.GONE
        binding.tvBullet3.visibility = View.GONE
        binding.tvHeaderDetail.visibility = View.GONE

        binding.buttonContinue.setOnClickListener {
            // If no link came in the arguments, tapping Continue does nothing.
            linkData?.let {
                // For example, a link with ssoComplete=false or ssoComplete=0 goes to activation,
                // while a link without the parameter, or with ssoComplete=true, opens the reset
                // form with the link passed on.
                val uri = Uri.parse(it)
                // An explicit ssoComplete=false means the account still has to be activated
                if (uri.queryParameterNames.contains("ssoComplete") &&
                    !uri.getBooleanQueryParameter("ssoComplete", false)
                )
                    navigateToActivate()
                else {
                    (activity as BaseActivity).replaceFragment(
                        ForgotPasswordResetFragment.newInstance(
                            it, "ResetPasswordInstructionsSSOFragment"
                        ),
                        R.id.contentFrame, false,
                    )
                }
            }
        }
    }

    private fun navigateToActivate() {
        val config = CloseIconConfig()
        // Switches the toolbar to the activation title with a close icon before this screen is
        // replaced.
        updateToolbar(R.string.activation_activate, config)
        // Writes the link back into this fragment's own arguments so ActivateAccountFragment gets
        // it under the same key, along with the origin. If arguments is null, nothing is written
        // and null is passed on.
        arguments?.putString("deep_link_data", linkData)
        (activity as BaseActivity).replaceFragment(
            ActivateAccountFragment.newInstance(arguments), R.id.contentFrame, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        linkData = arguments?.getString("deep_link_data")
        // True only when the origin string is exactly "ForgotPasswordActivity"; a missing argument
        // gives false.
        isFromEmailDeeplink =
            arguments?.getString("deep_linking_to_reset_password") == "ForgotPasswordActivity"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentResetPasswordInstructionsSsoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the destroyed view is no longer held through the binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            popFragment()
        }
        // Home pops this fragment, but the superclass result is still returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
