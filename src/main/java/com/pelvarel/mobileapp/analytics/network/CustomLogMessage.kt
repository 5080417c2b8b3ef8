/*
 * Builds a text description of an HTTP exchange: the request method, URL host and path, the status
 * code and every response header, laid out as indented JSON under a fixed heading line. write
 * hands its arguments to buildJson, and the header fields are read straight from the connection.
 */
package com.pelvarel.mobileapp.analytics.network

import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class CustomLogMessage {

    companion object {
        fun write(dest: URL, con: HttpURLConnection, responseCode: Int) {
            run { buildJson(dest, con, responseCode) }
        }

        private fun buildJson(dest: URL, con: HttpURLConnection, responseCode: Int): String {
            val msg = StringBuilder()
            msg.append("Adobe Network Call: \n")
            val result = JSONObject()
            val request = JSONObject()
            val response = JSONObject()
            result.put("request", request)
            result.put("response", response)
            request.put("method", con.requestMethod)
            request.put("path", dest.path)
            request.put("host", dest.host)
            response.put("response_code", responseCode)
            val responseCodeArray = JSONArray()

            var index = 1
            while (true) {
                // Header indexes start at 1 because HttpURLConnection keeps the status line at
                // index 0 with a null key; the loop ends at the first null key.
                val headerKey = con.getHeaderFieldKey(index) ?: break

                // Each header becomes its own one-entry object, so repeated keys such as several
                // Set-Cookie lines all stay in the array instead of overwriting each other.
                val headerValueObj = JSONObject()
                if (headerKey == "Set-Cookie") {
                    headerValueObj.put("Cookie  ::  ", con.getHeaderField(index))
                } else {
                    headerValueObj.put(con.getHeaderFieldKey(index), con.getHeaderField(index))
                }
                responseCodeArray.put(headerValueObj)
                index++
            }
            response.put("response_headers", responseCodeArray)
            // The JSON is indented by four spaces, and the returned text is the heading line
            // followed by this JSON.
            val jsonBody = result.toString(4)
            val jsonShape = StringBuilder().append(msg.toString())
                .append(jsonBody.trim()).toString()
            return jsonShape
        }
    }

}
