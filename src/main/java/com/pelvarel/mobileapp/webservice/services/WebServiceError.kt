/*
 * Turns a failed HTTP response, or a request that got no usable response, into a list of ErrorWS
 * entries plus the raw error body, and offers lookups over that result. Parsing happens once, in a
 * constructor: parseError reads the error body, tries several JSON shapes through
 * convertToListOfErrorWS, and falls back to a single synthetic entry when nothing parses.
 * parseRequest then records whether the call was a GET. After that, the contains* queries,
 * isAnAuthError and displayMessage only read errorList and rawJson. Callers can also replace
 * errorList directly.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import android.text.TextUtils
import com.pelvarel.mobileapp.core.utils.PelvaRelException
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.R
import com.pelvarel.mobileapp.webservice.models.ErrorListWS
import com.pelvarel.mobileapp.webservice.models.ErrorWS
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class WebServiceError {
    companion object {
        private const val sGET_METHOD = "GET"

        /**
         * Used as the error code of the synthetic fallback entry built in parseError, so callers
         * can tell it apart from server-sent codes.
         */
        const val UNEXPECTED_ERROR_CODE: Int = -1
        const val UNEXPECTED_ERROR_TYPE: String = "unexpected_error"
        const val INCORRECT_ERROR_TYPE: String = "incorrect_error_format"
        /**
         * Matched against the raw body through containsKeyword, which lowercases both sides, so
         * the case used here does not matter.
         */
        private const val FULL_AUTHENTICATION_REQUIRED = "full authentication"

        /**
         * No response is passed, so parsing is skipped: rawJson stays null, so containsKeyword is
         * always false, and isGetMethod stays false. Only the list-based checks and displayMessage
         * see the given errors.
         */
        fun initWithErrorList(errorListWS: List<ErrorWS>): WebServiceError {
            val error = WebServiceError(context = null, response = null)
            error.errorList = errorListWS
            return error
        }
    }

    /**
     * Holds the whole error body text, because an OkHttp body can be read only once;
     * containsKeyword searches it.
     */
    var rawJson: String? = null

    // Whether the originating request used the GET method
    var isGetMethod: Boolean = false
        private set

    /**
     * Stays null only when the first constructor gets a null response. In that case every
     * contains* check returns false and displayMessage returns null.
     */
    var errorList: List<ErrorWS>? = null

    /**
     * With a non-null response, parsing must come before parseRequest, and errorList always ends
     * up non-empty. With a null response, nothing is set.
     */
    constructor(context: Context?, response: Response<*>?) {
        if (response != null) {
            parseError(context, response)
            if (response.raw() != null) {
                parseRequest(response.raw().request())
            }
        }
    }

    /**
     * No response exists, so parseError always produces one unexpected_error entry, and its
     * message falls back to "000" for the HTTP code.
     */
    constructor(context: Context, request: Request) {
        parseError(context, null)
        parseRequest(request)
    }

    /**
     * Tries three shapes in turn: an object wrapping an errors list, a bare JSON array, and a
     * single error object. Each later shape is tried only if the earlier result has no errors. For
     * example, a body like [{"code":5}] fails the first adapter and is then read by the array
     * branch. The method returns null for a null body or when no shape yields anything.
     */
    private fun convertToListOfErrorWS(context: Context?, json: String?, httpCode: Int): ErrorListWS? {
        json ?: return null

        val moshi: Moshi = Moshi.Builder().build()

        val errors: ErrorListWS? = try {
            moshi.adapter(ErrorListWS::class.java).fromJson(json)
        } catch (exception: IOException) {
            Timber.e(exception)
            Timber.e("Probably not an ErrorListWS, tyring again")
            null
        } catch (exception: JsonDataException) {
            Timber.e(exception)
            Timber.e("Probably not an ErrorListWS, tyring again")
            null
        }

        var errorListWS: ErrorListWS? = errors
        // Replaces any result from the first attempt. A null array result also sets the list to
        // null, so the single-object attempt below still runs.
        if (json.startsWith("[")) {
            val type = Types.newParameterizedType(List::class.java, ErrorWS::class.java)
            val adapter = moshi.adapter<List<ErrorWS>?>(type)
            try {
                val arrayOfErrors = adapter.fromJson(json)
                errorListWS = if (arrayOfErrors != null) ErrorListWS(arrayOfErrors) else null
            } catch (exception: IOException) {
                Timber.e(exception)
                Timber.e("Probably not an array of ErrorWS, tyring again")
            }
        }
        if (errorListWS?.errors == null) {
            val jsonAdapter = moshi.adapter(ErrorWS::class.java)
            try {
                // If the body parses to JSON null, the earlier result is returned as it is, and no
                // HTTP codes or messages are stamped on it.
                val errorWS = jsonAdapter.fromJson(json) ?: return errorListWS
                errorListWS = ErrorListWS(
                    ArrayList<ErrorWS>().apply {
                        add(errorWS)
                    }
                )
            } catch (exception: IOException) {
                Timber.e(exception)
                Timber.e("Probably not an ErrorWS")
            }
        }

        // Every parsed error gets the response's HTTP code, and its message gets the code suffix
        // appended once, here.
        errorListWS?.errors?.forEach { error ->
            error.httpCode = httpCode
            error.message = getErrorMessageWithHttpAndErrorCode(context, error.message, httpCode, error.code)
        }

        return errorListWS
    }

    /**
     * Adds a second line with the localized title and "http.code". For example, message "Sold
     * out", HTTP 409 and code 12001 give "Sold out\n<title> 409.12001". A missing HTTP code
     * becomes "000" and a missing error code becomes "00000".
     */
    private fun getErrorMessageWithHttpAndErrorCode(
        context: Context?,
        message: String?,
        httpCode: Int?,
        code: Int?
    ): String {
        return "${message.ifNull()}\n${context?.getString(R.string.web_error_code_title)} ${
            httpCode ?: "000"
        }.${code ?: "00000"}"
    }

    /**
     * Reading consumes the body, so this is called once and the result is stored in rawJson.
     */
    private fun getJsonRawString(body: ResponseBody): String? {
        return try {
            body.string()
        } catch (exception: IOException) {
            Timber.e("Well, I guess there wasn't a string message")
            null
        }
    }

    /**
     * Any exception while reading or parsing is only logged, which leaves errors empty so that the
     * fallback below still runs. The list is assigned to errorList once, at the end.
     */
    private fun parseError(context: Context?, response: Response<*>?) {
        val errors = ArrayList<ErrorWS>()
        val eventType: String

        if (response != null) {
            try {
                // Parse error from response
                rawJson = response.errorBody()?.let {
                    getJsonRawString(it)
                }
                // Keeps only the first seven characters of the request id header, for the log
                // line.
                val requestId = response.headers().get("X-FL-REQUEST-ID")?.substring(0, 7)
                Timber.e("OkHttp Error Response (for %s): %s", requestId, rawJson)

                // Normal parse here
                val errorListWS: ErrorListWS? = convertToListOfErrorWS(context, rawJson, response.code())

                errorListWS?.errors?.let { errorList ->
                    errors.addAll(errorList)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // An unparseable error body is sent to Crashlytics with the URL, method, request id,
            // response and body, so malformed server errors can be traced. The user still gets the
            // fallback entry below.
            if (errors.isEmpty()) {
                if (response.raw() != null && response.raw().request() != null) {
                    val requestId = response.raw().request().header("X-FL-REQUEST-ID")
                    val exception = PelvaRelException.Builder()
                        .append("Malformed Error Format")
                        .append(
                            "Request URL",
                            response
                                .raw()
                                .request()
                                .url()
                                .toString()
                        )
                        .append("HTTP Method", response.raw().request().method())
                        .append("X-FL-REQUEST-ID", requestId ?: "N/A")
                        .append("Response", response.toString())
                        .append("Error Body", rawJson ?: "")
                        .build()
                    if (exception != null) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                    Timber.e(exception)
                }
            }
            // This event type is used whenever a response exists, even if parsing succeeded. It
            // only reaches entries that are built in this method.
            eventType = "incorrect_error_format"
        } else {
            eventType = "unexpected_error"
        }
        // Queue it error
        if (response?.code() == 452) {
            // HTTP 452 always adds a queue entry, appended after any errors already parsed, and
            // carries the response's location header.
            errors.add(
                ErrorWS(
                    getErrorMessageWithHttpAndErrorCode(context, "Queue it", response.code(), -1),
                    "Queue It",
                    null,
                    null,
                    eventType,
                    response.code(),
                    locationHeader = response.headers()["location"]
                )
            )
        } else if (errors.isEmpty()) {
            // Chooses a localized message by HTTP code: 500, 550 and 575 have their own strings,
            // and anything else gets the generic one. Without a context the message is null and
            // only the code suffix is meaningful.
            val errorMessage: String? = if (response == null || context == null) {
                context?.getString(R.string.web_error_message_unexpected)
            } else if (response.code() == 500) {
                context.getString(R.string.web_error_message_500)
            } else if (response.code() == 550) {
                context.getString(R.string.web_error_message_550)
            } else if (response.code() == 575) {
                context.getString(R.string.web_error_message_575)
            } else {
                context.getString(R.string.web_error_message_unexpected)
            }

            errors.add(
                ErrorWS(
                    getErrorMessageWithHttpAndErrorCode(
                        context,
                        errorMessage,
                        response?.code(),
                        UNEXPECTED_ERROR_CODE
                    ),
                    null,
                    null,
                    null,
                    eventType,
                    UNEXPECTED_ERROR_CODE,
                    locationHeader = response?.headers()?.get("location")
                )
            )
            Timber.v("Unexpected Error Type %s", eventType)
        }
        errorList = errors
    }

    private fun parseRequest(request: Request?) {
        // A null request gives a null method, which does not equal "GET", so the flag becomes
        // false.
        isGetMethod = request?.method().equals(sGET_METHOD, ignoreCase = true)
    }

    fun containsCode(code: Int): Boolean {
        // The return inside the lambda exits containsCode itself, so the scan stops at the first
        // matching code. The same pattern is used in the checks below.
        errorList ?: return false
        errorList?.forEach { error ->
            error.code?.let { errorCode ->
                if (errorCode == code) return true
            }
        }
        return false
    }

    fun containsHttpCode(httpCode: Int): Boolean {
        errorList ?: return false
        errorList?.forEach { error ->
            error.httpCode?.let { errorCode ->
                if (errorCode == httpCode) return true
            }
        }
        return false
    }

    fun containsKeyword(keyword: String): Boolean {
        // Does a case-insensitive substring match on the whole raw body, not on parsed fields.
        // That lets it find words that appear only in unmodelled JSON.
        return !rawJson.isNullOrEmpty() &&
            rawJson?.lowercase(Locale.ROOT)?.contains(keyword.lowercase(Locale.ROOT)) == true
    }

    fun containsReason(reason: String): Boolean {
        errorList ?: return false
        errorList?.forEach { error ->
            if (error.reason?.lowercase(Locale.ROOT) == reason.lowercase(Locale.ROOT)) return true
        }
        return false
    }

    fun containsType(type: String): Boolean {
        errorList ?: return false
        // Entries with an empty or null type never match, even when the query string is empty.
        errorList?.forEach { error ->
            if (!TextUtils.isEmpty(error.type) && error.type?.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)) {
                return true
            }
        }
        return false
    }

    // Error display message
    fun displayMessage(): String? {
        // Joins every message with newlines in list order. An empty list gives an empty string
        // rather than null.
        errorList ?: return null

        val errorMessage = StringBuilder()
        errorList?.forEach { error ->
            if (errorMessage.isNotEmpty()) {
                errorMessage.append("\n")
            }
            errorMessage.append(error.message)
        }

        return errorMessage.toString()
    }

    fun isAnAuthError(): Boolean {
        // True if the raw body mentions any listed token phrase, or if any parsed error has code
        // 43004 or 43003.
        return containsKeyword("unauthenticated") ||
            containsKeyword("oauthtoken") ||
            containsKeyword("InvalidTokenError") ||
            containsKeyword("Invalid refresh token") ||
            containsKeyword(FULL_AUTHENTICATION_REQUIRED) ||
            containsCode(43_004) ||
            containsCode(43_003)
    }

    fun isProductPDPNotAvailable(): Boolean {
        return containsCode(11_506) // Product details page not available
    }
}
