/*
 * Keeps web-service session data, user identifiers and many on/off switches in one private
 * SharedPreferences file, and uses MockSharedPreferences instead when ManifestUtils reports a unit
 * test. Session values (auth token JSON, refresh token, CSRF token, session id, zgwid, guid, mock
 * uid) are run through EncryptionUtils.encrypt on write and decryptOrNull on read, while switches
 * and plain ids are stored as given. The resourceId lives in a separate "SecurePreferences" file
 * and goes through KeystoreTool. deleteAuthToken clears login-related keys and starts Twilio
 * Verify factor deletion, while reset wipes the whole file. Every write uses apply, so it is
 * visible in memory at once and written to disk in the background.
 */
package com.pelvarel.mobileapp.webservice.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import de.lorsatec.android.securestoragelibrary.KeystoreTool
import androidx.core.content.edit
import com.pelvarel.mobileapp.core.utils.HashingUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.OAuthWS
import com.pelvarel.mobileapp.webservice.utils.EncryptionUtils
import com.twilio.verify.TwilioVerify
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.twilio.verify.domain.factor.models.PushFactor
import de.lorsatec.android.securestoragelibrary.SecureStorageException
import timber.log.Timber
import java.util.Locale

@SuppressLint("ApplySharedPref")
class WebServiceSharedPrefManager(private val context: Context) {

    /**
     * Chosen once when the object is built, so every getter and setter below works on the same
     * store; the !! turns a null from getSharedPreferences into a NullPointerException at
     * construction.
     */
    private var pref: SharedPreferences =
        if (ManifestUtils.isUnitTest(context)) MockSharedPreferences() else context.getSharedPreferences(
            WEBSERVICE_SP_DATA,
            Context.MODE_PRIVATE
        )!!

