/*
 * Posts a viewed signal only after a component has stayed open for one second. sendViewedState
 * hands each open or close signal to reportComponentVisibility in a coroutine. An open adds its
 * model to a shared pending set and a close removes it. After the delay, the open path posts only
 * if its model is still pending. Every access to the set goes through the mutex.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventAttributeModel
import com.raltetia.core.model.event.EventMetadataModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventType
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * @property ioDispatcher to run coroutines on
 * @property eventRepository to post viewed events to
 */
internal class RoktSignalViewedRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
) : RoktSignalViewedRepository {
    /**
     * Pending viewed events. Membership uses EventRequestModel equality, so a close cancels an
     * open only when all its fields match.
     */
    private val _viewedStateSet = mutableSetOf<EventRequestModel>()
    /**
     * Guards the set, since signals arrive from separate coroutines.
     */
    private val _mutex = Mutex()

    override fun sendViewedState(
        sessionId: String,
        token: String,
        state: ComponentState,
        pageInstanceGuid: String,
        attributes: List<Pair<String, String>>,
        extraMetadata: List<Pair<String, String>>,
    ) {
        // Each call starts a new scope that nothing keeps, so callers cannot cancel or await the
        // report.
        CoroutineScope(ioDispatcher).launch {
            reportComponentVisibility(
                sessionId = sessionId,
                token = token,
                parentGuid = state.layoutInstanceGuid,
                pageInstanceGuid = pageInstanceGuid,
                attributes = attributes,
                extraMetadata = extraMetadata,
                visible = state is ComponentState.Opened,
            )
        }
    }

    /**
     * Any state other than ComponentState.Opened arrives here as not visible.
     */
    private suspend fun reportComponentVisibility(
        sessionId: String,
        token: String,
        parentGuid: String,
        pageInstanceGuid: String,
        attributes: List<Pair<String, String>>,
        extraMetadata: List<Pair<String, String>>,
        visible: Boolean,
    ) = withContext(ioDispatcher) {
        val model = EventRequestModel(
            sessionId,
            EventType.SignalViewed,
            token,
            parentGuid,
            pageInstanceGuid,
            attributes.map { EventAttributeModel(it.first, it.second) },
            extraMetadata.map { EventMetadataModel(it.first, it.second) },
        )
        // Example: open at 0 ms and close at 400 ms; the check at 1000 ms finds nothing and no
        // event is sent.
        if (!visible) {
            _mutex.withLock {
                _viewedStateSet.remove(model)
            }
        } else {
            // An identical second open is not added twice. If opens come at 0 and 300 ms, the 1000
            // ms check posts once and the 1300 ms check finds nothing.
            _mutex.withLock {
                _viewedStateSet.add(model)
            }
            // The event is only posted if the component was not hidden again during this delay
            delay(1000)
            // The check and the post share one lock, so a close cannot slip in between them.
            _mutex.withLock {
                if (_viewedStateSet.contains(model)) {
                    eventRepository.postEvent(
                        eventType = model.eventType,
                        sessionId = model.sessionId,
                        parentGuid = model.parentGuid,
                        token = model.token,
                        pageInstanceGuid = model.pageInstanceGuid,
                        metadata = model.metadata,
                        attributes = model.attributes,
                    )
                    // Removing the model keeps a later duplicate check from posting again.
                    _viewedStateSet.remove(model)
                }
            }
        }
    }
}
