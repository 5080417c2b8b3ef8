/*
 * Fetches the home and shop navigation lists for the app's site locale and delivers them as
 * List<HomeNavWS> through the callback. Both functions derive the locale code the same way before
 * building and enqueuing the call.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class MobileConfigWebService : WebService() {

    companion object {

        fun getHomeNav(context: Context, callback: CallFinishedCallback<List<HomeNavWS>>) {
            // The locale code is derived from the manifest's site id and recomputed on every call,
            // so no cached value can go stale between requests.
            val localeCode = LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))
            getInstance(context).requestInstance?.getHomeNavigationV2(localeCode)?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun getShopNav(context: Context, callback: CallFinishedCallback<List<HomeNavWS>>) {
            val localeCode = LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))
            getInstance(context).requestInstance?.getShopNavigation(localeCode)?.let { WebService.MyCall(it).enqueue(callback) }
        }
    }
}
