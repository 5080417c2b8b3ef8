/*
 * Shows the member's loyalty banner and menu, with data fed by the presenter from the default
 * Realm. onViewCreated hides the revamp banner and the revamp menu, then subscribes the presenter.
 * The presenter answers through updateUserProfileLoyaltyData, which fills the non-revamp banner,
 * and loadDashboardMenu, which fills rvDashboardMenu. A menu click sends the item id to the
 * presenter, which calls one of the start methods, and each of those opens a web page titled from
 * array_dashboard_menu.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentDashboardBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.loyaltycard.revamp.LoyaltyCardRevampDialog
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.MyAccountAdapter
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.ViewModel
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.services.WebService
import io.realm.Realm

/**
 * The loyalty dashboard: the member banner (name, id, points; a tap shows the member's card) over
 * the four-item menu that DashboardPresenter builds.
 */
class DashboardFragment : BaseFragment(), DashboardContract.View, OnRecyclerViewItemClickListener {

    companion object {
        fun newInstance(intent: Intent): DashboardFragment = DashboardFragment().apply {
            // The host intent's extras become the arguments unchanged, null included.
            arguments = intent.extras
        }
    }

    private lateinit var presenter: DashboardContract.Presenter
    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { DashboardPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvLoyaltyDashboardBannerFlxRevamp.root.visibility = View.GONE
        binding.rvDashboardMenuRevampFlx.visibility = View.GONE
        // The banner and the menu stay unfilled until the presenter calls back.
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as DashboardContract.Presenter
    }

    override fun updateUserProfileLoyaltyData(userDB: UserDB, loyaltyInfo: LoyaltyInfoDB?) {
        // Data can arrive after the view is gone, so both attachment and the binding are checked
        // before any view is touched.
        if (!isAttached() || _binding == null) return
        binding.cvLoyaltyDashboardBanner.apply {
            // The name comes from a placeholder string, with firstName and lastName filled in from
            // the user.
            tvFlxDashboardUserName.text = getString(R.string.generic_localized_name)
                .formatWithMap(mapOf("firstName" to userDB.firstName, "lastName" to userDB.lastName))
            tvFlxDashboardUserId.text = userDB.flxNumber
            // The loyalty info's points win, falling back to the user's own points when the info
            // or its points are null: info null and user points "120" show "120".
            tvFlxPointsBalance.text = loyaltyInfo?.points ?: userDB.points
            // The listener captures this update's values, so each update binds it again with the
            // latest data.
            root.setOnClickListener { showLoyaltyCard(userDB, loyaltyInfo) }
        }
    }

    /**
     * The member's card (name, number, barcode, points and tier) as a sheet over the dashboard.
     */
    private fun showLoyaltyCard(userDB: UserDB, loyaltyInfo: LoyaltyInfoDB?) {
        getValidatedActivity()?.let {
            LoyaltyCardRevampDialog.newInstance(Bundle().apply {
                putString("flx_number", userDB.flxNumber)
                putString("firstName", userDB.firstName)
                putString("lastName", userDB.lastName)
                // Tier and points use the same fallback as the banner: loyalty info first, then
                // the user.
                putString("current_tier", loyaltyInfo?.tier ?: userDB.tier)
                putString("current_xpoints", loyaltyInfo?.points ?: userDB.points)
            }).show(it.supportFragmentManager, LoyaltyCardRevampDialog::class.java.name)
        }
    }

    override fun loadDashboardMenu() {
        getValidatedActivity()?.let {
            binding.rvDashboardMenu.layoutManager = LinearLayoutManager(it)
            // The adapter reads presenter.viewModelList at this moment, so the list has to be
            // built before this callback.
            binding.rvDashboardMenu.adapter = MyAccountAdapter(it, presenter.viewModelList, this, true)
        }
    }

    override fun onItemClick(position: Int, viewModel: ViewModel) {
        // Only the item's id reaches the presenter; position is not used.
        presenter.onItemClickSuccess(viewModel.id)
    }

    private fun openLoyaltyPage(path: Int, title: String) {
        getValidatedActivity()?.let {
            // The page address is the web-service base URL, a slash, then the path string from
            // resources.
            showWebView(it, "${WebService.getBaseUrl(it)}/${getString(path)}", title, false, true, null)
        }
    }

    /**
     * Titles come from array_dashboard_menu at the presenter's index constants, so the array order
     * has to match those constants.
     */
    override fun startEarnPointsActivity() = openLoyaltyPage(R.string.url_flx_earn_points, resources.getStringArray(R.array.array_dashboard_menu)[DashboardPresenter.EARN_POINTS])

    override fun startGetRewardedActivity() = openLoyaltyPage(R.string.url_flx_get_rewarded, resources.getStringArray(R.array.array_dashboard_menu)[DashboardPresenter.GET_REWARDED])

    override fun startPointsHistoryActivity() = openLoyaltyPage(R.string.url_flx_points_history, resources.getStringArray(R.array.array_dashboard_menu)[DashboardPresenter.POINTS_HISTORY])

    override fun startFaqActivity() {
        getValidatedActivity()?.let {
            // The FAQ page comes from HelpURL instead of the base URL plus a path.
            showWebView(it, HelpURL.getFLXFaq(it), resources.getStringArray(R.array.array_dashboard_menu)[DashboardPresenter.FAQ], false, true, null)
        }
    }
}
