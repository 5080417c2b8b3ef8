/*
 * Serves canned user-account replies for a mock web service by comparing each input (an email, an
 * activation token, the stored uid) with the fixed strings in the companion. generateAuthResponse
 * records the uid in sCurrentUID and in WebServiceSharedPrefManager. The user and loyalty
 * generators then read sCurrentUID, and the release-calendar generators read the preference, to
 * pick a Moshi-parsed asset file, so a login has to happen first for a per-user reply. Failures
 * come back through MockResponse.errorResponse with status 400, or as an ActivationStatusWS that
 * carries an error message.
 */
package com.pelvarel.mobileapp.webservice.mock

import android.content.Context
import com.pelvarel.mobileapp.core.utils.FileUtils
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.AutoLoginStatusWS
import com.pelvarel.mobileapp.webservice.models.ErrorWS
import com.pelvarel.mobileapp.webservice.models.OAuthWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date
import timber.log.Timber

/**
 * Has no instance state; every generator and field sits in the companion, so all callers share one
 * mutable uid and login flag.
 */
class MockUserResponse : MockResponse() {

    companion object {
        private val FAKE_AUTH_TOKEN = "fakeAuthToken"
        /**
         * Uid from the last generateAuthResponse call, or reloaded from preferences by the
         * release-calendar generators; while it is null the loyalty and user generators return
         * null.
         */
        var sCurrentUID: String? = null
        /**
         * Set to true by a successful mock login; nothing in this class sets it back to false.
         */
        var IS_LOGGED_IN_MOCK = false

        /**
         * Login emails are matched exactly by the when in generateAuthResponse; both success
         * emails log in, and the rest map to particular errors.
         */
        var USER_SUCCESS_EMAIL = "dev1.test@shop.example"
        var USER_SUCCESS_EMAIL2 = "dev2.test@shop.example"
        var USER_FAILURE_EMAIL = "dev3.test@shop.example"
        /**
         * The min-length, max-length and regexp emails give a 400 error with a null message and
         * only an ErrorCodeConstants code, so clients must tell them apart by the code.
         */
        var USER_FAILURE_MIN_LENGTH = "42002@test-eu.example"
        var USER_FAILURE_MAX_LENGTH = "42003@test-eu.example"
        var USER_FAILURE_REG_EXP = "42006@testeu.example"
        var USER_FAILURE_NOT_ACTIVATED = "42013@test-eu.example"

        /**
         * Activation tokens matched exactly by generateActivationResponse; any other token is
         * treated as invalid.
         */
        var GOOD_ACTIVATION_TOKEN = "valid_token"
        var EXPIRED_ACTIVATION_TOKEN = "expired_token"
        var INVALID_ACTIVATION_TOKEN = "invalid_token"
        var USED_ACTIVATION_TOKEN = "used_token"
        var API_FAILURE_ACTIVATION_TOKEN = "api_failure"

        var MIN_LENGTH_FAILURE_ACTIVATION_TOKEN = "min_length_failure_token"
        var MAX_LENGTH_FAILURE_ACTIVATION_TOKEN = "max_length_failure_token"
        var REG_EXP_FAILURE_ACTIVATION_TOKEN = "reg_exp_failure_token"

        /**
         * Messages placed in ErrorWS or ActivationStatusWS, so tests can compare against them.
         */
        var USER_ERROR_MESSAGE_INVALID_EMAIL = "That email does not exist"
        var USER_ERROR_MESSAGE_FAILED_ATTEMPT = "First failed attempt"
        var USER_ERROR_MESSAGE_ACTIVATION_INVALID = "tokenInvalid"
        var USER_ERROR_MESSAGE_ACTIVATION_EXPIRED = "tokenExpired"
        var USER_ERROR_MESSAGE_ACTIVATION_USED = "userActivated"
        var USER_ERROR_MESSAGE_API_FAILURE = "API Failure"
        var USER_SUCCESS_MESSAGE_API_SUCCESS = "API Success"
        var USER_ERROR_MESSAGE_NOT_ACTIVATED = "Account is not activated yet"

        /**
         * Every loyalty email logs in successfully; generateGetUserResponse then serves each one
         * its own account_info asset.
         */
        val USER_NON_VIP = "loyalty.non.vip@test.example"
        val USER_VIP = "loyalty.vip@test.example"
        val USER_FLX = "loyalty.flx@test.example"
        val USER_NON_FLX = "loyalty.non.flx@test.example"
        val USER_NON_FLX_W_VIP = "loyalty.non.flx.w.vip@test.example"
        val USER_VIP_HAVE_SPENT = "loyalty.vip.spent@test.example"
        val USER_VIP_SPENT_MORE = "loyalty.vip.spent.more@test.example"
        val USER_VIP_PLATINUM = "loyalty.vip.platinum@test.example"
        val USER_VIP_PLATINUM_HAVE_SPENT = "loyalty.vip.platinum.spent@test.example"
        val USER_VIP_PLATINUM_SPENT_MORE = "loyalty.vip.platinum.spent.more@test.example"
        val USER_VIP_PLATINUM_MAINTAIN = "loyalty.vip.platinum.maintain@test.example"

        /**
         * Both release-calendar users log in successfully, and each gets its own calendar asset.
         */
        val USER_RELEASE_CALENDAR_HAS_RESERVE = "has.reserve@test.example"
        val USER_RELEASE_CALENDAR_NO_RESERVE = "no.reserve@test.example"

        /**
         * Stores the uid, then picks a reply: the success and loyalty emails get getAuthSuccess,
         * known failure emails get their error, and any other email gets the invalid-email error.
         */
        internal fun generateAuthResponse(uid: String, context: Context): Any? {
            // Stored before matching, so even a failed or unknown email becomes the current uid,
            // and later user lookups fall into their else branches.
            sCurrentUID = uid
            WebServiceSharedPrefManager(context).sCurrentUID = sCurrentUID
            when (uid) {
                USER_SUCCESS_EMAIL, USER_NON_VIP, USER_VIP, USER_FLX, USER_NON_FLX,
                USER_NON_FLX_W_VIP, USER_VIP_HAVE_SPENT, USER_VIP_SPENT_MORE, USER_VIP_PLATINUM,
                USER_VIP_PLATINUM_HAVE_SPENT, USER_VIP_PLATINUM_SPENT_MORE, USER_VIP_PLATINUM_MAINTAIN, USER_RELEASE_CALENDAR_HAS_RESERVE, USER_RELEASE_CALENDAR_NO_RESERVE ->
                    return getAuthSuccess(context)
                // Logs in the same way as the first success email, but generateGetUserResponse has
                // no entry for it and serves the non-VIP file.
                USER_SUCCESS_EMAIL2 -> return getAuthSuccess(context)
                USER_FAILURE_EMAIL -> return getErrorFailedAttempt()
                USER_FAILURE_MIN_LENGTH -> return getErrorApiFailure(null, ErrorCodeConstants.min_length_issue)
                USER_FAILURE_MAX_LENGTH -> return getErrorApiFailure(null, ErrorCodeConstants.max_length_issue)
                USER_FAILURE_REG_EXP -> return getErrorApiFailure(null, ErrorCodeConstants.regular_expression_failed)
                // The only failure that carries both a message and an error code.
                USER_FAILURE_NOT_ACTIVATED -> return getErrorApiFailure(USER_ERROR_MESSAGE_NOT_ACTIVATED, ErrorCodeConstants.account_not_activated)
                else -> return getErrorInvalidEmail()
            }
        }

        /**
         * Only USER_FAILURE_EMAIL fails; any other uid, even an unknown one, gets a success with
         * fixed tokens.
         */
        internal fun generateAutoLoginResponse(uid: String): Any? {
            return if (uid == USER_FAILURE_EMAIL) {
                getAutoLoginFailure()
            } else {
                getAutoLoginSuccess()
            }
        }

        /**
         * Gives no body (null) for USER_SUCCESS_EMAIL and an invalid-email error for every other
         * address, including the other success and loyalty emails.
         */
        internal fun generateForgotPasswordResponse(uid: String): Any? {
            return if (uid == USER_SUCCESS_EMAIL) {
                null
            } else {
                getErrorInvalidEmail()
            }
        }

        internal fun generateLoyaltyResponse(): Any? {
            var userWS: UserWS? = null
            // With a null uid the elvis returns null; a non-null uid other than USER_FLX leaves
            // userWS null, so null is returned then as well.
            sCurrentUID?.let {
                // A new Moshi adapter is built on each call.
                val userWSMoshi = Moshi.Builder().build().adapter(UserWS::class.java)
                try {
                    when (sCurrentUID) {
                        USER_FLX -> userWS = userWSMoshi.fromJson(FileUtils.readJSONFromAssetsFolder("loyalty-info.json"))
                    }
                } catch (e: IOException) {
                    // Moshi's fromJson can throw IOException on malformed JSON; it is logged and
                    // the reply becomes null.
                    Timber.e(e.message)
                    return null
                }
            } ?: return null
            return userWS
        }

        internal fun generateGetUserResponse(): Any? {
            sCurrentUID?.let {
                if (sCurrentUID.equals(USER_SUCCESS_EMAIL, true))
                    // Built inline with placeholder values rather than read from an asset.
                    return UserWS(
                            null,
                            null,
                            0,
                            "1234567",
                            "fake",
                            "name",
                            "emailAddress@emailAddress.com",
                            "08/16/1992",
                            false, 0, false,
                            "", "",
                            null, null,
                            null, null,
                            "", "",
                            "", false,
                            null, "userId",
                            "m", "intershopId", null,
                            null, null, false,
                            false, null, null,
                            null, false, false,
                            null, null,
                            null)
                var fileName: String?
                val userWSMoshi = Moshi.Builder().build().adapter(UserWS::class.java)
                try {
                    // Any uid without a branch, such as USER_SUCCESS_EMAIL2, the release-calendar
                    // users or an empty string, gets the non-VIP file.
                    when (sCurrentUID) {
                        USER_NON_VIP -> fileName = "account_info_non_vip.json"
                        USER_VIP -> fileName = "account_info_vip.json"
                        USER_FLX -> fileName = "account_info_flx.json"
                        USER_NON_FLX -> fileName = "account_info_non_flx.json"
                        USER_NON_FLX_W_VIP -> fileName = "account_info_non_flx_w_vip.json"
                        USER_VIP_HAVE_SPENT -> fileName = "account_info_vip_have_spent.json"
                        USER_VIP_SPENT_MORE -> fileName = "account_info_vip_spent_more.json"
                        USER_VIP_PLATINUM -> fileName = "account_info_vip_platinum.json"
                        USER_VIP_PLATINUM_HAVE_SPENT -> fileName = "account_info_vip_platinum_have_spent.json"
                        USER_VIP_PLATINUM_SPENT_MORE -> fileName = "account_info_vip_platinum_spent_more.json"
                        USER_VIP_PLATINUM_MAINTAIN -> fileName = "account_info_vip_platinum_maintain.json"
                        else -> fileName = "account_info_non_vip.json"
                    }
                    // A Moshi IOException while parsing is logged below and turned into null.
                    return userWSMoshi.fromJson(FileUtils.readJSONFromAssetsFolder(fileName))
                } catch (e: IOException) {
                    Timber.e(e.message)
                    return null
                }
            }
            // Reached only when no uid is set; it makes later calls act as the non-VIP user but
            // still returns null for this one.
            sCurrentUID = USER_NON_VIP
            return null
        }

        /**
         * Same rule as generateForgotPasswordResponse: null for USER_SUCCESS_EMAIL, an
         * invalid-email error for any other address.
         */
        fun generateUserCatalogResponse(email: String): Any? {
            return if (email == USER_SUCCESS_EMAIL) {
                null
            } else {
                getErrorInvalidEmail()
            }
        }

        internal fun generateActivationResponse(activationToken: String): Any? {
            when (activationToken) {
                // Expired, used and invalid tokens come back as ActivationStatusWS with an error
                // message, not as 400 errors; only the API-failure, length and regexp tokens go
                // through MockResponse.errorResponse.
                GOOD_ACTIVATION_TOKEN -> return getActivationSuccess()
                EXPIRED_ACTIVATION_TOKEN -> return getErrorExpiredActivation()
                USED_ACTIVATION_TOKEN -> return getErrorUsedActivation()
                INVALID_ACTIVATION_TOKEN -> return getErrorInvalidActivation()
                API_FAILURE_ACTIVATION_TOKEN -> return getErrorApiFailureActivation()
                MIN_LENGTH_FAILURE_ACTIVATION_TOKEN -> return getErrorApiFailure(null, ErrorCodeConstants.min_length_issue)
                MAX_LENGTH_FAILURE_ACTIVATION_TOKEN -> return getErrorApiFailure(null, ErrorCodeConstants.max_length_issue)
                REG_EXP_FAILURE_ACTIVATION_TOKEN -> return getErrorApiFailure(null, ErrorCodeConstants.regular_expression_failed)
                else -> return getErrorInvalidActivation()
            }
        }

        internal fun generateReleaseCalendarResponseBasedOnUser(context: Context): Any? {
            // Overwrites the companion uid with the preference value; a null value becomes "", so
            // it matches no user and gets the generic calendar, and later generateGetUserResponse
            // calls then serve the non-VIP file instead of returning null.
            sCurrentUID = WebServiceSharedPrefManager(context).sCurrentUID
            sCurrentUID?.let { it } ?: run { sCurrentUID = "" }
            val releaseListWSMoshi = Moshi.Builder().build().adapter(ReleaseListWS::class.java)
            var fileName: String
            try {
                when (sCurrentUID) {
                    USER_RELEASE_CALENDAR_NO_RESERVE -> fileName = "release_calendar_signed_in_no_reserve.json"
                    USER_RELEASE_CALENDAR_HAS_RESERVE -> fileName = "release_calendar_signed_in_has_reserve.json"
                    else -> fileName = "release_calendar.json"
                }
                return releaseListWSMoshi.fromJson(FileUtils.readJSONFromAssetsFolder(fileName))
            } catch (e: IOException) {
                Timber.e(e.message)
                return null
            }
        }

        /**
         * Only the has-reserve user asking for that one product id gets the awarded-successfully
         * file; every other user or product gets release_calendar.json.
         */
        internal fun generateReleaseCalendarResponseBasedOnUser(context: Context, productId: String): Any? {
            sCurrentUID = WebServiceSharedPrefManager(context).sCurrentUID
            sCurrentUID?.let { it } ?: run { sCurrentUID = "" }
            val releaseListWSMoshi = Moshi.Builder().build().adapter(ReleaseListWS::class.java)
            try {
                val fileName = if (sCurrentUID == USER_RELEASE_CALENDAR_HAS_RESERVE
                        && productId == "5c6dd13bd86de421782aa5c0") {
                    "get_release_calendar_by_id_awarded_successfully.json"
                } else {
                    "release_calendar.json"
                }
                return releaseListWSMoshi.fromJson(FileUtils.readJSONFromAssetsFolder(fileName))
            } catch (e: IOException) {
                Timber.e(e.message)
                return null
            }
        }

        /**
         * Stores a fake token and session in preferences and sets IS_LOGGED_IN_MOCK; these are
         * side effects that the auth branches depend on.
         */
        private fun getAuthSuccess(context: Context): AuthWS {
            // The expiry is the current time in milliseconds plus 60 * 10 * 1000 = 600,000 ms, ten
            // minutes after the token is issued.
            WebServiceSharedPrefManager(context).authToken = OAuthWS(FAKE_AUTH_TOKEN,
                    FAKE_AUTH_TOKEN,
                    "bear",
                    100000,
                    "basic",
                    Date().time,
                    true,
                    Date().time + (60 * 10) * 1000)
            // The session id is the same fake token string.
            WebServiceSharedPrefManager(context).sessionId = MockUserResponse.FAKE_AUTH_TOKEN
            MockUserResponse.IS_LOGGED_IN_MOCK = true
            // The returned AuthWS carries an empty OAuthWS; the usable token exists only in
            // preferences.
            return AuthWS(true,
                    false,
                    OAuthWS("", "",
                            "", 0,
                            "", 0,
                            true, 0),
                    true,
                    0, "")
        }

        /**
         * Unlike getAuthSuccess, it touches neither preferences nor IS_LOGGED_IN_MOCK; the tokens
         * exist only in the returned object.
         */
        private fun getAutoLoginSuccess(): AutoLoginStatusWS {
            return AutoLoginStatusWS(
                    "message",
                    "type",
                    true,
                    false,
                    OAuthWS("accessToken",
                            "refreshToken",
                            "tokenType", 1000,
                            "scope", 1000, true,
                            1000))
        }

        /**
         * The only error here whose ErrorWS is filled in throughout, with code 400 matching the
         * status.
         */
        private fun getAutoLoginFailure() = MockResponse.errorResponse(400, ErrorWS(USER_ERROR_MESSAGE_FAILED_ATTEMPT, "API FAILURE", "Subject", "Subject Type", "Type", 400))

        private fun getActivationSuccess() = ActivationStatusWS("Success", null, null, null, null, null, null)

        /**
         * Error code 0, like the invalid-email and API-failure activation errors.
         */
        private fun getErrorFailedAttempt() = MockResponse.errorResponse(400, ErrorWS(USER_ERROR_MESSAGE_FAILED_ATTEMPT, null, null, null, null, 0))

        private fun getErrorInvalidActivation() = ActivationStatusWS(USER_ERROR_MESSAGE_ACTIVATION_INVALID, null, null, null, null, null, null)

        private fun getErrorExpiredActivation() = ActivationStatusWS(USER_ERROR_MESSAGE_ACTIVATION_EXPIRED, null, null, null, null, null, null)

        private fun getErrorUsedActivation() = ActivationStatusWS(USER_ERROR_MESSAGE_ACTIVATION_USED, null, null, null, null, null, null)

        private fun getErrorInvalidEmail() = MockResponse.errorResponse(400, ErrorWS(USER_ERROR_MESSAGE_INVALID_EMAIL, null, null, null, null, 0))

        /**
         * Shared builder for code-driven failures; message may be null, as it is for the length
         * and regexp cases.
         */
        private fun getErrorApiFailure(message: String?, errorCode: Int?) = MockResponse.errorResponse(400, ErrorWS(message, null, null, null, null, errorCode))

        private fun getErrorApiFailureActivation() = MockResponse.errorResponse(400, ErrorWS(USER_ERROR_MESSAGE_API_FAILURE, null, null, null, null, 0))
    }
}
