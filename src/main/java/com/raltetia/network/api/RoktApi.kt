package com.raltetia.network.api

import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service whose methods are Kotlin suspend functions.
 */
interface RoktApi {
    /**
     * Returns the whole Response rather than the body, so callers see the status code and can
     * handle a non-success status without an exception.
     */
    @POST("v1/experiences")
    suspend fun experience(@Header("rokt-session-id") sessionId: String?, @Body layoutRequest: LayoutRequest):
        Response<NetworkExperienceResponse>

    /**
     * Streaming keeps Retrofit from buffering the whole font in memory; the caller must read and
     * close the ResponseBody.
     */
    @GET
    @Streaming
    suspend fun getCustomFont(@Url fontUrl: String): ResponseBody

    /**
     * HEAD fetches headers only, so the Void body is always empty; only the status and headers
     * tell whether the icons URL answers.
     */
    @HEAD
    suspend fun getRoktIcons(@Url iconsUrl: String): Response<Void?>

    /**
     * Takes no session header, unlike the POST calls.
     */
    @GET("v1/init")
    suspend fun init(): NetworkInitResponse

    /**
     * A Unit result means a non-success status surfaces as an HTTP exception rather than a value.
     */
    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header("rokt-session-id") sessionId: String?,
        @Body networkDiagnosticRequest: NetworkDiagnosticRequest,
    )

    /**
     * The whole batch goes in one request body as a JSON array; an empty list is still sent.
     */
    @POST("v2/events")
    suspend fun postEvents(@Header("rokt-session-id") sessionId: String?, @Body events: List<NetworkEventRequest>)

    /**
     * The fixed integration-type header is added on top of the three per-call headers.
     */
    @Headers("rokt-integration-type: msdk")
    @POST("v1/timings")
    suspend fun postTimings(
        @Header("rokt-session-id") sessionId: String?,
        @Header("rokt-page-id") pageId: String?,
        @Header("rokt-page-instance-guid") pageInstanceGuid: String?,
        @Body timingsRequest: TimingsRequest,
    )
}
