/*
 * Adapts RoktNetworkDataSource onto RoktApi calls. Init and experience requests run inside
 * retrying. The font, icon and posting calls are forwarded once, with their arguments reordered to
 * match the API's parameter order. The experience response is checked, then tagged with an
 * experience type read from its headers.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response

internal class RoktNetworkDataSourceImpl(
    private val roktApi: RoktApi
) : RoktNetworkDataSource {
    override suspend fun init() = retrying {
        roktApi.init()
    }

    @Throws(IllegalStateException::class)
    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String?
    ): NetworkExperienceResponse {
        // The whole Response is kept, not just its body, because its success flag, message and
        // headers are all read below.
        val response = retrying { roktApi.experience(sessionId, layoutRequest) }
        val data = response.body()

        val isSuccessful = response.isSuccessful
        // A successful status with an empty body also counts as a failure, and the HTTP status
        // message becomes the exception text.
        if (!isSuccessful || data == null) {
            throw IllegalStateException(response.message())
        }

        // apply sets the field on the decoded body in place. experienceTypeHeader is null when the
        // response has no such header.
        return data.apply {
            experienceTypeHeader = response.headers()[EXPERIENCE_TYPE_HEADER]
        }
    }

    override suspend fun getCustomFont(fontUrl: String): ResponseBody {
        return roktApi.getCustomFont(fontUrl)
    }

    override suspend fun getRoktIcons(seriesName: String): Response<Void?> {
        return roktApi.getRoktIcons(seriesName)
    }

    override suspend fun postDiagnostics(request: NetworkDiagnosticRequest, token: String?) {
        roktApi.postDiagnostics(token, request)
    }

    override suspend fun postEvents(request: ArrayList<NetworkEventRequest>, token: String?) {
        roktApi.postEvents(token, request)
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?
    ) {
        roktApi.postTimings(sessionId, pageId, pageInstanceGuid, timingsRequest)
    }

    private companion object {
        const val EXPERIENCE_TYPE_HEADER = "rokt-experience-type"
    }
}
