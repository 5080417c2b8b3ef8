/*
 * Asks Adobe Target for product recommendations for one SKU and passes the response text to a
 * caller's callback. retrieveTargetLocationContent builds TargetParameters with the property token
 * and the SKU as entity.id, wraps them in a single TargetRequest whose name includes the site id
 * from the manifest, and sends it. The instance comes through the companion's SingletonHolder.
 * isDebug reads a BuildType entry from the app's manifest metadata.
 */
package com.pelvarel.mobileapp.analytics.adobe

import android.content.Context
import android.content.pm.PackageManager
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetRequest
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.SingletonHolder
import timber.log.Timber

open class AdobeTargetAppAnalytics private constructor(val context: Context) {
    companion object :
        SingletonHolder<AdobeTargetAppAnalytics, Context>(::AdobeTargetAppAnalytics) {
        private const val ENTITY_ID_APP_KEY = "entity.id"
        private const val TARGET_PROPERTY_TOKEN_KEY = "target.propertyToken"
    }

    private val isDebug :Boolean get() {
        return try {
            val app = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val bundle = app.metaData
            val buildType = bundle.getString("com.pelvarel.mobileapp.BuildType")
            // The && binds tighter than ||, so the result is true for "DEBUG" or "MOCK"; a null
            // value makes both checks false.
            buildType != null && buildType.equals("DEBUG") || buildType.equals("MOCK")
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            false
        }
    }

    /**
     * Updates the [TargetParameters] with the property token
     * and the provided [productSku] (optional).
     *
     * @param productSku The current product SKU.
     */
    private fun updateTargetParameters(
        productSku: String?
    ): TargetParameters {
        val parameters = hashMapOf(
            TARGET_PROPERTY_TOKEN_KEY to "YOUR_TARGET_PROPERTY_TOKEN"
        ).apply {
            // entity.id is added only when a SKU is given, so the token is always sent and the SKU
            // only when present.
            if (productSku != null) {
                put(ENTITY_ID_APP_KEY, productSku)
            }
        }
        return TargetParameters.Builder().parameters(parameters).build()
    }

    /**
     * Uses the provided [currentProductSku] to make a request to Adobe Target
     * returning product recommendations in a callback.
     *
     * @param currentProductSku The current product SKU to request recommendations
     * @param callback The [AdobeTargetCallback] returning the [String] response.
     */
    fun retrieveTargetLocationContent(currentProductSku: String, callback: AdobeTargetCallback<String>) {
        val requests = arrayListOf<TargetRequest>()
        val targetParameters = updateTargetParameters(currentProductSku)
        // The same parameters go both on the single request and at the call level.
        Target.retrieveLocationContent(
            requests.apply {
                add(
                    TargetRequest(
                        "pdpRecsMobileApp-${ManifestUtils.getSiteId(context)}",
                        targetParameters,
                        "Adobe: Target Callback: Error retrieving Product Recommendations",
                        {
                            // The callback runs before the log line, and the response is asserted
                            // non-null first.
                            callback.onResult(it!!)
                            Timber.d("Adobe Target Callback Location Response: $it")
                        }
                    )
                )
            },
            targetParameters
        )
    }
}
