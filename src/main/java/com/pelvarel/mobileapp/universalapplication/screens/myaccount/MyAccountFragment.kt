/*
 * Shows the account tab and turns its taps into presenter calls and screen launches. onCreate
 * builds a MyAccountPresenter, but the presenter field is filled only through setPresenter.
 * onResume subscribes the presenter to the default Realm each time the tab is shown. The View
 * methods overridden here are how the presenter fills the page: showUserProfileData,
 * showLoyaltyData, hideUserProfile and loadMyAccountMenu. Menu rows and the become-VIP banner hand
 * an id to presenter.onItemClickSuccess, and the start and show methods below are the routes the
 * presenter can then take. The view binding exists only between onCreateView and onDestroyView, so
 * the callbacks check isAttached and the nullable backing field before they touch it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentMyAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.addressbook.AddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.appsettings.AppSettingsActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.editprofile.EditProfileActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinvip.JoinVIPActivity
import com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard.DashboardActivity
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.LoyaltyMergeActivity
import com.pelvarel.mobileapp.universalapplication.screens.myorders.MyOrdersActivity
import com.pelvarel.mobileapp.universalapplication.screens.payment.revamp.PaymentRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.preferences.PreferencesActivity
import com.pelvarel.mobileapp.universalapplication.screens.registerinstorevipnumber.RegisterInStoreVipNumberActivity
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.screens.vipsummary.VIPSummaryActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import io.realm.Realm

/**
 * The account tab: the signed-in user's details and loyalty banner over the menu that
 * MyAccountPresenter builds; each row opens its account screen.
 */
class MyAccountFragment : BaseFragment(), MyAccountContract.View, OnRecyclerViewItemClickListener {

    companion object {
        fun newInstance(): MyAccountFragment = MyAccountFragment()
    }

