/*
 * Posts one event of a given type as a suspend call, tied to a session, parent, token and page
 * instance. Object data defaults to null, and metadata and attributes default to empty lists.
 */
package com.raltetia.data.api

import com.raltetia.core.model.event.EventAttributeModel
import com.raltetia.core.model.event.EventMetadataModel
import com.raltetia.core.model.event.EventType
import com.raltetia.core.model.event.ObjectDataModel

interface RoktEventRepository {
    suspend fun postEvent(
        eventType: EventType,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        objectData: ObjectDataModel? = null,
        metadata: List<EventMetadataModel> = emptyList(),
        attributes: List<EventAttributeModel> = emptyList(),
    )
}
