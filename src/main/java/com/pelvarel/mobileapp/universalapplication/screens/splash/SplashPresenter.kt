/*
 * Decides where the splash screen goes and when: onSuccess waits on the main looper, 500 ms for
 * returning users or 2000 ms before onboarding, then navigateToNext picks the screen. The first
 * run sets the first-launch flag and opens onboarding; later runs copy stored user ids into
 * WebServiceSharedPrefManager when authenticated, and every later run opens home. The view is
 * bound in the constructor, so it is set before any callback.
 */
package com.pelvarel.mobileapp.universalapplication.screens.splash

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import io.realm.Realm

class SplashPresenter(
        application: Application,
        splashContractView: SplashContract.View
) : BasePresenter<SplashContract.View>(application), SplashContract.Presenter {

    init {
        setView(splashContractView, this)
    }

    override fun onSuccess() {
        val mPrefManager = PrefManager(applicationContext)
        val time = if (mPrefManager.hasShownFirstTimeLaunch()) SPLASH_DELAY_TIME else SPLASH_DELAY_TIME_ONBOARDING
        Handler(Looper.getMainLooper()).postDelayed({
            // The flag is read again when the callback fires, rather than reusing the value that
            // chose the delay.
            navigateToNext(mPrefManager)
        }, time)
    }

    private fun navigateToNext(prefManager: PrefManager) {
        if (!prefManager.hasShownFirstTimeLaunch()) {
            // Set before navigating, so the next launch takes the else branch.
            prefManager.setShownFirstTimeLaunch(true)
            view.navigateToOnboarding()
        } else {
            when {
                WebService.isAuthenticated(applicationContext) -> {
                    // Reads the first stored UserDB; with none, both ids below are written as
                    // null.
                    val user = Realm.getDefaultInstance().where(UserDB::class.java).findFirst()
                    WebServiceSharedPrefManager(applicationContext).customerID = user?.customerID
                    WebServiceSharedPrefManager(applicationContext).cCoreCustomerID = user?.cCoreCustomerId
                    if (isLoyalty(applicationContext) && user?.loyaltyStatus.nullSafe()) {
                        // Only fills a missing or blank id; an existing one is kept.
                        if (WebServiceSharedPrefManager(applicationContext).crowdTwistId.isNullOrBlank()) {
                            WebServiceSharedPrefManager(applicationContext).crowdTwistId = user?.crowdTwistId
                        }
                    }
                    view.navigateToHome()
                }
                else -> view.navigateToHome()
            }
        }
    }

    override fun saveCurrentDateWhenFirstLaunched() {
        // Overwrites the stored date on each call; the activity calls this on every creation of
        // the splash screen.
        WebServiceSharedPrefManager(applicationContext).setDateWhenAppLaunched(TimeUtils.getCurrentDateTime())
    }

    companion object {
        private const val SPLASH_DELAY_TIME: Long = 500
        private const val SPLASH_DELAY_TIME_ONBOARDING: Long = 2000
    }
}
