/*
 * Persists web-service settings in one private SharedPreferences file. The two mock flags read as
 * false until they are set, and the server-time URL falls back to a fixed host when it has no
 * value.
 */
package com.pelvarel.mobileapp.core.webservice.storage

import android.content.Context
import android.content.SharedPreferences

internal class WebServiceSharedPrefManager(private val context: Context) {
    companion object {
        private const val WEBSERVICE_CORE_SP_DATA = "webservice_core_sp_data"
        const val IS_MOCK = "IsMock"
        const val MOCK_LOWEST_PRICE = "MockLowestPrice"
        const val SERVER_TIME_URL = "ServerTimeUrl"
    }

    /**
     * Opened once at construction; every property below reads from or writes to this same file.
     */
    private var pref : SharedPreferences = context.getSharedPreferences(WEBSERVICE_CORE_SP_DATA, Context.MODE_PRIVATE)

    var isMock: Boolean
        get() = pref.getBoolean(IS_MOCK, false)
        set(value) {pref.edit().putBoolean(IS_MOCK, value).apply()}

    /**
     * Stored under the MOCK_LOWEST_PRICE key, not a key built from the property name.
     */
    var isMockLowestPrice: Boolean
        get() = pref.getBoolean(MOCK_LOWEST_PRICE, false)
        set(value) {pref.edit().putBoolean(MOCK_LOWEST_PRICE, value).apply()}

    /** The URL whose answer's Date header is the server time; the outside host named below when never set. */
    val serverTimeUrl: String
        get() = pref.getString(SERVER_TIME_URL, null) ?: "https://www.google.com/"

}