    /**
     * Fire-and-forget: the call returns at once, factors are fetched asynchronously, and each one
     * gets its own asynchronous delete, so the caller never learns whether any deletion succeeded.
     */
    private fun deleteTwilioFactors() {
        // Removes every factor registered with Twilio Verify
        val twilioVerify = TwilioVerify.Builder(context, 9).build()
        twilioVerify.getAllFactors(
            { list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        // Each returned factor is treated as a PushFactor to read the sid that
                        // deleteFactor needs.
                        val factor = it as PushFactor
                        // The success callback does nothing, and a failure is only written to the
                        // Timber debug log together with the sid, so one failed delete does not
                        // stop the others.
                        twilioVerify.deleteFactor(factor.sid,
                            {},
                            { exception ->
                                Timber.d("Delete factor failed: sid: ${factor.sid} $exception")
                            }
                        )
                    }
                }
            },
            { exception ->
                Timber.d("Get all factors failed: $exception")
            }
        )
    }

    /**
     * Logout cleanup: removes the resourceId entry, the encrypted session values, the user ids and
     * the vip, flx and flx number entries in one batch, and starts Twilio factor deletion;
     * switches such as isZuulPayment, the base URL, instanceID and channelID survive.
     */
    fun deleteAuthToken() {
        // This key lives in the separate "SecurePreferences" file that the resourceId getter
        // reads, so it needs its own edit and apply.
        context.applicationContext.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE).edit().remove("resourceId").apply()
        val editor = pref.edit()
        editor.remove(AUTH_TOKEN)
        editor.remove(REFRESH_TOKEN)
        editor.remove(CSRF_TOKEN)
        editor.remove(SESSION_ID)
        editor.remove(X_ZGWID)
        editor.remove(GUID)
        editor.remove(MD5_USER_EMAIL)
        editor.remove(VIP)
        editor.remove(FLX)
        editor.remove(FLX_NUMBER)
        editor.remove(CURRENT_MOCK_UID)
        editor.remove(REDIRECT_URL)
        editor.remove(CUSTOMER_ID)
        editor.remove(CROWDTWIST_ID)
        editor.remove(PREFERRED_STORE_ID)
        editor.remove(CCORE_CUSTOMER_ID)
        // Started before the batch is applied, but it runs asynchronously, so its callbacks can
        // finish after the preference removals.
        deleteTwilioFactors()
        editor.apply()
    }

    /**
     * Removes only the stored guid, after which hasGuid is false and the guid getter returns null.
     */
    fun deleteGuid() {
        val editor = pref.edit()
        editor.remove(GUID)
        editor.apply()
    }

    /**
     * Getter returns null when the key is absent, otherwise whatever decryptOrNull yields for the
     * stored text; the setter ignores null, so assigning null leaves the old value in place and
     * only deleteAuthToken or reset remove it.
     */
    var csrfToken: String?
        get() {
            val token = pref.getString(CSRF_TOKEN, null)
            return token?.let { EncryptionUtils.decryptOrNull(context, it) }
        }
        set(csrfToken) {
            csrfToken?.let {
                val editor = pref.edit()
                editor.putString(CSRF_TOKEN, EncryptionUtils.encrypt(context, it))
                editor.apply()
            }
        }

    /**
     * Same encrypted read and write pattern as csrfToken; setSessionIdAndCsrfToken also writes
     * this key together with the CSRF token and zgwid.
     */
    var sessionId: String?
        get() {
            val session = pref.getString(SESSION_ID, null)
            return session?.let { EncryptionUtils.decryptOrNull(context, it) }
        }
        set(sessionId) {
            sessionId?.let {
                val editor = pref.edit()
                editor.putString(SESSION_ID, EncryptionUtils.encrypt(context, it))
                editor.apply()
            }
        }

    /**
     * Encrypted like csrfToken and stored under the "zgwid" key, which setSessionIdAndCsrfToken
     * also fills.
     */
    var zgwid: String?
        get() {
            val zgwid = pref.getString(X_ZGWID, null)
            return zgwid?.let { EncryptionUtils.decryptOrNull(context, it) }
        }
        set(zgwid) {
            zgwid?.let {
                val editor = pref.edit()
                editor.putString(X_ZGWID, EncryptionUtils.encrypt(context, it))
                editor.apply()
            }
        }

    /**
     * Stored encrypted under the public CURRENT_MOCK_UID key and removed by deleteAuthToken; null
     * assignments are ignored like the other encrypted setters.
     */
    var sCurrentUID: String?
        get() {
            val token = pref.getString(CURRENT_MOCK_UID, null)
            return token?.let { EncryptionUtils.decryptOrNull(context, it) }
        }
        set(sCurrentUID) {
            sCurrentUID?.let {
                val editor = pref.edit()
                editor.putString(CURRENT_MOCK_UID, EncryptionUtils.encrypt(context, it))
                editor.apply()
            }
        }

    /**
     * Encrypted like csrfToken; assigning null keeps the previous refresh token.
     */
    var refreshToken: String?
        get() {
            val refreshToken = pref.getString(REFRESH_TOKEN, null)
            return refreshToken?.let { EncryptionUtils.decryptOrNull(context, it) }
        }
        set(refreshToken) {
            refreshToken?.let {
                val editor = pref.edit()
                editor.putString(REFRESH_TOKEN, EncryptionUtils.encrypt(context, it))
                editor.apply()
            }
        }

    /**
     * The OAuthWS object is turned into JSON with OAuthWS.toJson and encrypted as one string;
     * reading reverses both steps, and isAuthenticated relies only on whether this getter returns
     * null.
     */
    var authToken: OAuthWS?
        get() {
            val oAuthWSString = pref.getString(AUTH_TOKEN, null)?.let {
                EncryptionUtils.decryptOrNull(
                    context,
                    it
                )
            }
            // Receives null both when nothing is stored and when decryptOrNull yields null, so
            // OAuthWS.fromJson decides what an absent token becomes.
            return OAuthWS.fromJson(oAuthWSString)
        }
        set(oAuthWS) {
            oAuthWS?.let {
                val oAuthWSString = OAuthWS.toJson(it)
                val editor = pref.edit()
                editor.putString(
                    AUTH_TOKEN,
                    EncryptionUtils.encrypt(context, oAuthWSString)
                )
                editor.apply()
            }
        }

    /**
     * The manifest base URL is only the fallback; once setBaseUrl has stored a value, that value
     * wins until it is removed or reset clears the file.
     */
    fun getBaseUrl(): String? {
        return pref.getString(BASE_URL, ManifestUtils.getBaseURL(context))
    }

    /**
     * Uses the core-ktx edit helper, which applies; passing null to putString removes the key, so
     * setBaseUrl(null) brings back the manifest default.
     */
    fun setBaseUrl(baseUrl: String?) {
        pref.edit { putString(BASE_URL, baseUrl) }
    }

    /**
     * Saves session id to shared preference associated to webservice
     *
     * @param session session associated to webservice
     */
    fun setSessionIdAndCsrfToken(session: String, token: String, zgdwid: String) {
        // All three values go into one editor, so they are applied as a single batch; zgdwid is
        // stored under the X_ZGWID key read by the zgwid property.
        val editor = pref.edit()
        editor.putString(SESSION_ID, EncryptionUtils.encrypt(context, session))
        editor.putString(X_ZGWID, EncryptionUtils.encrypt(context, zgdwid))
        editor.putString(CSRF_TOKEN, EncryptionUtils.encrypt(context, token))
        editor.apply()
    }

    /**
     * Until setDateWhenAppLaunched stores a value, each read returns the current time, so two
     * reads a second apart give different results; the elvis covers getString returning null.
     */
    val dateWhenAppLaunched: String
        get() = pref.getString(DATE_WHEN_APP_LAUNCHED, TimeUtils.getCurrentDateTime())
            ?: TimeUtils.getCurrentDateTime()

    /**
     * The string is stored exactly as passed, without encryption or parsing, and is not touched by
     * deleteAuthToken.
     */
    fun setDateWhenAppLaunched(currentTimeWhenAppLaunched: String) {
        val editor = pref.edit()
        editor.putString(DATE_WHEN_APP_LAUNCHED, currentTimeWhenAppLaunched)
        editor.apply()
        editor.apply()
    }

    /**
     * Stored under the key string "getCardCount", so existing installs keep the value only while
     * that key is unchanged; like most switches below it reads false when unset.
     */
    var getCartCount: Boolean
        get() = pref.getBoolean(GET_CART_COUNT, false)
        set(getCartCount) = pref.edit {
            putBoolean(GET_CART_COUNT, getCartCount)
        }

    /**
     * The boolean properties from here on follow one pattern: read with a default of false unless
     * noted, and written through the core-ktx edit helper, which applies the change.
     */
    var isEditShippingSpeed: Boolean
        get() = pref.getBoolean(EDIT_SHIPPING_SPEED, false)
        set(isEditShippingSpeed) = pref.edit {
            putBoolean(EDIT_SHIPPING_SPEED, isEditShippingSpeed)
        }

    var isEditEmail: Boolean
        get() = pref.getBoolean(EDIT_EMAIL, false)
        set(isEditEmail) = pref.edit {
            putBoolean(EDIT_EMAIL, isEditEmail)
        }


    var isEditMobileNumber: Boolean
        get() = pref.getBoolean(EDIT_MOBILE_NUMBER, false)
        set(isEditMobileNumber) = pref.edit {
            putBoolean(EDIT_MOBILE_NUMBER, isEditMobileNumber)
        }

    var isZuulPayment: Boolean
        get() = pref.getBoolean(ZUUL_PAYMENT, false)
        set(isZuulPayment) = pref.edit {
            putBoolean(ZUUL_PAYMENT, isZuulPayment)
        }


    var isExpLayerApi: Boolean
        get() = pref.getBoolean(EXP_LAYER_API, false)
        set(isExpLayerApi) = pref.edit {
            putBoolean(EXP_LAYER_API, isExpLayerApi)
        }

    var isEastBayShutdown: Boolean
        get() = pref.getBoolean(EASTBAY_SHUTDOWN, false)
        set(isEastBayShutdown) = pref.edit {
            putBoolean(EASTBAY_SHUTDOWN, isEastBayShutdown)
        }


    var isLoyalty: Boolean
        get() = pref.getBoolean(LOYALTY, false)
        set(isLoyalty) = pref.edit {
            putBoolean(LOYALTY, isLoyalty)
        }

    var isZuulLogout: Boolean
        get() = pref.getBoolean(ZUUL_LOGOUT, false)
        set(isZuulLogout) = pref.edit {
            putBoolean(ZUUL_LOGOUT, isZuulLogout)
        }


    var isMyStore: Boolean
        get() = pref.getBoolean(MY_STORE, false)
        set(isMyStore) = pref.edit {
            putBoolean(MY_STORE, isMyStore)
        }

    var isFLXCash: Boolean
        get() = pref.getBoolean(FLX_CASH, false)
        set(isFLXCash) = pref.edit {
            putBoolean(FLX_CASH, isFLXCash)
        }

    var isFLXCashDiscount: Boolean
        get() = pref.getBoolean(FLX_CASH_DISCOUNT, false)
        set(isFLXCashDiscount) = pref.edit {
            putBoolean(FLX_CASH_DISCOUNT, isFLXCashDiscount)
        }

    var isV5Migration: Boolean
        get() = pref.getBoolean(V5_MIGRATION, false)
        set(isV5Migration) = pref.edit {
            putBoolean(V5_MIGRATION, isV5Migration)
        }

    var isRevealTiming: Boolean
        get() = pref.getBoolean(REVEAL_TIMING, false)
        set(isRevealTiming) = pref.edit {
            putBoolean(REVEAL_TIMING, isRevealTiming)
        }

    var isRatingsAndReviews: Boolean
        get() = pref.getBoolean(RATINGS_AND_REVIEWS, false)
        set(isRatingsAndReviews) = pref.edit {
            putBoolean(RATINGS_AND_REVIEWS, isRatingsAndReviews)
        }


    /**
     * Wipes every key in webservice_sp_data, including the base URL, launch date and all switches,
     * plus the resourceId entry; unlike deleteAuthToken it does not delete Twilio factors.
     */
    fun reset() {
        context.applicationContext.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE).edit().remove("resourceId").apply()
        val editor = pref.edit()
        editor.clear()
        editor.apply()
    }

    fun setMD5UserEmail(userEmailParam: String) {
        if (userEmailParam.isNotNullOrBlank()) {
            // Normalised before hashing: lowercased with the device locale, then stripped of
            // leading and trailing characters up to space, so " MixedCase " becomes "mixedcase";
            // with a Turkish locale an uppercase "I" lowercases to a dotless i, which gives a
            // different hash.
            val md5HashedString = userEmailParam.lowercase(Locale.getDefault()).trim { it <= ' ' }
            // The resulting hash is stored as plain text, not encrypted; when isNotNullOrBlank
            // rejects the input, nothing is written and any earlier hash stays.
            val md5UserEmail = HashingUtils.getMD5HashFromString(md5HashedString)
            val editor = pref.edit()
            editor.putString(MD5_USER_EMAIL, md5UserEmail)
            editor.apply()
        }
    }

    /**
     * Returns null when no hash has been stored or after deleteAuthToken removed it.
     */
    fun getMd5UserEmail(): String? {
        return pref.getString(MD5_USER_EMAIL, null)
    }


    var isSSOPasswordUpdateDisabled: Boolean
        get() = pref.getBoolean(SSO_PASSWORD_UPDATE_DISABLED, false)
        set(isSSOPasswordUpdateDisabled) = pref.edit {
            putBoolean(SSO_PASSWORD_UPDATE_DISABLED, isSSOPasswordUpdateDisabled)
        }

    var isMockLowestPrice: Boolean
        get() = pref.getBoolean(MOCK_LOWEST_PRICE, false)
        set(isMockLowestPrice) = pref.edit {
            putBoolean(MOCK_LOWEST_PRICE, isMockLowestPrice)
        }

    /**
     * Reads "" rather than null when unset; the value is not encrypted, and assigning null removes
     * the key, after which the getter gives "" again.
     */
    var userFLXNumber: String?
        get() = pref.getString(FLX_NUMBER, "")
        set(flxNumber) = pref.edit {
            putString(FLX_NUMBER, flxNumber)
        }

    var isUserFLX: Boolean
        get() = pref.getBoolean(FLX, false)
        set(flxNumber) = pref.edit {
            putBoolean(FLX, flxNumber)
        }

    var isUserVIP: Boolean
        get() = pref.getBoolean(VIP, false)
        set(isVIP) = pref.edit {
            putBoolean(VIP, isVIP)
        }

    var isWebEnrollment: Boolean
        get() = pref.getBoolean(WEB_ENROLLMENT, false)
        set(isWebEnrollment) = pref.edit {
            putBoolean(WEB_ENROLLMENT, isWebEnrollment)
        }

    var isIdentityCoreSessionEnabled: Boolean
        get() = pref.getBoolean(IS_IDENTITY_CORE_SESSION_ENABLED, false)
        set(isIdentityCoreSessionEnabled) = pref.edit {
            putBoolean(IS_IDENTITY_CORE_SESSION_ENABLED, isIdentityCoreSessionEnabled)
        }

    var isAppWentBackground: Boolean
        get() = pref.getBoolean(IS_APP_WENT_BACKGROUND, false)
        set(isAppWentBackground) = pref.edit {
            putBoolean(IS_APP_WENT_BACKGROUND, isAppWentBackground)
        }

    var isFirstLaunched: Boolean
        get() = pref.getBoolean(IS_FIRST_LAUNCHED, false)
        set(isFirstLaunched) = pref.edit {
            putBoolean(IS_FIRST_LAUNCHED, isFirstLaunched)
        }

    var isMobileConfigFLXEnableTriggered: Boolean
        get() = pref.getBoolean(IS_MOBILE_CONFIG_FLX_ENABLE_TRIGGERED, false)
        set(isMobileConfigFLXEnableTriggered) = pref.edit {
            putBoolean(IS_MOBILE_CONFIG_FLX_ENABLE_TRIGGERED, isMobileConfigFLXEnableTriggered)
        }

    /**
     * Null when unset; assigning null removes the key.
     */
    var requiredVersion: String?
        get() {
            return pref.getString(REQUIRED_VERSION, null)
        }
        set(versionCode) {
            pref.edit { putString(REQUIRED_VERSION, versionCode) }
        }

    var isKillSwitchRequiredTriggered: Boolean
        get() = pref.getBoolean(IS_KILL_SWITCH_REQUIRED_TRIGGERED, false)
        set(isKillSwitchRequiredTriggered) = pref.edit {
            putBoolean(IS_KILL_SWITCH_REQUIRED_TRIGGERED, isKillSwitchRequiredTriggered)
        }

    var isKillSwitchRecommendTriggered: Boolean
        get() = pref.getBoolean(IS_KILL_SWITCH_RECOMMEND_TRIGGERED, false)
        set(isKillSwitchRecommendTriggered) = pref.edit {
            putBoolean(IS_KILL_SWITCH_RECOMMEND_TRIGGERED, isKillSwitchRecommendTriggered)
        }

    var isUrbanAirshipSetToProdTriggered: Boolean
        get() = pref.getBoolean(IS_URBAN_AIRSHIP_PROD_TRIGGERED, false)
        set(isUAProdTriggered) = pref.edit {
            putBoolean(IS_URBAN_AIRSHIP_PROD_TRIGGERED, isUAProdTriggered)
        }

    var isMock: Boolean
        get() = pref.getBoolean(IS_MOCK, false)
        set(isMock) = pref.edit {
            putBoolean(IS_MOCK, isMock)
        }

    /**
     * Each call decrypts and parses the stored auth token again, so it is as costly as reading
     * authToken.
     */
    val isAuthenticated: Boolean
        get() = authToken != null

    /**
     * Checks only that raw text is stored, without decrypting, so it can be true while the guid
     * getter returns null because decryptOrNull yielded null.
     */
    fun hasGuid(): Boolean {
        val guid = pref.getString(GUID, null)
        return guid != null
    }

    /**
     * Traced case by case: stored text is decrypted, and with nothing stored both branches yield
     * null, so the result does not depend on isAuthenticated; that check still runs first on every
     * read and decrypts the auth token.
     */
    var guid: String?
        get() {
            val guid = pref.getString(GUID, null)
            val result = if (((isAuthenticated)) || guid != null) {
                guid?.let { EncryptionUtils.decryptOrNull(context, it) }
            } else {
                guid
            }
            return result
        }
        set(guid) {
            guid?.let {
                val editor = pref.edit()
                editor.putString(GUID, EncryptionUtils.encrypt(context, it))
                editor.apply()
            }
        }

    /**
     * Plain-text id that reads "" when unset and is cleared by deleteAuthToken; customerID,
     * preferredStoreId and cCoreCustomerID below behave the same way.
     */
    var crowdTwistId: String?
        get() {
            return pref.getString(CROWDTWIST_ID, "")
        }
        set(crowdTwistId) {
            pref.edit { putString(CROWDTWIST_ID, crowdTwistId) }
        }

    var customerID: String?
        get() {
            return pref.getString(CUSTOMER_ID, "")
        }
        set(customerId) {
            pref.edit { putString(CUSTOMER_ID, customerId) }
        }

    /**
     * Reads null when unset and, unlike the customer ids, survives deleteAuthToken; only reset
     * removes it.
     */
    var instanceID: String?
        get() {
            return pref.getString(INSTANCE_ID, null)
        }
        set(instanceID) {
            pref.edit { putString(INSTANCE_ID, instanceID) }
        }

    var preferredStoreId: String?
        get() {
            return pref.getString(PREFERRED_STORE_ID, "")
        }
        set(preferredStoreId) {
            pref.edit { putString(PREFERRED_STORE_ID, preferredStoreId) }
        }


    /**
     * Reads null when unset and is kept by deleteAuthToken.
     */
    var channelID: String?
        get() {
            return pref.getString(UA_CHANNEL_ID, null)
        }
        set(channelID) {
            pref.edit { putString(UA_CHANNEL_ID, channelID) }
        }

    var cCoreCustomerID: String?
        get() {
            return pref.getString(CCORE_CUSTOMER_ID, "")
        }
        set(cCoreCustomerID) {
            pref.edit { putString(CCORE_CUSTOMER_ID, cCoreCustomerID) }
        }

    /**
     * Stored under the WELLAREN_INFO key, whose string is "queueIt_info"; the text is kept as
     * given, with no parsing here.
     */
    var queueItList: String?
        get() {
            return pref.getString(WELLAREN_INFO, null)
        }
        set(queueItList) {
            pref.edit { putString(WELLAREN_INFO, queueItList) }
        }

    var fastlyWaitingRoom: String?
        get() {
            return pref.getString(FASTLY_WAITING_ROOM, null)
        }
        set(value) {
            pref.edit { putString(FASTLY_WAITING_ROOM, value) }
        }


    /**
     * Unlike the other switches, this reads true when nothing has been stored yet.
     */
    var isDataDomeEnabled: Boolean
        get() = pref.getBoolean(DATADOME, true)
        set(isDataDomeEnabled) = pref.edit {
            putBoolean(DATADOME, isDataDomeEnabled)
        }


    var isZgwLocationLookupEnabled: Boolean
        get() = pref.getBoolean(ZGW_LOCATION_LOOKUP, false)
        set(isZgwLocationLookupEnabled) = pref.edit {
            putBoolean(ZGW_LOCATION_LOOKUP, isZgwLocationLookupEnabled)
        }

    var isZgwAddressVerificationEnabled: Boolean
        get() = pref.getBoolean(ZGW_ADDRESS_VERIFICATION, false)
        set(isZgwAddressVerificationEnabled) = pref.edit {
            putBoolean(ZGW_ADDRESS_VERIFICATION, isZgwAddressVerificationEnabled)
        }

    var isLaunchLoyalty: Boolean
        get() = pref.getBoolean(LAUNCH_LOYALTY, false)
        set(isLaunchLoyalty) = pref.edit {
            putBoolean(LAUNCH_LOYALTY, isLaunchLoyalty)
        }

    var isApiSimulation: Boolean
        get() = pref.getBoolean(API_SIMULATION, false)
        set(isEnabled) = pref.edit {
            putBoolean(API_SIMULATION, isEnabled)
        }

    /**
     * Reads "" when unset and is removed by deleteAuthToken along with the session values.
     */
    var redirectUrl: String?
        get() {
            return pref.getString(REDIRECT_URL, "")
        }
        set(redirectUrl) {
            pref.edit { putString(REDIRECT_URL, redirectUrl) }
        }

    var resourceId: String?
        get() {
            // Stays null unless a non-empty stored value is decrypted, so an absent key, an empty
            // string or any failure all give null.
            var resourceId: String? = null
            try {
                // Reads from the separate "SecurePreferences" file through the application
                // context, not from pref.
                context.applicationContext.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE).getString("resourceId", null)
                    ?.let {
                        try {
                            if (!TextUtils.isEmpty(it)) {
                                resourceId = KeystoreTool.decryptMessage(
                                    context.applicationContext,
                                    it
                                )
                            }
                        } catch (e: SecureStorageException) {
                            // the stored message could not be decrypted; the id stays null
                        }
                    }

            } catch (e: Exception) {
                // Any failure outside decryption is logged to Crashlytics and swallowed, and the
                // getter then returns null.
                FirebaseCrashlytics.getInstance()
                    .log("Cannot get resource id by SecurePreferences: ${e.message}")
            }
            return resourceId
        }
        set(resourceId) {
            // Null is ignored, so clearing goes through deleteAuthToken or reset; a non-null value
            // is handed to KeystoreTool.setValue, and any exception is logged to Crashlytics
            // instead of being rethrown.
            resourceId?.let {
                try {
                    KeystoreTool.setValue(context, it)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .log("Cannot save resource id by SecurePreferences: ${e.message}")
                }
            }
        }

    /**
     * These strings are the key names on disk; changing one leaves values already saved under the
     * old name unreadable. CURRENT_MOCK_UID and IS_MOCK are public, while the other keys are
     * private.
     */
    companion object {
        const val CURRENT_MOCK_UID = "CURRENT_MOCK_UID"
        const val IS_MOCK = "IsMock"
        private const val AUTH_TOKEN = "AuthToken"
        private const val REFRESH_TOKEN = "RefreshToken"
        private const val MD5_USER_EMAIL = "md5UserEmail"
        private const val GUID = "Guid"
        private const val WEBSERVICE_SP_DATA = "webservice_sp_data"
        private const val REQUIRED_VERSION = "RequiredVersion"

        private const val BASE_URL = "BaseURL"
        private const val API_SIMULATION = "api_simulation"
        private const val SESSION_ID = "SessionId"
        private const val X_ZGWID = "zgwid"
        private const val CSRF_TOKEN = "CsrfToken"
        private const val DATE_WHEN_APP_LAUNCHED = "DateWhenAppLaunched"
        private const val GET_CART_COUNT = "getCardCount"
        private const val EXP_LAYER_API = "exp_layer_api"
        private const val EDIT_SHIPPING_SPEED = "edit_shipping_speed"
        private const val EDIT_EMAIL = "edit_email"
        private const val EDIT_MOBILE_NUMBER = "edit_mobile_number"
        private const val ZUUL_PAYMENT = "zuul_payment"
        private const val REDIRECT_URL = "redirectUrl"
        private const val ZUUL_LOGOUT = "zuul_logout"
        private const val ZGW_LOCATION_LOOKUP = "zgw_location_lookup"
        private const val ZGW_ADDRESS_VERIFICATION = "zgw_address_verification"
        private const val MY_STORE = "myStore"
        private const val LOYALTY = "loyalty"
        private const val FLX_CASH = "flx_cash"
        private const val FLX_CASH_DISCOUNT = "flx_cash_discount"
        private const val EASTBAY_SHUTDOWN = "eastbay_shutdown"
        private const val V5_MIGRATION = "v5_migration"
        private const val REVEAL_TIMING = "reveal_timing"
        private const val RATINGS_AND_REVIEWS = "ratings_and_reviews"
        private const val SSO_PASSWORD_UPDATE_DISABLED = "sso_password_update_disabled"
        private const val MOCK_LOWEST_PRICE = "mockLowestPrice"
        private const val FASTLY_WAITING_ROOM = "fastlyWaitingRoom"

        private const val FLX_NUMBER = "flxNumber"
        private const val FLX = "flx"
        private const val VIP = "vip"
        private const val WEB_ENROLLMENT = "web_enrollment"
        private const val IS_IDENTITY_CORE_SESSION_ENABLED = "IsIdentityCoreSessionEnabled"
        private const val IS_APP_WENT_BACKGROUND = "IsAppWentBackground"
        private const val IS_MOBILE_CONFIG_FLX_ENABLE_TRIGGERED = "IsMobileConfigFLXEnableTriggered"

        private const val IS_FIRST_LAUNCHED = "isFirstLaunched"
        private const val IS_KILL_SWITCH_REQUIRED_TRIGGERED = "IsKillSwitchRequiredTriggered"
        private const val IS_KILL_SWITCH_RECOMMEND_TRIGGERED = "IsKillSwitchRecommendTriggered"
        private const val IS_URBAN_AIRSHIP_PROD_TRIGGERED = "IsUrbanAirshipSetToProdTriggered"
        private const val LAUNCH_LOYALTY = "launch_loyalty"
        private const val DATADOME = "datadome"
        private const val CROWDTWIST_ID = "crowdTwistId"
        private const val CART_CORE = "cart_core"
        private const val CUSTOMER_ID = "customerID"
        private const val CCORE_CUSTOMER_ID = "cCoreCustomerID"
        private const val INSTANCE_ID = "InstanceId"
        private const val PREFERRED_STORE_ID = "preferredStoreId"
        private const val UA_CHANNEL_ID = "uaChannelId"
        private const val WELLAREN_INFO = "queueIt_info"
        private const val NA_LAUNCH_RESERVATION = "nALaunchReservation"
        private const val RESOURCE_ID = "resourceId"
    }


}
