/*
 * Backs the my-account screen: it builds the menu shown to signed-in and signed-out users, and it
 * loads profile, address, payment and loyalty data through the web services. Results are stored in
 * Realm and shared preferences and passed to the bound view. subscribe must run first, because it
 * loads the menu titles that getViewModel reads. It then shows the cached profile, refreshes it
 * from the server and reloads the menu. Payment loading fills in missing card fields, sorts cards
 * by modified date and moves the default card to the front before the view receives the list.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myaccount.revamp

import android.app.Application
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.ViewModel
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions.getUserDB
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import java.util.ArrayList
import java.util.Collections

/**
 * With the primary constructor no view is bound, so a view has to be attached through setView
 * before any method that touches view runs.
 */
class PersonalInfoPresenter(application: Application) : BasePresenter<PersonalInfoContract.View>(application), PersonalInfoContract.Presenter {

    /**
     * Menu titles from the string array resource; stays null until subscribe, so any ViewModel
     * built earlier carries a null title.
     */
    private var titleList: Array<out String>? = null
    /**
     * Icon per menu kind, indexed by the companion constants, so the entry order must stay aligned
     * with values 0 to 12.
     */
    private val imageList: IntArray

    /**
     * Each constant is both the menu kind stored in a ViewModel and the index into titleList and
     * imageList; adding a kind means extending both arrays at the same position.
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

    init {
        imageList = intArrayOf(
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
            R.drawable.ic_my_account_vip_number
        )

    }

    /**
     * Binds the view immediately, so callers using this constructor can call presenter methods
     * without a separate setView.
     */
    constructor(application: Application, myAccountView: PersonalInfoContract.View) : this(application) {
        setView(myAccountView, this)
    }

    /**
     * Only the success path does anything: it saves the user to Realm, shows it with the loyalty
     * record the caller read from cache, and stores both customer IDs in preferences. The stored
     * crowdTwistId is overwritten only when it is blank. Loyalty data is fetched only when the
     * loyalty check passes and the user's loyaltyStatus flag is set. The menu is reloaded last
     * because its items depend on the freshly saved user. A failure leaves the cached profile on
     * screen.
     */
    private fun getUserInfo(loyaltyDB: LoyaltyInfoDB?) {
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onSuccess(result: UserWS) {
                val db = UserTransactions.convertFromWS(result)
                UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(result))
                view.showUserProfileData(db, loyaltyDB)
                WebServiceSharedPrefManager(applicationContext).customerID = result.customerID
                WebServiceSharedPrefManager(applicationContext).cCoreCustomerID = result.cCoreCustomerId

                if (isLoyalty(applicationContext) && db.loyaltyStatus.nullSafe()) {
                    val crowdTwistId = WebServiceSharedPrefManager(applicationContext).crowdTwistId
                    if (crowdTwistId.isNullOrBlank()) {
                        WebServiceSharedPrefManager(applicationContext).crowdTwistId = result.crowdTwistId
                    }
                    getLoyaltyInfo(db)
                }
                view.loadMyAccountMenu()
            }

