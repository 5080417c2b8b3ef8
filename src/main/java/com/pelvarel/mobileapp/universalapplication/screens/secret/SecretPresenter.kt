package com.pelvarel.mobileapp.universalapplication.screens.secret

import android.app.Application
import android.webkit.URLUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * Presenter of the hidden settings screen: saves or resets the web-service base URL and re-reads
 * the remote feature flags.
 */
class SecretPresenter(application: Application, secretView: SecretContract.View) :
    BasePresenter<SecretContract.View>(application), SecretContract.Presenter {

    init {
        setView(secretView, this)
    }

    override fun updateFirebaseConfig() {
        FirebaseRemoteConfigUtil.updateFeatureBooleanFlagsFromFirebaseConfig(applicationContext) {
            view.showUpdateMessage(applicationContext.getString(R.string.secret_update_successful))
            view.updateSuccessful()
        }
    }

    /**
     * Only an http(s) URL is saved; anything else is refused with a message and nothing changes.
     */
    override fun setBaseUrl(url: String) {
        if (!URLUtil.isNetworkUrl(url)) {
            view.showUpdateMessage(applicationContext.getString(R.string.secret_invalid_url))
            return
        }
        WebService.setBaseUrl(applicationContext, url)
        view.showUpdateMessage(applicationContext.getString(R.string.secret_update_successful))
        view.updateSuccessful()
    }

    /**
     * Drops the saved base URL, so the manifest's one applies again.
     */
    override fun reset() {
        WebServiceSharedPrefManager(applicationContext).setBaseUrl(null)
        view.showUpdateMessage(applicationContext.getString(R.string.secret_update_successful))
        view.updateSuccessful()
    }
}
