/*
 * Drives the account screen: it picks which menu entries to show, fills the user and loyalty
 * panels, and turns menu clicks into view navigation. subscribe loads the menu titles, then shows
 * cached user data from Realm and refreshes it through UserWebService, which saves the result,
 * updates shared preferences, reloads the menu and requests loyalty data. Menu entries are
 * identified by the companion-object ids, which also index the title and icon arrays. Sign-out
 * calls the logout service and clears local data whatever the response.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.getWebCreateAccountURL
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.webservice.models.LogoutWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm

/**
 * Interacts with the Webservice Data Layer to fetch data for the views
 */
class MyAccountPresenter : BasePresenter<MyAccountContract.View>, MyAccountContract.Presenter {

    /**
     * Filled from the menu string array in subscribe. Until then it is null, so getViewModel
     * yields entries with null titles.
     */
    private var titleList: Array<String>? = null

    /**
     * Indexed by the menu ids below, so the order here must follow those constants.
     * LOYALTY_VALIDATE_NOW (5) and JOIN_NOW (7) share the join-program icon.
     */
    private val imageList = intArrayOf(
            R.drawable.ic_my_orders,
            R.drawable.ic_my_account_vip,
            R.drawable.ic_my_account_vip_number,
            R.drawable.ic_my_account_address_book,
            R.drawable.ic_my_account_manage_payment,
            R.drawable.ic_my_account_join_flx_program,
            R.drawable.ic_my_account_flx_rewards,
            R.drawable.ic_my_account_join_flx_program,
            R.drawable.ic_my_account_app_settings,
            R.drawable.ic_my_account_sign_out,
            R.drawable.ic_my_account_sign_in,
            R.drawable.ic_my_account_create_account,
            R.drawable.ic_my_account_vip_number)

    /**
     * Menu ids. Each one is the index into titleList and imageList, and it is also the value
     * matched in onItemClickSuccess.
     */
    companion object {
        const val MY_ORDERS = 0
        const val BECOME_VIP = 1
        const val REGISTER_VIP_NUMBER = 2
        const val ADDRESS_BOOK = 3
        const val MANAGE_PAYMENT = 4
        const val LOYALTY_VALIDATE_NOW = 5
        const val FLX_REWARDS_PROGRAM = 6
        const val JOIN_NOW = 7
        const val APP_SETTINGS = 8
        const val SIGN_OUT = 9
        const val SIGN_IN = 10
        const val CREATE_ACCOUNT = 11
        const val PREFERENCES = 12
    }

    /**
     * Attaches the view. The one-argument constructor does not call setView.
     */
    constructor(application: Application, myAccountView: MyAccountContract.View) : this(application) {
        setView(myAccountView, this)
    }

    constructor(application: Application) : super(application)

    /**
     * titleList is loaded before the profile and menu are loaded, so any entries built by
     * getViewModel from here on carry their titles.
     */
    override fun subscribe(realm: Realm?) {
        super.subscribe(realm)
        titleList = applicationContext.resources.getStringArray(R.array.array_my_account_menu)
        loadUserProfileData()
        view.loadMyAccountMenu()
    }

    override fun getCartCount() {
        getSlimCartCount()
    }

    /**
     * Signed in: the cached Realm user is shown at once, together with cached loyalty data that
     * may be null. getUserInfo then asks the server in every case, even when no cached user
     * exists. Signed out: only the profile area is hidden.
     */
    override fun loadUserProfileData() {
        if (WebService.isAuthenticated(applicationContext)) {
            val realm = Realm.getDefaultInstance()

            var userDB = UserTransactions.getUserDB(realm)
            val loyaltyDB = LoyaltyInfoTransactions.getLoyaltyDB(realm)

            if (userDB == null) {
                FirebaseCrashlytics.getInstance().log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
            } else {
                view.showUserProfileData(userDB, loyaltyDB)
            }

            getUserInfo(loyaltyDB)
        } else {
            view.hideUserProfile()
        }

    }

