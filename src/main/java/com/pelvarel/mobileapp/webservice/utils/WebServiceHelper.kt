/*
 * Builds request urls and parameter maps for web calls from state held in
 * WebServiceSharedPrefManager. addQueryParameter appends one name-value pair to a url's query
 * without re-encoding the existing parts. getStateTransferNameValuePairs collects the ordered
 * pairs that go on a state transfer url, choosing between a set for an authenticated user and a
 * set for a guest cart.
 */
package com.pelvarel.mobileapp.webservice.utils

import android.content.Context

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.services.WebServiceBuilder
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import java.net.URI
import java.net.URLEncoder
import java.util.LinkedHashMap

import timber.log.Timber

class WebServiceHelper {

    companion object {

        /**
         * Method to add a query parameter to a given url
         */
        @JvmStatic
        fun addQueryParameter(url: String?, paramName: String, paramValue: String): String {
            // URI's constructor throws URISyntaxException on a malformed url; a null url is first
            // passed through ifNull.
            val uri = URI(url.ifNull())
            var query: String? = uri.rawQuery
            val newQuery = StringBuilder(query ?: "")
            if (newQuery.isNotEmpty()) {
                newQuery.append('&')
            }
            // The name match is exact and case-sensitive. Every other value is form-encoded with
            // UTF-8, while a redirectUrl value is appended exactly as given.
            if (!paramName.equals("redirectUrl")) {
                newQuery.append(paramName + "=" + URLEncoder.encode(paramValue, "UTF-8"))
            } else {
                newQuery.append(paramName + "=" + paramValue)
            }
            // The url is rebuilt from its raw components, so existing percent escapes and the
            // encoded parameter value are kept as they are.
            val result = StringBuilder()
            uri.scheme?.let { result.append(it).append(':') }
            uri.rawAuthority?.let { result.append("//").append(it) }
            result.append(uri.rawPath ?: "")
            result.append('?').append(newQuery)
            uri.rawFragment?.let { result.append('#').append(it) }
            return result.toString()
        }

        /**
         * Fetches name-value pairs to be append with state transfer url.
         */
        @JvmStatic
        fun getStateTransferNameValuePairs(
            context: Context,
            isTwoFactorLoginFlow: Boolean? = null,
            isSalesClerk: Boolean = true
        ): Map<String, String> {
            // Insertion order is kept, so limitedWeb always comes first and later keys follow the
            // order in which they are set.
            val namevaluePairs = LinkedHashMap<String, String>()
            val sharedPrefManager = WebServiceSharedPrefManager(context)
            namevaluePairs["limitedWeb"] = isSalesClerk.toString()
            // The authenticated and guest branches exclude each other; a guest with a blank guid
            // gets only limitedWeb.
            if (sharedPrefManager.isAuthenticated) {
                sharedPrefManager.authToken?.let { authToken ->
                    namevaluePairs["timeout"] = authToken.expiresIn.toString()
                    namevaluePairs["resourceIdentifier"] = authToken.accessToken
                    Timber.d("State Transfer: timeout = %s", authToken.refreshTime)
                    Timber.d("State Transfer: resource Id (access token) set")
                }
                //Change API identifier to the FLAPI server provided value.
                namevaluePairs["apiIdentifier"] = WebServiceBuilder.FLAPI_API_IDENTIFIER
                Timber.d("State Transfer: api Id = %s", WebServiceBuilder.FLAPI_API_IDENTIFIER)
                sharedPrefManager.sessionId?.let { sessionId ->
                    namevaluePairs["sessionId"] = sessionId
                    Timber.d("State Transfer: Session Id = %s", sessionId)
                }
                // redirectUrl is added only in the two-factor flow, when nullSafe of the flag is
                // true and a non-blank url is stored.
                if (isTwoFactorLoginFlow.nullSafe() && sharedPrefManager.redirectUrl.isNotNullOrBlank()) {
                    sharedPrefManager.redirectUrl?.let { redirectURL ->
                        namevaluePairs["redirectUrl"] = redirectURL
                        Timber.d("State Transfer: redirectUrl = %s", redirectURL)
                    }
                }
            }

            //For users who are not logged in, send the guid as cartId.
            if (!sharedPrefManager.isAuthenticated && sharedPrefManager.guid.isNotNullOrBlank()) {
                // Guests are identified by the guid as cartId, with the same apiIdentifier and
                // optional sessionId that signed-in users get.
                namevaluePairs["cartId"] = sharedPrefManager.guid.ifNull()
                Timber.d("State Transfer: cartId = %s", sharedPrefManager.guid.ifNull())
                //Change API identifier to the FLAPI server provided value.
                namevaluePairs["apiIdentifier"] = WebServiceBuilder.FLAPI_API_IDENTIFIER
                Timber.d("State Transfer: api Id = %s", WebServiceBuilder.FLAPI_API_IDENTIFIER)
                sharedPrefManager.sessionId?.let { sessionId ->
                    namevaluePairs["sessionId"] = sessionId
                    Timber.d("State Transfer: Session Id = %s", sessionId)
                }
            }
            return namevaluePairs
        }
    }
}
