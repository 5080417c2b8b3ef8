/*
 * Measures how long a user stays away on an advertiser page for a given parentGuid and posts one
 * SignalTimeOnSite event with that duration. recordTimeOnSiteStartTime stores the request fields
 * and a start time under the parentGuid, then launches a four-minute timeout job. For external
 * browsers it also registers a resume handler that cancels that job and reports the elapsed time
 * when the app resumes. Both paths end in sendTosEvent, which posts and then removes all state for
 * the guid, and a shared mutex orders cancellation against cleanup.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.event.EventAttributeModel
import com.raltetia.core.model.event.EventMetadataModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventType
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RoktSignalTimeOnSiteRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktSignalTimeOnSiteRepository {

    /**
     * Pending timeout job per parentGuid; it is cancelled when the same guid starts again or when
     * a resume arrives first.
     */
    private val jobsMap = ConcurrentHashMap<String, Job>()
    /**
     * Start time in epoch milliseconds per parentGuid; a missing entry means no duration can be
     * computed, so nothing is sent.
     */
    private val eventTimestampMap = ConcurrentHashMap<String, Long>()
    private val eventStoreMap = ConcurrentHashMap<String, EventRequestModel>()
    private val resumeLifecycleHandlerMap = ConcurrentHashMap<String, ResumeLifecycleHandler>()
    private val mutex = Mutex()

    override suspend fun recordTimeOnSiteStartTime(
        eventType: String,
        parentGuid: String,
        sessionId: String,
        token: String,
        metadata: List<EventMetadataModel>?,
        attributes: List<EventAttributeModel>?,
        isExternalBrowser: Boolean
    ) {
        // Only the external-browser case reacts to the app resuming; the internal case relies on
        // the timeout alone.
        if (isExternalBrowser) {
            val resumeLifecycleHandler = object : ResumeLifecycleHandler {
                override fun resume() {
                    coroutineScope.launch {
                        mutex.withLock {
                            // Cancelling under the mutex keeps the timeout job from also reporting
                            // once the resume path has taken over.
                            jobsMap[parentGuid]?.cancel()
                        }
                        // Example: a start recorded at 1000 ms and a resume at 61000 ms give the
                        // string "60000".
                        val timeOnSite = eventTimestampMap[parentGuid]?.let {
                            (System.currentTimeMillis() - it).toString()
                        }
                        timeOnSite?.let { timeOnSite ->
                            sendTosEvent(parentGuid, timeOnSite, "advertiserPageClosed", true)
                        }
                    }
                }
            }
            lifeCycleObserver.addResumeLifecycleHandler(resumeLifecycleHandler)

            synchronized(this) {
                resumeLifecycleHandlerMap[parentGuid] = resumeLifecycleHandler
            }
        }

        val eventStore = EventRequestModel(
            pageInstanceGuid = eventType,
            eventType = EventType.SignalTimeOnSite,
            sessionId = sessionId,
            parentGuid = parentGuid,
            token = token,
            attributes = attributes.orEmpty(),
            metadata = metadata.orEmpty()
        )

        // A repeated start for the same guid cancels the earlier timeout and resets the clock, so
        // only the latest start is measured.
        mutex.withLock {
            jobsMap[parentGuid]?.cancel()
            eventStoreMap[parentGuid] = eventStore
            eventTimestampMap[parentGuid] = System.currentTimeMillis()
        }

        // If it is not cancelled, the job reports after 240000 ms, so its duration is at least
        // that, for example "240005".
        jobsMap[parentGuid] = coroutineScope.launch(ioDispatcher) {
            delay(240000) // 4min
            val timeOnSite = eventTimestampMap[parentGuid]?.let {
                (System.currentTimeMillis() - it).toString()
            }
            timeOnSite?.let { timeOnSite ->
                sendTosEvent(parentGuid, timeOnSite, "timeout", isExternalBrowser)
            }
        }
    }

    private suspend fun sendTosEvent(
        parentGuid: String,
        timeOnSite: String,
        eventName: String,
        isExternalBrowser: Boolean
    ) {
        // The event is posted only while the stored request still exists and the "time-on-site"
        // flag is on; the cleanup below runs in either case.
        eventStoreMap[parentGuid]?.let { eventStore ->
            if (roktSdkConfig.isFeatureFlagEnabled("time-on-site")) {
                // The resume path always passes true here, so its events are tagged "external".
                val objectDataModel = ObjectDataModel(
                    durationMs = timeOnSite,
                    trigger = eventName,
                    browserType = if (isExternalBrowser) "external" else "internal"
                )
                eventRepository.postEvent(
                    eventType = eventStore.eventType,
                    sessionId = eventStore.sessionId,
                    parentGuid = eventStore.parentGuid,
                    token = eventStore.token,
                    pageInstanceGuid = eventStore.pageInstanceGuid,
                    objectData = objectDataModel,
                    metadata = eventStore.metadata,
                    attributes = eventStore.attributes
                )
            }
        }
        // Clearing the three event maps makes a later timeout or resume for this parentGuid compute
        // no time and send nothing; the stored resume handler is dropped with them.
        mutex.withLock {
            jobsMap.remove(parentGuid)
            eventStoreMap.remove(parentGuid)
            eventTimestampMap.remove(parentGuid)
            resumeLifecycleHandlerMap.remove(parentGuid)
        }
    }
}