    /**
     * loyaltyInfoDB is the cached loyalty record, passed through so the refreshed profile is shown
     * next to it until getLoyaltyInfo delivers newer data.
     */
    private fun getUserInfo(loyaltyInfoDB: LoyaltyInfoDB?) {
        val callback: CallFinishedCallback<UserWS> =
                object : CallFinishedCallback<UserWS> {
                    override fun onSuccess(result: UserWS) {
                        val userDB = UserTransactions.convertFromWS(result)
                        UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(result))
                        view.showUserProfileData(userDB, loyaltyInfoDB)
                        WebServiceSharedPrefManager(applicationContext).customerID = result.customerID
                        WebServiceSharedPrefManager(applicationContext).cCoreCustomerID = result.cCoreCustomerId

                        // Runs only for loyalty apps whose user has loyaltyStatus.nullSafe() true.
                        // The server's CrowdTwist id is stored only when the stored one is null or
                        // blank, so an existing value is never overwritten.
                        if (applicationContext.isLoyalty() && userDB.loyaltyStatus.nullSafe()) {
                            val crowdTwistId = WebServiceSharedPrefManager(applicationContext).crowdTwistId
                            if (crowdTwistId.isNullOrBlank()) {
                                WebServiceSharedPrefManager(applicationContext).crowdTwistId = result.crowdTwistId
                            }

                            getLoyaltyInfo(userDB)

                        }

                        // getViewModelList reads the stored user, so a menu rebuilt after the save
                        // reflects the new loyalty and VIP flags.
                        view.loadMyAccountMenu()
                        WebServiceSharedPrefManager(applicationContext).userFLXNumber = result.flxNumber
                        // isUserFLX is true only when loyaltyFlxEmailOptIn is exactly true. A null
                        // value counts as false.
                        WebServiceSharedPrefManager(applicationContext).isUserFLX = result.loyaltyFlxEmailOptIn == true
                        getLoyaltyInfo(userDB)
                    }

                    // Failures are ignored, which leaves the cached profile on screen.
                    override fun onFailure(error: WebServiceError) {
                    }
                }
        UserWebService.getUserAccountInfo(applicationContext, callback)
    }

    /**
     * A null server result falls back to the cached Realm record, which may itself be null. A
     * non-null result is converted, saved and used instead. Either way showLoyaltyData is called
     * on success, while a failure shows nothing.
     */
    override fun getLoyaltyInfo(userDB: UserDB) {
        val callback: CallFinishedCallback<LoyaltyInfoWS> = object : CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(result: LoyaltyInfoWS?) {
                val realm = Realm.getDefaultInstance()
                var loyaltyInfoDB = LoyaltyInfoTransactions.getLoyaltyDB(realm)
                if (result != null) {
                    loyaltyInfoDB = LoyaltyInfoTransactions.convertFromWS(result)
                    LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), loyaltyInfoDB)
                }
                view.showLoyaltyData(userDB, loyaltyInfoDB)
            }

            override fun onFailure(error: WebServiceError) {
            }
        }
        UserWebService.getUserLoyaltyInfo(applicationContext, callback)
    }

    /**
     * Example, signed in to a loyalty app that is not MyStore, with a VIP user whose loyaltyStatus
     * is false: MY_ORDERS, ADDRESS_BOOK, MANAGE_PAYMENT, LOYALTY_VALIDATE_NOW, APP_SETTINGS,
     * SIGN_OUT. Signed out in a non-MyStore app: MY_ORDERS, APP_SETTINGS, CREATE_ACCOUNT, SIGN_IN.
     */
    override fun getViewModelList(): MutableList<ViewModel> {
        val viewModelList = mutableListOf<ViewModel>()
        if (WebService.isAuthenticated(applicationContext)) {
            val userDb = UserTransactions.getUserDB(Realm.getDefaultInstance())
            viewModelList.add(getViewModel(MY_ORDERS))
            viewModelList.add(getViewModel(ADDRESS_BOOK))
            viewModelList.add(getViewModel(MANAGE_PAYMENT))
            if (applicationContext.isLoyalty()) {
                // A VIP without loyalty status gets only the validate entry. Otherwise, users
                // without loyalty status also get JOIN_NOW, and every user in this branch gets
                // FLX_REWARDS_PROGRAM.
                if (userDb?.isVipUser.nullSafe() && !userDb?.loyaltyStatus.nullSafe()) {
                    viewModelList.add(getViewModel(LOYALTY_VALIDATE_NOW))
                } else {
                    if (!userDb?.loyaltyStatus.nullSafe()) {
                        viewModelList.add(getViewModel(JOIN_NOW))
                    }

                    viewModelList.add(getViewModel(FLX_REWARDS_PROGRAM))
                }
            }

            if (applicationContext.isMyStore())
                viewModelList.add(getViewModel(PREFERENCES))

            viewModelList.add(getViewModel(APP_SETTINGS))
            viewModelList.add(getViewModel(SIGN_OUT))
        } else {
            if (viewModelList.add(getViewModel(MY_ORDERS))) {
                viewModelList.add(getViewModel(APP_SETTINGS))
            }

            if (applicationContext.isMyStore())
                viewModelList.add(getViewModel(PREFERENCES))

            viewModelList.add(getViewModel(CREATE_ACCOUNT))
            viewModelList.add(getViewModel(SIGN_IN))
        }
        return viewModelList
    }

    /**
     * position is the menu id and indexes both arrays. For example, ADDRESS_BOOK (3) yields the
     * fourth title string and ic_my_account_address_book.
     */
    private fun getViewModel(position: Int): ViewModel {
        return ViewModel(position, titleList?.get(position), imageList[position])
    }

    /**
     * Maps a clicked menu id to a view action. The user is read from Realm on each click, so the
     * latest saved record is used. Ids not listed fall through to showMenuClickedPosition.
     */
    override fun onItemClickSuccess(position: Int) {
        val userDB = UserTransactions.getUserDB(Realm.getDefaultInstance())
        view.apply {
            when (position) {
                MY_ORDERS -> startMyOrdersActivity()
                ADDRESS_BOOK -> startAddressBookActivity()
                MANAGE_PAYMENT -> startPaymentActivity()
                SIGN_OUT -> showSignOutConfirmation()
                JOIN_NOW -> {
                    // Web-enrollment apps open the join page in a web view. Other apps start the
                    // native join flow with the current user.
                    if (applicationContext.isWebEnrollment()) {
                        showJoinFLXWebView(getJoinFLXURL(applicationContext))
                    } else {
                        startJoinFLXNowActivity(userDB)
                    }
                }
                APP_SETTINGS -> startAppSettingsActivity()
                SIGN_IN -> {
                    AppAnalytics.getInstance(applicationContext).trackEvent("event-sign-in")
                    startSignInActivity()
                }
                CREATE_ACCOUNT ->
                    if (applicationContext.isWebEnrollment()) {
                        showCreateAccountWebView(getWebCreateAccountURL(applicationContext))
                    } else {
                        startCreateAccountActivity()
                    }
                LOYALTY_VALIDATE_NOW -> onLoyaltyValidateNowClicked(userDB)
                FLX_REWARDS_PROGRAM -> {
                    // let returns its branch result, so unit is null whenever userDB or its
                    // loyaltyStatus is null, and that case also shows learn-more. A loyaltyStatus
                    // of false shows learn-more, and true opens the loyalty dashboard.
                    val unit = userDB?.loyaltyStatus?.let {
                        if (!it)
                            view.onLearnMoreClicked()
                        else
                            navigateToLoyaltyDashboard()
                    }
                    if (unit == null)
                        onLearnMoreClicked()
                }
                BECOME_VIP -> startBecomeVIPActivity()
                REGISTER_VIP_NUMBER -> startRegisterInStoreVipNumberActivity()
                PREFERENCES -> startPreferencesActivity()
                else -> showMenuClickedPosition()
            }
        }
    }

    /**
     * True when vipString contains either the vip_config or the vip_platinum_config string. Both
     * sides are lowercased under the app locale before comparing.
     */
    private fun isVIP(vipString: String): Boolean {
        return ((vipString.lowercase(LocaleUtils.getLocaleEncode(applicationContext)).contains(applicationContext.resources.getString(R.string.vip_config).lowercase(LocaleUtils.getLocaleEncode(applicationContext)))
                || vipString.lowercase(LocaleUtils.getLocaleEncode(applicationContext)).contains(applicationContext.resources.getString(R.string.vip_platinum_config).lowercase(LocaleUtils.getLocaleEncode(applicationContext)))))
    }

    override fun navigateToEditProfile() {
        view.startEditProfileActivity()
    }

    override fun navigateToMenuPosition() {
        view.showMenuClickedPosition()
    }

    /**
     * Both callbacks run the same steps, so the user is signed out locally even when the server
     * call fails. Local data is deleted before startDefault navigates away.
     */
    override fun performSignOut() {
        val callback: CallFinishedCallback<LogoutWS> = object : CallFinishedCallback<LogoutWS> {
            override fun onSuccess(result: LogoutWS) {
                stopCountDownTimer()
                deleteUserData()
                view.startDefault()
            }

            override fun onFailure(error: WebServiceError) {
                stopCountDownTimer()
                deleteUserData()
                view.startDefault()
            }

        }
        UserWebService.getUserLogout(applicationContext, callback)
    }

    private fun stopCountDownTimer() {
        CountDownTimerManager.getInstance(0, 0, null)?.start()
    }
}
