/*
 * Requests promotion details for the locale derived from the app's site id and enqueues the call
 * with the caller's callback; if no request can be built, nothing is sent and the callback never
 * fires.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.PromoWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class PromotionsWebService : WebService() {

    companion object {

        fun getPromotionDetails(context: Context, callback: CallFinishedCallback<PromoWS>) {
            val siteId = ManifestUtils.getSiteId(context)
            val localeCode = LocaleUtils.getLocaleCode(siteId)
            getInstance(context).requestInstance?.getPromoCode(localeCode)?.let { MyCall(it).enqueue(callback) }
        }

    }

}