    /**
     * Assigned only in setPresenter. Any use before that throws
     * UninitializedPropertyAccessException, so constructing the presenter in onCreate must lead to
     * setPresenter before onResume subscribes it.
     */
    private lateinit var presenter: MyAccountContract.Presenter
    /**
     * Null outside the view's lifetime. The binding getter throws a NullPointerException then,
     * which is why the presenter callbacks test _binding first.
     */
    private var _binding: FragmentMyAccountBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not kept here. When application is null, no presenter is built and the
        // presenter field stays uninitialized.
        application?.let { MyAccountPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.initToolbarFromFragment(binding.includeAppBar, R.string.my_account_title)
        binding.btnEditProfile.setOnClickListener { presenter.navigateToEditProfile() }
        // Both banners start hidden. They stay hidden unless the presenter calls showLoyaltyData
        // or one of the banner setups.
        binding.cvFlxBanner.root.visibility = View.GONE
        binding.cvMyAccountBanner.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume refreshes the page after returning from screens such as edit
        // profile. Each call opens a new reference to the default Realm, and the fragment keeps
        // none, so closing it rests with the presenter.
        if (isAttached()) presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onDestroyView() {
        // Cleared before super, so late presenter callbacks find null and return early instead of
        // touching a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if a presenter of another contract is passed.
        this.presenter = presenter as MyAccountContract.Presenter
    }

    override fun loadMyAccountMenu() {
        getValidatedActivity()?.let {
            // Nothing happens if getValidatedActivity returns null. The adapter gets
            // presenter.viewModelList as it is at this call, so the presenter must have filled
            // that list before calling loadMyAccountMenu.
            binding.rvMyAccountMenu.layoutManager = LinearLayoutManager(it)
            binding.rvMyAccountMenu.adapter = MyAccountAdapter(it, presenter.viewModelList, this)
        }
    }

    override fun onItemClick(position: Int, viewModel: ViewModel) {
        // Only the row's id reaches the presenter, so the route is chosen by id, not by position
        // in the list.
        presenter.onItemClickSuccess(viewModel.id)
    }

    override fun showUserProfileData(user: UserDB, loyaltyInfo: LoyaltyInfoDB?) {
        if (!isAttached() || _binding == null) return
        binding.apply {
            cvUser.visibility = View.VISIBLE
            // The localized template's firstName and lastName placeholders are filled by key, so
            // each language can set its own order for the two names.
            tvUserName.text = getString(R.string.generic_localized_name)
                .formatWithMap(mapOf("firstName" to user.firstName, "lastName" to user.lastName))
            tvUserDetailsEmail.text = user.emailAddress
            tvPhoneNumber.text = user.phoneNumber
            tvPostalCode.text = user.postalCode
        }
        when {
            // Order matters here. A user who is not VIP gets the become-VIP banner even if
            // loyaltyLevel names platinum.
            !user.isVipUser.nullSafe() -> setupBecomeVIPBanner()
            // Among VIPs, a level containing the platinum config text, ignoring case, gets the
            // platinum banner; for example "Platinum Member" matches "platinum". Any other level,
            // or a null one, falls to the plain VIP banner.
            user.loyaltyLevel?.contains(getString(R.string.vip_platinum_config), true) == true -> setupPlatinumVIPBanner(user.vipNumber)
            else -> setupVIPBanner(user.vipNumber)
        }
    }

    override fun hideUserProfile() {
        if (isAttached() && _binding != null) binding.cvUser.visibility = View.GONE
    }

    override fun showLoyaltyData(user: UserDB, loyaltyInfo: LoyaltyInfoDB?) {
        if (!isAttached() || _binding == null) return
        binding.cvFlxBanner.apply {
            root.visibility = View.VISIBLE
            tvFlxOverviewUserId.text = user.flxNumber
            // Points from loyaltyInfo win. The user's own points are used when loyaltyInfo or its
            // points are null.
            tvFlxPointsBalance.text = loyaltyInfo?.points ?: user.points
            btnLoyaltyDashboard.setOnClickListener { navigateToLoyaltyDashboard() }
            btnFlxLearnMore.setOnClickListener { onLearnMoreClicked() }
        }
    }

    /**
     * A member's banner opens the VIP summary; the become-VIP one the presenter's BECOME_VIP route.
     */
    private fun setupBanner(title: Int, number: String?, member: Boolean) {
        if (!isAttached() || _binding == null) return
        binding.cvMyAccountBanner.apply {
            root.visibility = View.VISIBLE
            tvBannerTitle.setText(title)
            // The become-VIP case passes a null number, which leaves the content text empty.
            tvBannerContent.text = number
            // The listener is replaced on every call, so the member flag from the latest setup
            // decides where a tap goes.
            root.setOnClickListener {
                if (member) start(VIPSummaryActivity::class.java) else presenter.onItemClickSuccess(MyAccountPresenter.BECOME_VIP)
            }
        }
    }

    /**
     * The platinum and plain VIP banners differ only in their title; both are member banners that
     * open the VIP summary.
     */
    override fun setupPlatinumVIPBanner(number: String?) = setupBanner(R.string.vip_summary_platinum_member, number, true)

    override fun setupBecomeVIPBanner() = setupBanner(R.string.join_vip_become_vip_title, null, false)

    override fun setupVIPBanner(number: String?) = setupBanner(R.string.vip_member, number, true)

    private fun start(activityClass: Class<*>) {
        // A launch asked for while no validated activity is available is dropped.
        getValidatedActivity()?.let { startActivity(Intent(it, activityClass)) }
    }

    override fun showSignOutConfirmation() {
        // The dialog title and its confirm button reuse the sign-out menu label, read from the
        // menu array at index SIGN_OUT. The array order must therefore match the presenter's
        // constants.
        val title = resources.getStringArray(R.array.array_my_account_menu)[MyAccountPresenter.SIGN_OUT]
        // Only the confirm button signs out; the cancel button is given no action.
        showAlert(title, getString(R.string.my_account_sign_out_message), title,
            { _, _ -> presenter.performSignOut() }, getString(R.string.generic_cancel), null)
    }

    override fun startDefault() {
        getValidatedActivity()?.let {
            startActivity(Intent(it, MainActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so after
                // sign-out the back button cannot return to account screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }

    override fun startMyOrdersActivity() = start(MyOrdersActivity::class.java)

    override fun startAddressBookActivity() = start(AddressBookActivity::class.java)

    override fun startPaymentActivity() = start(PaymentRevampActivity::class.java)

    override fun startPreferencesActivity() = start(PreferencesActivity::class.java)

    override fun startAppSettingsActivity() = start(AppSettingsActivity::class.java)

    override fun startEditProfileActivity() = start(EditProfileActivity::class.java)

    override fun startBecomeVIPActivity() = start(JoinVIPActivity::class.java)

    override fun startSignInActivity() = start(SignInActivity::class.java)

    override fun startCreateAccountActivity() = start(CreateAccountActivity::class.java)

    /**
     * Both dashboard routes open the same DashboardActivity.
     */
    override fun navigateToDashboard() = start(DashboardActivity::class.java)

    override fun navigateToLoyaltyDashboard() = start(DashboardActivity::class.java)

    override fun startRegisterInStoreVipNumberActivity() = start(RegisterInStoreVipNumberActivity::class.java)

    /**
     * The ORDER_SUMMARY_ extras prefill the join form with the user's phone, postal code and
     * gender. With a null user, the screen opens with no extras.
     */
    override fun startJoinFLXNowActivity(user: UserDB?) {
        getValidatedActivity()?.let {
            startActivity(Intent(it, JoinLoyaltyActivity::class.java).apply {
                user?.let { u ->
                    putExtra("ORDER_SUMMARY_PHONE_NUMBER", u.phoneNumber)
                    putExtra("ORDER_SUMMARY_POSTAL_CODE", u.postalCode)
                    putExtra("ORDER_SUMMARY_GENDER", u.gender)
                }
            })
        }
    }

    /**
     * The SSO_ extras carry the user's profile fields to the merge screen; a null user sends none.
     */
    override fun onLoyaltyValidateNowClicked(user: UserDB?) {
        getValidatedActivity()?.let {
            startActivity(Intent(it, LoyaltyMergeActivity::class.java).apply {
                user?.let { u ->
                    putExtra("SSO_FIRST_NAME", u.firstName)
                    putExtra("SSO_LAST_NAME", u.lastName)
                    putExtra("SSO_DATE_OF_BIRTH", u.birthday)
                    putExtra("SSO_EMAIL", u.emailAddress)
                    putExtra("SSO_PHONE_NUMBER", u.phoneNumber)
                    putExtra("SSO_POSTAL_CODE", u.postalCode)
                }
            })
        }
    }

    override fun onLearnMoreClicked() {
        getValidatedActivity()?.let {
            showWebView(it, getString(R.string.url_learn_more), getString(R.string.flx_rewards), false, true, null)
        }
    }

    /**
     * Uses the same title as the learn-more page, but the URL comes from the presenter.
     */
    override fun showJoinFLXWebView(joinFLX: String) {
        getValidatedActivity()?.let { showWebView(it, joinFLX, getString(R.string.flx_rewards), false, true, null) }
    }

    override fun showCreateAccountWebView(createAflxAccount: String) {
        getValidatedActivity()?.let {
            // The page title is the create-account menu label at index CREATE_ACCOUNT, so it
            // depends on the same array-order rule as the sign-out title.
            showWebView(it, createAflxAccount, resources.getStringArray(R.array.array_my_account_menu)[MyAccountPresenter.CREATE_ACCOUNT], false, true, null)
        }
    }

    /**
     * The hub keeps no pending menu choice, so there is nothing to replay.
     */
    override fun showMenuClickedPosition() {
    }
}
