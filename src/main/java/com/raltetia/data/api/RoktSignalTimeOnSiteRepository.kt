/*
 * Records the start of a time-on-site measurement as a suspend call. Metadata and attributes may
 * be null, and an external-browser flag is passed.
 */
package com.raltetia.data.api

import com.raltetia.core.model.event.EventAttributeModel
import com.raltetia.core.model.event.EventMetadataModel

interface RoktSignalTimeOnSiteRepository {
    suspend fun recordTimeOnSiteStartTime(
        eventType: String,
        parentGuid: String,
        sessionId: String,
        token: String,
        metadata: List<EventMetadataModel>?,
        attributes: List<EventAttributeModel>?,
        isExternalBrowser: Boolean,
    )
}