            override fun onFailure(error: WebServiceError) {

            }
        })
    }

    /**
     * kind must be 0 to 12; a larger value throws from imageList, and it also throws from
     * titleList if the resource array is shorter.
     */
    private fun getViewModel(kind: Int): ViewModel {
        return ViewModel(kind, titleList?.get(kind), imageList[kind])
    }

    /**
     * Both sides are lowercased with the app's locale before the containment checks, so "VIP
     * Member" matches a config string "vip". Either of the two config strings is enough.
     */
    private fun isVIP(vipStatus: String): Boolean {
        return (vipStatus.lowercase(LocaleUtils.getLocaleEncode(applicationContext))
            .contains(
                applicationContext.resources.getString(
                    R.string.vip_config
                ).lowercase(LocaleUtils.getLocaleEncode(applicationContext)),
                false) || vipStatus.lowercase(LocaleUtils.getLocaleEncode(applicationContext)).contains(applicationContext.resources.getString(
            R.string.vip_platinum_config).lowercase(LocaleUtils.getLocaleEncode(applicationContext)), false))
    }

    /**
     * Item order is the on-screen order. Signed-in users get orders, addresses and payments first,
     * then loyalty items, optional preferences, settings and sign-out. Signed-out users get
     * orders, settings, optional preferences, then create-account and sign-in.
     */
    override fun getViewModelList(): MutableList<ViewModel> {
        val viewModelList = mutableListOf<ViewModel>()
        if (WebService.isAuthenticated(applicationContext)) {
            // This is the cached Realm copy written by getUserInfo; it can be null, and the
            // loyalty branch then goes through nullSafe on both flags.
            val db = getUserDB(Realm.getDefaultInstance())
            viewModelList.add(getViewModel(MY_ORDERS))
            viewModelList.add(getViewModel(ADDRESS_BOOK))
            viewModelList.add(getViewModel(MANAGE_PAYMENT))
            if (isLoyalty(applicationContext)) {
                // A VIP without loyalty status sees only the validate item. Any other user without
                // status sees join plus rewards. A user with status sees rewards alone.
                if (db?.isVipUser.nullSafe() && !db?.loyaltyStatus.nullSafe()) {
                    viewModelList.add(getViewModel(LOYALTY_VALIDATE_NOW))
                } else if (!db?.loyaltyStatus.nullSafe()) {
                    viewModelList.add(getViewModel(JOIN_NOW))
                    viewModelList.add(getViewModel(FLX_REWARDS_PROGRAM))
                } else {
                    viewModelList.add(getViewModel(FLX_REWARDS_PROGRAM))
                }
            }
            if (isMyStore(applicationContext)) {
                viewModelList.add(getViewModel(PREFERENCES))
            }
            viewModelList.add(getViewModel(APP_SETTINGS))
            viewModelList.add(getViewModel(SIGN_OUT))
        } else {
            // add on this list returns true, so APP_SETTINGS is always added right after
            // MY_ORDERS.
            if (viewModelList.add(getViewModel(MY_ORDERS))) {
                viewModelList.add(getViewModel(APP_SETTINGS))
            }
            if (isMyStore(applicationContext)) {
                viewModelList.add(getViewModel(PREFERENCES))
            }
            viewModelList.add(getViewModel(CREATE_ACCOUNT))
            viewModelList.add(getViewModel(SIGN_IN))
        }
        return viewModelList
    }

    /**
     * The loading indicator is cleared on both outcomes. An error card appears only for
     * non-authentication failures that carry a display message, and it is flagged when the error
     * type is "unexpected_error".
     */
    override fun loadAllAddressData() {
        view.setLoadingIndicator(true)
        AddressWebService.getAddressAddress(
            applicationContext,
            object : CallFinishedCallback<AddressListWS> {
                override fun onSuccess(result: AddressListWS) {
                    view.setLoadingIndicator(false)
                    view.setAddressData(result)
                }

                override fun onFailure(error: WebServiceError) {
                    view.setLoadingIndicator(false)
                    if (!isUnauthenticatedFailure(error)) {
                        error.displayMessage()?.let {
                            view.showErrorCard(
                                it,
                                error.containsType("unexpected_error")
                            )
                        }
                    }
                }
            })
    }

    override fun loadAllPayments() {
        loadAllPaymentsFunc(true)
    }

    /**
     * shouldLoad only controls whether the indicator is shown at the start; the success path
     * always hides it. The customer ID comes from the cached user, with ifNull covering a missing
     * record.
     */
    private fun loadAllPaymentsFunc(shouldLoad: Boolean) {
        if (shouldLoad) {
            view.setLoadingIndicator(true)
        }
        val db = getUserDB(Realm.getDefaultInstance())

        PaymentWebService.getUserPaymentList(applicationContext, db?.cCoreCustomerId.ifNull(),
            object : CallFinishedCallback<PaymentResponseWS> {
                override fun onSuccess(result: PaymentResponseWS) {
                    // Both a null and an empty payments list lead to an empty ArrayList being sent
                    // to the view.
                    if (result.payments != null && !result.payments.isNullOrEmpty()) {
                        var defaultPosition: Int = -1
                        // For each card, a missing cardNumber is filled from cardNumberLastFour
                        // and cardTypeCode is copied from cardType.code. If several cards are
                        // marked default, the last one wins.
                        for (i in 0 until result.payments!!.size) {
                            if (result.payments!![i].cardNumber == null && result.payments!![i].cardNumberLastFour != null) {
                                result.payments!![i].cardNumber = result.payments!![i].cardNumberLastFour
                            }
                            if (result.payments!![i].defaultPayment) {
                                defaultPosition = i
                            }
                            if (result.payments!![i].cardType != null && result.payments!![i].cardType!!.code != null) {
                                result.payments!![i].cardTypeCode = result.payments!![i].cardType!!.code
                            }
                        }

                        // Captured before sorting, because defaultPosition refers to the unsorted
                        // order.
                        val defaultCard = if (defaultPosition > -1) result.payments!![defaultPosition] else null
                        // The default card is kept by reference because sorting by modified date
                        // moves entries; entries with a blank date compare as equal to anything.
                        Collections.sort(
                            result.payments
                        ) { o1, o2 ->
                            if (o1!!.modifiedDate.isNotNullOrBlank() && o2!!.modifiedDate.isNotNullOrBlank())
                                TimeUtils.dateCompare(o1.modifiedDate, o2.modifiedDate)
                            else
                                0
                        }
                        val paymentList = result.payments as ArrayList<PaymentWS>?

                        // Move the default payment to the top of the list
                        var defaultPayment: PaymentWS? = null
                        // The view gets the list whether or not some card is default.
                        if (defaultPosition > -1) {
                            defaultPayment = defaultCard

                            // The default card is pulled out and reinserted at index 0, for
                            // example sorted [C, A, B] with B default becomes [B, C, A]; the other
                            // cards keep their sorted order.
                            defaultCard?.let { paymentList?.remove(it) }
                            defaultPayment?.let { paymentList?.add(0, it) }
                        }
                        view.setPaymentData(paymentList)
                    } else {
                        view.setPaymentData(ArrayList())
                    }
                    view.setLoadingIndicator(false)
                }

                override fun onFailure(error: WebServiceError) {
                    // Unauthenticated errors and code 40006 only hide the loading indicator;
                    // anything else goes to the shared handler.
                    if (isUnauthenticatedFailure(error) || error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY)
                    ) {
                        view.setLoadingIndicator(false)
                    } else {
                        handleWebError(error, true)
                    }
                }
            })
    }

    /**
     * Obtains the shared timer manager with 0, 0 and null, and calls start on it only when an
     * instance comes back.
     */
    private fun stopCountDownTimer() {
        val instance = CountDownTimerManager.getInstance(0, 0, null)
        instance?.start()
    }

    /**
     * Delegates to getSlimCartCount from BasePresenter.
     */
    override fun getCartCount() {
        getSlimCartCount()
    }

    /**
     * A non-null result is converted and saved to Realm, but the view is not refreshed here; the
     * saved record reaches the screen on the next loadUserProfileData, which reads it from cache.
     * Failures are ignored.
     */
    override fun getLoyaltyInfo(userDB: UserDB) {
        UserWebService.getUserLoyaltyInfo(applicationContext, object :
            CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(result: LoyaltyInfoWS?) {
                LoyaltyInfoTransactions.getLoyaltyDB(Realm.getDefaultInstance())

                if (result != null) {
                    val db = LoyaltyInfoTransactions.convertFromWS(result)
                    LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), db)
                }
            }

            override fun onFailure(error: WebServiceError) {

            }
        })
    }

    /**
     * Does nothing for signed-out users. Otherwise it shows the cached user right away, or logs to
     * Crashlytics when there is none, and it always requests fresh data from the server, so an
     * empty cache gets filled by the reply.
     */
    override fun loadUserProfileData() {
        if (WebService.isAuthenticated(applicationContext)) {
            val realm = Realm.getDefaultInstance()
            val userDB = getUserDB(realm)
            val loyaltyDB = LoyaltyInfoTransactions.getLoyaltyDB(realm)

            if (userDB == null) {
                FirebaseCrashlytics.getInstance()
                    .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
            } else {
                view.showUserProfileData(userDB, loyaltyDB)
            }

            getUserInfo(loyaltyDB)
        }
    }

    override fun navigateToEditProfile() {
        view.startEditProfileActivity()
    }

    override fun navigateToMenuPosition() {
        view.showMenuClickedPosition()
    }

    /**
     * position is matched against the kind constants, not list indexes, so the caller must pass
     * the item's kind; any kind other than address book or payments is ignored here.
     */
    override fun onItemClickSuccess(position: Int) {
        val realm = Realm.getDefaultInstance()
        getUserDB(realm)
        when (position) {
            ADDRESS_BOOK -> view.startAddressBookActivity()
            MANAGE_PAYMENT -> view.startPaymentActivity()
        }
    }

    /**
     * Titles must be loaded before loadMyAccountMenu, since building the menu reads titleList. The
     * menu is drawn once from cache here and again after getUserInfo succeeds.
     */
    override fun subscribe(realm: Realm?) {
        super.subscribe(realm)
        titleList = applicationContext.resources.getStringArray(R.array.array_my_account_menu)
        loadUserProfileData()
        view.loadMyAccountMenu()
    }
}
