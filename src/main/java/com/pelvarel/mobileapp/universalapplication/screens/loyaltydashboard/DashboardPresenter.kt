/*
 * Drives the loyalty dashboard screen. On subscribe it loads two menu title arrays from resources,
 * shows the user and loyalty data cached in Realm, asks the web service for fresh loyalty info,
 * and then tells the view to build its menu. The item constants are used both as indexes into the
 * title arrays and as the keys that onItemClickSuccess maps to screens. Titles stay null until
 * subscribe has run.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.ViewModel
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.realm.Realm

class DashboardPresenter : BasePresenter<DashboardContract.View>, DashboardContract.Presenter {

    /**
     * Titles indexed by the item constants; while this is null, getViewModel returns a null title.
     */
    private var titleList: Array<String>? = null
    /**
     * Alternate titles, read only when getViewModel is asked for the revamp variant, as
     * getViewModelListRevampFLX does.
     */
    private var titleListFLXRevamp: Array<String>? = null

    internal constructor(application: Application) : super(application) {}

    internal constructor(application: Application, dashboardView: DashboardContract.View) : super(application) {
        setView(dashboardView, this)
    }

    /**
     * On success with a body, the cached loyalty record is replaced by the converted result, which
     * is saved and pushed to the view. A null body falls back to whatever record Realm already
     * holds. Failures are ignored, so the view keeps the cached data that loadUserProfileData
     * already showed.
     */
    private fun getLoyaltyInfo(userDB: UserDB) {
        UserWebService.getUserLoyaltyInfo(applicationContext, object : CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(loyaltyInfoWSResult: LoyaltyInfoWS?) {
                val realm = Realm.getDefaultInstance()
                var loyaltyInfoDB: LoyaltyInfoDB? = LoyaltyInfoTransactions.getLoyaltyDB(realm)
                if (loyaltyInfoWSResult != null) {
                    loyaltyInfoDB =
                        LoyaltyInfoTransactions.convertFromWS(loyaltyInfoWSResult)
                    LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), loyaltyInfoDB)
                }
                view.updateUserProfileLoyaltyData(userDB, loyaltyInfoDB)
            }

            override fun onFailure(error: WebServiceError) {}
        })
    }

    private fun loadUserProfileData() {
        if (WebService.isAuthenticated(applicationContext)) {
            // Show the account data cached in Realm while the loyalty info is refreshed
            val realm = Realm.getDefaultInstance()
            val userDB: UserDB? = UserTransactions.getUserDB(realm)
            if (userDB != null) {
                getLoyaltyInfo(userDB)
            }

            val loyaltyInfo = LoyaltyInfoTransactions.getLoyaltyDB(realm)

            // A missing cached user while authenticated is only logged: the view is not updated,
            // and no loyalty fetch was started above.
            if (userDB == null) {
                val errorMessage =
                    "No account data found for authenticated user. UserTransactions.getUserDB returned " + "null."

                FirebaseCrashlytics.getInstance().log(errorMessage)
            } else {
                // Shows cached data at once; getLoyaltyInfo may update the view again when its
                // call succeeds.
                view.updateUserProfileLoyaltyData(userDB, loyaltyInfo)
            }
        }
    }

    override fun subscribe(realm: Realm?) {
        super.subscribe(realm)
        titleList = applicationContext.resources.getStringArray(R.array.array_dashboard_menu)
        titleListFLXRevamp = applicationContext.resources.getStringArray(R.array.array_dashboard_menu_flx_revamp)

        loadUserProfileData()

        // Runs after the title arrays are loaded, so view models built for the menu get titles.
        view.loadDashboardMenu()
    }

    override fun getViewModelListRevampFLX(): List<ViewModel> {
            val itemList = ArrayList<ViewModel>()
            // Same four items in the same order as getViewModelList, but titled from the revamp
            // array.
            itemList.add(getViewModel(EARN_POINTS, true))
            itemList.add(getViewModel(GET_REWARDED, true))
            itemList.add(getViewModel(POINTS_HISTORY, true))
            itemList.add(getViewModel(FAQ, true))
            return itemList
        }

    override fun getViewModelList(): MutableList<ViewModel> {
            val itemList = ArrayList<ViewModel>()
            itemList.add(getViewModel(EARN_POINTS))
            itemList.add(getViewModel(GET_REWARDED))
            itemList.add(getViewModel(POINTS_HISTORY))
            itemList.add(getViewModel(FAQ))
            return itemList
        }

    /**
     * The item constant is the array index, so each title array needs at least four entries (FAQ
     * is 3). For example, GET_REWARDED (1) with enableFLXRevamp false reads titleList[1]. The
     * third ViewModel argument is always 0 here.
     */
    private fun getViewModel(item: Int, enableFLXRevamp: Boolean = false): ViewModel {
        var title: String? = null
        if (enableFLXRevamp) {
            if (titleListFLXRevamp != null) {
                title = titleListFLXRevamp!![item]
            }
        } else {
            if (titleList != null) {
                title = titleList!![item]
            }
        }
        return ViewModel(item, title, 0)
    }

    override fun onItemClickSuccess(item: Int) {
        // Any value other than the four constants does nothing.
        when (item) {
            EARN_POINTS -> view.startEarnPointsActivity()
            GET_REWARDED -> view.startGetRewardedActivity()
            POINTS_HISTORY -> view.startPointsHistoryActivity()
            FAQ -> view.startFaqActivity()
        }
    }

    companion object {
        const val EARN_POINTS = 0
        const val GET_REWARDED = 1
        const val POINTS_HISTORY = 2
        const val FAQ = 3
    }
}
