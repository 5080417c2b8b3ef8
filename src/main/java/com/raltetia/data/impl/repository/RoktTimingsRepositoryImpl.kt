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
    /**
     * These fields are read on the io dispatcher without synchronisation, so writers must finish
     * before postTimings runs.
     */
    private var pluginId: String? = null
    private var pluginName: String? = null

    private var pageInstanceGuid: String? = null
    private var sessionId: String? = null
    private var pageId: String? = null

    private var pageInit: Long? = null
    private var selectionStart: Long = 0L
    private var selectionEnd: Long = 0L

    private var placementInteractive: Long? = null

    private var initStart: Long = 0L
    private var initEnd: Long = 0L

    private var experiencesRequestStart: Long = 0L
    private var experiencesRequestEnd: Long = 0L

    override suspend fun postTimings() {
        withContext(ioDispatcher) {
            // When the feature flag is off nothing is sent and the recorded values are kept.
            if (roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-timings-api")) {
                // The formatter is built per call because SimpleDateFormat is not thread-safe; UTC
                // matches the literal 'Z' suffix.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
                    this.timeZone = TimeZone.getTimeZone("UTC")
                }
                val timestamp = formatter.format(Date())

                val request = TimingsRequest(
                    timestamp = timestamp,
                    pluginId = pluginId,
                    pluginName = pluginName,
                    timingMetrics = buildList {
                        // Fields still at their 0L default are sent as zero rather than left out.
                        add(TimingMetrics(duration = initStart, event = "initStart"))
                        add(TimingMetrics(duration = initEnd, event = "initEnd"))
                        // Only the nullable marks are left out of the list when unset, so pageInit
                        // and placementInteractive may be missing from a request.
                        pageInit?.let {
                            add(TimingMetrics(duration = it, event = "pageInit"))
                        }
                        add(TimingMetrics(duration = selectionStart, event = "selectionStart"))
                        add(TimingMetrics(duration = selectionEnd, event = "selectionEnd"))
                        add(
                            TimingMetrics(
                                duration = experiencesRequestStart,
                                event = "experiencesRequestStart",
                            ),
                        )
                        add(
                            TimingMetrics(
                                duration = experiencesRequestEnd,
                                event = "experiencesRequestEnd",
                            ),
                        )
                        placementInteractive?.let {
                            add(TimingMetrics(duration = it, event = "placementInteractive"))
                        }
                    },
                )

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
