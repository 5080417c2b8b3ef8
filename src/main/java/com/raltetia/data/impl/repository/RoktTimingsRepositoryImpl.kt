/*
 * Gathers SDK timing timestamps and sends them in one request. Callers set the public fields as
 * each phase starts and ends. resetTimestampsOnExecute clears the values that belong to a single
 * execute. postTimings then reads every field into a metrics list and sends it through the network
 * data source with the session and page identifiers.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.timings.TimingMetrics
import com.raltetia.network.model.timings.TimingsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktTimingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktTimingsRepository {
    var pluginId: String? = null
    var pluginName: String? = null

    var pageInstanceGuid: String? = null
    var sessionId: String? = null
    var pageId: String? = null

    /**
     * Nullable, so postTimings can leave the metric out instead of sending 0.
     */
    private var pageInit: Long? = null
    override var selectionStart: Long = 0L
    override var selectionEnd: Long = 0L

    var placementInteractive: Long? = null

    override var initStart: Long = 0L
    override var initEnd: Long = 0L

    var experiencesRequestStart: Long = 0L
    override var experiencesRequestEnd: Long = 0L

    override fun setPageInit(pageInit: Long) {
        this.pageInit = pageInit
    }

    // A new execute measures its own selection, request and interaction times.
    override fun resetTimestampsOnExecute() {
        // initStart, initEnd, plugin, session and page fields are kept, so the init times are sent
        // again with each later execute.
        pageInit = null
        selectionStart = 0L
        selectionEnd = 0L
        experiencesRequestStart = 0L
        experiencesRequestEnd = 0L
        placementInteractive = null
    }

    /**
     * Does nothing unless the feature flag is on. The flag is checked on the IO dispatcher at each
     * call.
     */
    override suspend fun postTimings() {
        withContext(ioDispatcher) {
            if (roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-timings-api")) {
                // Made fresh on each call and fixed to UTC. It gives a form like
                // yyyy-MM-ddTHH:mm:ss.SSS followed by a literal Z, and the Z holds only because
                // the zone is UTC.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
                    this.timeZone = TimeZone.getTimeZone("UTC")
                }
                val timestamp = formatter.format(Date())

                val request = TimingsRequest(
                    eventTime = timestamp,
                    pluginId = pluginId,
                    pluginName = pluginName,
                    timingMetrics = buildList {
                        // Metrics keep this fixed order. Non-null fields that were never set, or
                        // were reset, still go out as 0.
                        add(TimingMetrics(name = "initStart", value = initStart))
                        add(TimingMetrics(name = "initEnd", value = initEnd))
                        // Left out when no page init was recorded for this execute.
                        pageInit?.let {
                            add(TimingMetrics(name = "pageInit", value = it))
                        }
                        add(TimingMetrics(name = "selectionStart", value = selectionStart))
                        add(TimingMetrics(name = "selectionEnd", value = selectionEnd))
                        add(
                            TimingMetrics(
                                name = "experiencesRequestStart",
                                value = experiencesRequestStart,
                            ),
                        )
                        add(
                            TimingMetrics(
                                name = "experiencesRequestEnd",
                                value = experiencesRequestEnd,
                            ),
                        )
                        // Left out until the placement reports it is interactive.
                        placementInteractive?.let {
                            add(TimingMetrics(name = "placementInteractive", value = it))
                        }
                    },
                )

                // Session and page identifiers may be null and are passed unchanged.
                datasource.postTimings(
                    timingsRequest = request,
                    sessionId = sessionId,
                    pageId = pageId,
                    pageInstanceGuid = pageInstanceGuid,
                )
            }
        }
    }
}
