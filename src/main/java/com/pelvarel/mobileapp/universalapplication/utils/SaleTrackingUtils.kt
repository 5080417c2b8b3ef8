/*
 * Keeps a push campaign SID in preferences together with a save time, and reads it back only while
 * TimeUtils.isTimeStampWithin12Hrs accepts that time, falling back to a fixed default otherwise.
 * SIDs are written through PrefManager.setSidAndTimeStamp, either from a push message or from a
 * plain string, and read from the "sid_data" key, which clearSidFromPreferences sets to null. A
 * separate TID from the same push payload is sent as an analytics event. An absent or stale entry
 * just makes the read return the default.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.urbanairship.push.PushMessage

import timber.log.Timber

object SaleTrackingUtils {

    const val KEY_SID = "SID"
    private const val KEY_TID = "TID"
    private const val DELIMITER = ";"

    fun clearSidFromPreferences(context: Context) {
        PrefManager.setStringPreference(context, "sid_data", null)
    }

    fun getSidFromPreferences(context: Context): String {
        // Returned unless the stored entry passes every check below.
        var sid = "5241"
        val sidData = PrefManager.getStringPreference(context, "sid_data")
        if (sidData != null) {
            // Stored as "<sid>;<timestamp>"
            val sidParts = sidData.split(DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val sidValue = sidParts[0]
            if (sidParts.size >= 2) {
                // toLong throws NumberFormatException on a non-numeric second part, and nothing
                // here catches it.
                val timeStamp = sidParts[1].toLong()
                // A zero or negative timestamp keeps the default.
                if (timeStamp > 0L) {
                    val isValid = TimeUtils.isTimeStampWithin12Hrs(timeStamp)
                    if (isValid) {
                        sid = sidValue
                    }
                }
            }
        }
        return sid
    }

    /**
     * A message without a bundle, or a bundle without an SID key, leaves stored data unchanged.
     */
    fun saveSidToPreferences(context: Context, message: PushMessage?) {
        if (message != null && message.pushBundle != null) {
            val campaignSid = message.pushBundle.getString(KEY_SID)
            if (campaignSid != null) {
                Timber.d("Push campaign SID: %s", campaignSid)
                PrefManager(context).setSidAndTimeStamp(campaignSid)
            }
        }
    }

    /**
     * Sends a "tid" event with a single "tid" property only when the bundle has a TID key; the
     * message and its bundle must be non-null.
     */
    fun sendTidToAnalytics(context: Context, message: PushMessage) {
        val campaignTid = message.pushBundle.getString(KEY_TID)
        if (campaignTid != null) {
            Timber.d("Push campaign TID: %s", campaignTid)
            val props = HashMap<String, String>()
            props["tid"] = campaignTid
            AppAnalytics.getInstance(context).trackEvent("tid", props)
        }
    }

    /**
     * Overload for an SID that did not come from a push message; null is ignored.
     */
    fun saveSidToPreferences(context: Context, sid: String?) {
        if (sid != null) {
            Timber.d("Storing SID: %s", sid)
            PrefManager(context).setSidAndTimeStamp(sid)
        }
    }
}
