/*
 * Loads the signed-in user's profile from the default Realm and passes it, with the stored loyalty
 * record, to the about screen view. The view is attached in init when the presenter is
 * constructed, so loadUserProfile can use view straight away. When no user record exists, a
 * Crashlytics log line is written instead of updating the view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.aboutflx

import android.app.Application
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm

class AboutFLXPresenter(application: Application,
                        onBoardingLaunchReservationFragment: AboutFLXContract.View) : AboutFLXContract.Presenter,
        BasePresenter<AboutFLXContract.View>(application) {

    override fun loadUserProfile() {
        val realmChild = Realm.getDefaultInstance()
        val user = UserTransactions.getUserDB(realmChild)

        // Loyalty info is requested only when the user's loyaltyStatus passes nullSafe. The
        // loyalty record is read from the same Realm afterwards in every case, and whatever
        // getLoyaltyDB returns is passed on as is.
        if (user?.loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }
        val loyaltyDB = LoyaltyInfoTransactions.getLoyaltyDB(realmChild)

        user?.let {
            view.updateViewUserProfileInfo(user, loyaltyDB)
        } ?: run {
            FirebaseCrashlytics.getInstance().log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
        }
    }
    init {
        setView(onBoardingLaunchReservationFragment, this)
    }
}
