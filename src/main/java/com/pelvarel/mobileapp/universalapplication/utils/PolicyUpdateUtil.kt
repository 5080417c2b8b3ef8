/*
 * Decides when to show the policy-update sheet, and records analytics when the sheet is shown and
 * when the policy is accepted. Acceptance stores the current time, which the check later reads.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.TimeUtils

object PolicyUpdateUtil {

    fun shouldShowPolicyAgreementSheet(context: Context): Boolean {
        // When no timestamp has been stored, the default of 0 is what the 90-day check receives.
        val timestamp: Long = PrefManager.getLongPreference(context, "policyAgreementTimestamp",0)

        // If user is within 90 days after accepting policy or if privacy updates are disabled do not show bottom sheet
        return !TimeUtils.isTimeStampWithin90Days(timestamp) && isPrivacyUpdatesEnabled(context)
    }

    fun trackPageViewWhenPolicyUpdateDisplay(context: Context) {
        var pageMap = HashMap<String,String>()
        pageMap.put("eVar43", "tou-accept-policy-update")
        AppAnalytics.getInstance(context).trackPageView("terms-of-use", pageMap)
    }

    fun userAgreedToPolicyUpdate(context: Context) {
        var eventMap = HashMap<String,String>()
        eventMap.put("&&events", "event38")
        AppAnalytics.getInstance(context).trackEvent("tou-accept-policy-update", eventMap)
        // Saved after the analytics event is sent; the stored time restarts the period that
        // shouldShowPolicyAgreementSheet checks.
        PrefManager(context).policyAgreementTimestamp = System.currentTimeMillis()
    }

}
