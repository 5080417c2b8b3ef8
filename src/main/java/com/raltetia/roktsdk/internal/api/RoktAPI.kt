/*
 * Paths are relative, so they resolve against a base URL that ends in a slash. Every POST sends
 * the session id in the rokt-session-id header, and Retrofit leaves that header out when the id is
 * null.
 */
package com.raltetia.roktsdk.internal.api

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The legacy SDK's Retrofit service. Calls are blocking; the request handlers run them on the io
 * scheduler.
 */
interface RoktAPI {
    /**
     * Sends no session header, unlike the three POSTs below.
     */
    @GET("v1/init")
    fun init(): Call<NetworkInitResponse>

    @POST("v1/experiences")
    fun experience(
        @Header("rokt-session-id") sessionId: String?,
        @Body layoutRequest: LayoutRequest
    ): Call<NetworkExperienceResponse>

    /**
     * The body is a JSON array. EventRequestHandler sends a one-element list per call.
     */
    @POST("v2/events")
    fun postEvents(
        @Header("rokt-session-id") sessionId: String?,
        @Body events: List<NetworkEventRequest>
    ): Call<Void>

    /**
     * The Void body means callers judge the post by its status code alone.
     */
    @POST("v1/diagnostics")
    fun postDiagnostics(
        @Header("rokt-session-id") sessionId: String?,
        @Body request: NetworkDiagnosticRequest
    ): Call<Void>
}
