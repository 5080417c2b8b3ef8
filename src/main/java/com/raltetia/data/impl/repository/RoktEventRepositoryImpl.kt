/*
 * Queues events and posts them to the network data source in batches. postEvent wraps its
 * arguments in an EventRequestModel and emits it into a shared flow unless an equal event has
 * already been sent. A coroutine launched at construction on the application scope groups the flow
 * with chunk. It passes each batch to processEventQueue, which maps the batch to network requests
 * on the IO dispatcher, refreshes the session, posts the batch and records it as sent. A failed
 * batch is reported as an EVENT diagnostic and is not retried.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.coroutine.chunk
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventAttributeModel
import com.raltetia.core.model.event.EventMetadataModel
import com.raltetia.core.model.event.EventType
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.utilities.Utils.toDiagnosticsString
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RoktEventRepositoryImpl(
    roktCoroutineApplicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore
) : RoktEventRepository {
    /**
     * With no replay and no buffer, emit suspends until the collector takes the event, and events
     * emitted while nothing is collecting are dropped.
     */
    private val _eventsQueue: MutableSharedFlow<EventRequestModel> = MutableSharedFlow()
    /**
     * Entries are added only after a successful post and never removed, and EventRequestModel
     * equality decides what counts as a duplicate.
     */
    private val _sentEvents: MutableSet<EventRequestModel> = mutableSetOf()

    init {
        roktCoroutineApplicationScope.launch {
            // Queued events are sent in batches
            _eventsQueue
                .chunk()
                .collect { processEventQueue(it) }
        }
    }


    override suspend fun postEvent(
        eventType: EventType,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        objectData: ObjectDataModel?,
        metadata: List<EventMetadataModel>,
        attributes: List<EventAttributeModel>,
    ) {
        val event = EventRequestModel(
            sessionId, eventType, token, parentGuid, pageInstanceGuid, "", objectData, attributes, metadata
        )
        // An event equal to one already sent is not sent again.
        if (event !in _sentEvents) {
            // The check sees only batches that were already posted, so equal events still waiting
            // in the queue are all sent.
            _eventsQueue.emit(event)
        }
    }

    private suspend fun processEventQueue(events: List<EventRequestModel>) {
        withContext(ioDispatcher) {
            try {
                val networkEvents = ArrayList(
                    events.map {
                        DomainMapper.getNetworkEventRequest(it)
                    }
                )

                // This follows the diagnostic repository: last-seen is refreshed only for an
                // unexpired session.
                if (System.currentTimeMillis() < sessionStore.sessionExpirationTime) {
                    sessionStore.updateLastSeen()
                }

                val sessionId = sessionStore.currentSession

                datasource.postEvents(networkEvents, sessionId)
                // The batch is marked sent only after postEvents returns, so a failed batch is not
                // recorded.
                _sentEvents.addAll(events)
            } catch (error: Throwable) {
                // The first event's session id is attached to the report, and an empty batch gives
                // null.
                roktDiagnosticRepository.postDiagnostics(
                    message = DiagnosticErrorTypeModel.EVENT,
                    callStack = error.toDiagnosticsString(),
                    sessionId = events.firstOrNull()?.sessionId
                )
            }
        }
    }
}
