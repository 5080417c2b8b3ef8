/*
 * Builds fake failed Retrofit responses so callers can simulate a server error without a network.
 * errorResponse serializes the error to JSON with Moshi, wraps it in a ResponseBody and attaches a
 * hand-built OkHttp response.
 */
package com.pelvarel.mobileapp.webservice.mock

import com.pelvarel.mobileapp.webservice.models.ErrorListWS
import com.pelvarel.mobileapp.webservice.models.ErrorWS
import com.squareup.moshi.Moshi
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

open class MockResponse {
    companion object {

        /**
         * Wraps the single error in a one-element ErrorListWS, so the JSON carries the error
         * inside a list.
         */
        private fun errorToJson(ws: ErrorWS): String = Moshi.Builder().build().adapter<ErrorListWS>(com.pelvarel.mobileapp.webservice.models.ErrorListWS::class.java).toJson(ErrorListWS(arrayListOf(ws)))

        fun errorResponse(code: Int, error: ErrorWS): Response<*> {
            val ws = errorToJson(error)
            val responseBody = ResponseBody.create(MediaType.parse("application/json"), ws)

            // Retrofit's Response.error rejects a successful raw response, so code must fall
            // outside 200–299; the localhost request is only there because the builder requires
            // one.
            return Response
                    .error<Any>(
                            responseBody,
                            okhttp3.Response.Builder()
                                    .code(code)
                                    .message("Error")
                                    .body(responseBody)
                                    .protocol(Protocol.HTTP_1_1)
                                    .request(Request.Builder().url("http://localhost/").build())
                                    .build())
        }
    }
}
