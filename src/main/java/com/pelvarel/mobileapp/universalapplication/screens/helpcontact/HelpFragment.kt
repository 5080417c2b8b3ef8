/*
 * Shows the help menu as a list and turns each tapped row into a browser tab, a call prompt, a
 * screen change or the open-source licenses screen. onCreate builds a HelpPresenter, and
 * onViewCreated asks that presenter for the rows and hands them to HelpAdapter with this fragment
 * as the click listener. A tap goes from onItemClick to the presenter, which answers by calling
 * one of the view methods here. Custom-tab support is set up in onResume and released in onPause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.helpcontact

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentHelpBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.deleteaccount.DeleteAccountActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceDialogIntent
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceNumber
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

class HelpFragment : BaseFragment(), RecyclerViewClickListener, HelpContract.View {

    companion object {
        fun newInstance() = HelpFragment()

        /**
         * Passing HelpPresenter.DATA_USE (7) makes onViewCreated show the two-row data-use list;
         * any other id shows the main help list.
         */
        fun newInstance(itemId: Int): HelpFragment {
            val helpFragment = HelpFragment()
            val bundle = Bundle()
            bundle.putInt(HelpPresenter.HELP_ITEM_ID, itemId)
            helpFragment.arguments = bundle

            return helpFragment
        }
    }

    private lateinit var presenter: HelpContract.Presenter
    /**
     * -1 marks that no item was requested; buildItemList treats it like any id other than DATA_USE
     * and returns the main list.
     */
    private var itemId: Int = -1
    private lateinit var customTabsManager: CustomTabsManager

    private var _binding: FragmentHelpBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created only when application is non-null; the lateinit presenter field
        // is filled through setPresenter and must be set before onViewCreated reads it.
        application?.let {
            HelpPresenter(it, this)
        }
    }

    override fun onResume() {
        super.onResume()
        getValidatedActivity()?.let {
            presenter.subscribe()
            AppAnalytics.getInstance(it)
                .trackPageView("contact_customer_service")

            // A new manager is created and set up on every resume, and onPause unbinds it, so each
            // resume/pause pair uses its own manager.
            customTabsManager = CustomTabsManager()
            customTabsManager.setupCustomTab(context)
        }
    }

    override fun onPause() {
        super.onPause()
        customTabsManager.unbindService(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the id falls back to -1; newInstance(7) yields 7 and so the data-use
        // list.
        itemId = arguments?.getInt(HelpPresenter.HELP_ITEM_ID) ?: -1

        binding.rvHelp.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        val itemList: ArrayList<Pair<Int, String>> = presenter.buildItemList(itemId)
        binding.rvHelp.adapter = HelpAdapter(requireContext(), itemList, this)
    }

    /**
     * The cast throws ClassCastException if the presenter is not a HelpContract.Presenter.
     */
    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as HelpContract.Presenter
    }

    override fun loadWebView(title: String, url: String) {
        getValidatedActivity() ?: return

        customTabsManager.showUrl(context, url, title)
    }

    override fun onItemClick(item: Pair<Int, String>) {
        presenter.OnItemClick(item)
    }

    override fun showOpenSourceLicenses() {
        getValidatedActivity()?.let {
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.help_open_source_licenses))
            startActivity(Intent(it, OssLicensesMenuActivity::class.java))
        }
    }

    override fun navigateToDeleteAccount() {
        getValidatedActivity()?.let {
            startActivity(Intent(it, DeleteAccountActivity::class.java))
        }
    }

    override fun callCustomerService() {
        getValidatedActivity()?.let {
            val toFormattedNum = it.customerServiceNumber()
            val callIntent = toFormattedNum.customerServiceDialogIntent()

            // The call event is tracked before the dialog appears, so it counts even when the user
            // answers no; only yes starts the dial intent.
            presenter.sendCallStoreAnalytics(it)

            showAlert(getString(R.string.vip_call_customer_service_question),
                    toFormattedNum,
                    getString(R.string.generic_yes),
                    { _, _ -> startActivity(callIntent) },
                    getString(R.string.generic_no),
                    { dialog, _ -> dialog.dismiss() })
        }
    }

    override fun displaySubheadings(item: Pair<Int, String>) {
        // Subheadings are shown only when the host is a HelpActivity; under any other activity the
        // tap does nothing.
        getValidatedActivity()?.let {
            (it as? HelpActivity)?.showSubheadingsPage(item)
        }
    }
}
