/*
 * Decides at launch whether this build may run. It compares the build's version name with a stored
 * required version, and fetches Firebase Remote Config to pick a discontinued, forced-update,
 * recommended-update or normal path, showing the matching dialog through the view. A forced update
 * stores the required version in shared preferences, so `isRequiredSet` can block later launches
 * without a fetch. After activation, feature flags are refreshed and the caller's callback
 * receives the result.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelvarel.mobileapp.core.arch.BaseContractImp
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.MobileConfigUtil
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.utils.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

class BasePresenterImp(
    application: Application,
    view: BaseContractImp.View
) : AndroidViewModel(application), BaseContractImp.Presenter {

    private val view = view

    /**
     * Obsolete only when a non-blank required version is stored and the build compares lower. For
     * example, build 6.80.0 against a stored 6.81.0 gives a negative comparison, so the forced
     * dialog is shown and true is returned.
     */
    override fun isRequiredSet(): Boolean {
        val requiredVersion = WebServiceSharedPrefManager(getApplication<Application>().applicationContext).requiredVersion
        val builtVersion = getBuildVersionName()
        val obsolete = requiredVersion.isNotNullOrBlank() &&
            (MobileConfigUtil.compareVersions(builtVersion, requiredVersion ?: "") < 0)
        if (obsolete) {
            view.showUpdateDialog(true, builtVersion, requiredVersion)
        }
        return obsolete
    }

    override fun getSavedAppLaunchedDate(): String? {
        return WebServiceSharedPrefManager(getApplication<Application>().applicationContext).dateWhenAppLaunched
    }

    /**
     * On fetch failure the callback gets (false, false) at once. On success it is invoked later
     * from the flag update with true and the kill-switch value.
     */
    override fun getFirebaseRemoteConfigForKillSwitch(fetchedFirebaseRemoteConfig: (success: Boolean, isKillSwitchFeatureEnabled: Boolean) -> Unit) {
        // check kill switch
        FirebaseRemoteConfigUtil.fetchFirebaseConfig(OnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Timber.d("Config params updated: $updated")
                Timber.d("Fetch remote config success")
                // Fetched values only take effect after `activate`, so they are read inside its
                // completion listener.
                FirebaseRemoteConfig.getInstance().activate()
                    .addOnCompleteListener {
                        Timber.d("Fetch remote config activate")
                        val buildVersion = getBuildVersionName()
                        val requiredMinVersion = FirebaseRemoteConfig.getInstance().getString("minversion_required")
                        val recommendedMinVersion = FirebaseRemoteConfig.getInstance().getString("minversion_recommended")
                        // The discontinued check uses substring containment. A value such as
                        // "US,CA" matches the country code "CA", and the literal "true"
                        // discontinues everywhere.
                        val is4AppDiscontinued = FirebaseRemoteConfig.getInstance().getString("feature_app_discontinued")
                        // check if app is discontinued first
                        if (is4AppDiscontinued.contains(CountryUtils.fromPrefs(getApplication<Application>().applicationContext).code) || is4AppDiscontinued == "true") {
                            // app is discontinued for this country or everywhere.
                            view.showDiscontinuedDialog()
                        } else if (MobileConfigUtil.compareVersions(buildVersion, requiredMinVersion) < 0) {
                            // installed version is below the required version. Force update.
                            WebServiceSharedPrefManager(getApplication<Application>().applicationContext).requiredVersion = requiredMinVersion
                            // The recommended check runs only when the required check passes, so a
                            // build below both versions gets the forced dialog.
                            view.showUpdateDialog(true, buildVersion, requiredMinVersion)
                        } else if (MobileConfigUtil.compareVersions(buildVersion, recommendedMinVersion) < 0) {
                            // installed version is below the recommended version. Prompt update.
                            view.showUpdateDialog(false, buildVersion, recommendedMinVersion)
                        } else {
                            // run app normally.
                            WebServiceSharedPrefManager(getApplication<Application>().applicationContext).isFirstLaunched = false
                        }
                        // Runs on every activated path, including the discontinued and update
                        // ones, so flags are refreshed whichever dialog was shown.
                        FirebaseRemoteConfigUtil.updateFeatureBooleanFlagsFromFirebaseConfig(getApplication<Application>().applicationContext) {
                            fetchedFirebaseRemoteConfig(true, it)
                        }
                        FirebaseRemoteConfigUtil.updateFeatureStringFirebaseConfig(getApplication<Application>().applicationContext)
                    }
            } else {
                fetchedFirebaseRemoteConfig(false, false)
                Timber.d("Fetch remote config failed")
            }
        }, 600L)
    }

    /**
     * Strips ".debug" and ".continuous" so such names compare as the plain version. The literal
     * "6.80.0" contains neither and is returned unchanged.
     */
    private fun getBuildVersionName(): String {
        var versionName = "6.80.0"
        versionName = versionName.replace(".debug", "")
        versionName = versionName.replace(".continuous", "")
        return versionName
    }
}
