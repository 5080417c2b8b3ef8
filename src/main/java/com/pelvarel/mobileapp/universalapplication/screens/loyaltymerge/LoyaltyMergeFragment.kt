/*
 * First screen of the loyalty merge flow. It binds two buttons: one opens a learn-more page, the
 * other pushes the complete-account fragment with the arguments this fragment got from the
 * activity's intent. onCreate builds a LoyaltyMergePresenter without keeping it, so the presenter
 * field is set only through setPresenter. The binding exists only between onCreateView and
 * onDestroyView. A custom tabs manager is created on each resume and unbound on each pause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentLoyaltyMergeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.completeaccount.LoyaltyMergeCompleteAccountFragment
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.services.WebService

class LoyaltyMergeFragment : BaseFragment(), LoyaltyMergeContract.View {

    companion object {
        fun newInstance(intent: Intent): LoyaltyMergeFragment {
            val loyaltyMergeFragment = LoyaltyMergeFragment()

            // The intent extras become this fragment's arguments and are later passed on as-is to
            // the complete-account step.
            loyaltyMergeFragment.arguments = intent.extras
            return loyaltyMergeFragment
        }
    }

    private var presenter: LoyaltyMergeContract.Presenter? = null
    private var _binding: FragmentLoyaltyMergeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var customTabsManager: CustomTabsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application?.let { activityApplication ->
            LoyaltyMergePresenter(activityApplication, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLoyaltyMergeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnVipToLoyaltyMergeLearnMore.setOnClickListener { onLearnMoreClicked() }
        binding.btnVipToLoyaltyMerge.setOnClickListener { navigateToLoyaltyMergeCompleteActivity() }
    }

    override fun onResume() {
        super.onResume()
        setUpToolbar()
        // A new manager is set up on every resume and paired with the unbind in onPause.
        customTabsManager = CustomTabsManager().apply { setupCustomTab(context) }
    }

    override fun onPause() {
        customTabsManager?.unbindService(context)
        super.onPause()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws if given a presenter of another contract.
        this.presenter = presenter as LoyaltyMergeContract.Presenter
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
        super.onDestroyView()
    }

    override fun onLearnMoreClicked() {
        activity?.let {
            val isAuthenticated = WebService.isAuthenticated(it)
            // The URL is the base URL plus the learn-more path plus "&lang=" and the locale code
            // for the manifest's site id.
            var url = WebService.getBaseUrl(it) + getString(R.string.url_learn_more)
            url += "&lang=${LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(it))}"
            val title = getString(R.string.generic_loyalty_welcome_to_flx_title)

            // Signed-in users get the in-app web view and others a custom tab. If the manager is
            // null, the custom-tab call is skipped.
            if (isAuthenticated) {
                showWebView(
                    it,
                    url,
                    title,
                    false,
                    true,
                    null
                )
            } else {
                customTabsManager?.showUrl(
                    it,
                    url,
                    title,
                    true
                )
            }
        }
    }

    private fun setUpToolbar() {
        binding.includeAppBar.toolbar.toolbar.run {
            setNavigationIcon(R.drawable.ic_close_24dp)
            baseActivity?.setSupportActionBar(this)
            setTitle(R.string.generic_flx_loyalty_merge_now)
            baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
            baseActivity?.supportActionBar?.setHomeButtonEnabled(true)
            // The close icon goes through the activity's back handling, so it gets the same
            // confirm-or-exit logic.
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }
    }

    override fun navigateToLoyaltyMergeCompleteActivity() {
        // Skips the push when the fragment is not attached, such as a click that arrives after
        // removal.
        if (isAttached) {
            pushFragment(
                LoyaltyMergeCompleteAccountFragment.newInstance(arguments),
                R.id.frame_layout_content,
                true,
                true
            )
        }
    }
}
