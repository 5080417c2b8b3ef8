/*
 * Declares the suspending network operations: initialising, fetching an experience for a layout
 * request, downloading a font or icon resource, and posting diagnostics, event batches and
 * timings. An implementation maps each call onto the HTTP API.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url

internal interface RoktNetworkDataSource {
    suspend fun init(): NetworkInitResponse
    /**
     * This is nullable here, but the implementation below never returns null: it throws when the
     * response fails or has no body.
     */
    suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String?
    ): NetworkExperienceResponse?

    suspend fun getCustomFont(
        @Url fontUrl: String
    ): ResponseBody

    suspend fun getRoktIcons(
        @Url seriesName: String
    ): Response<Void?>

    suspend fun postDiagnostics(
        request: NetworkDiagnosticRequest,
        token: String?
    )

    /**
     * The whole list is sent as one batch in a single call.
     */
    suspend fun postEvents(
        request: ArrayList<NetworkEventRequest>,
        token: String?
    )

    suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?
    )
}
