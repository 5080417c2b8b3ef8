/*
 * Holds an OAuth token response and converts it to and from JSON with Moshi. The Json annotations
 * map the keys access_token, refresh_token, token_type and expires_in onto camelCase fields, while
 * scope, timestamp, loggedIn and refreshTime use their own names. Each conversion builds a new
 * Moshi instance and adapter.
 */
package com.pelvarel.mobileapp.webservice.models

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import java.io.IOException

class OAuthWS(@field:Json(name = "access_token") val accessToken: String
              , @field:Json(name = "refresh_token") val refreshToken: String
              , @field:Json(name = "token_type") val tokenType: String
              , @field:Json(name = "expires_in") val expiresIn: Long?
              , val scope: String
              , val timestamp: Long?
              , val loggedIn: Boolean?
              , var refreshTime: Long?) {
    companion object {

        /**
         * Returns null both for null input and when parsing throws IOException, so callers cannot
         * tell a missing value from malformed JSON.
         */
        fun fromJson(json: String?): OAuthWS? {
            if (json == null) {
                return null
            }
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(OAuthWS::class.java)
            return try {
                jsonAdapter.fromJson(json)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        fun toJson(oAuthWS: OAuthWS): String {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(OAuthWS::class.java)
            return jsonAdapter.toJson(oAuthWS)
        }
    }
}
