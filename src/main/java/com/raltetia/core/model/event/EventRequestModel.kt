/*
 * Holds the data of one event request, with value-style equality, hashing and text. A shorter
 * constructor builds requests that have no instance GUID or object data.
 */
package com.raltetia.core.model.event

internal class EventRequestModel(
    val sessionId: String,
    val eventType: EventType,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val instanceGuid: String?,
    val objectDataModel: ObjectDataModel?,
    val attributes: List<EventAttributeModel>,
    val metadata: List<EventMetadataModel>
) {
    /**
     * Passes an empty string, not null, for instanceGuid, and null for objectDataModel.
     */
    constructor(
        sessionId: String,
        eventType: EventType,
        token: String,
        parentGuid: String,
        pageInstanceGuid: String,
        attributes: List<EventAttributeModel>,
        metadata: List<EventMetadataModel>
    ) : this(
        sessionId,
        eventType,
        token,
        parentGuid,
        pageInstanceGuid,
        "",
        null,
        attributes,
        metadata
    )

    override fun toString(): String = "EventRequestModel(" +
        "sessionId=$sessionId" +
        ", eventType=$eventType" +
        ", token=$token" +
        ", parentGuid=$parentGuid" +
        ", pageInstanceGuid=$pageInstanceGuid" +
        ", instanceGuid=$instanceGuid" +
        ", objectDataModel=$objectDataModel" +
        ", attributes=$attributes" +
        ", metadata=$metadata" +
        ")"

    /**
     * Compares session, type, page, parent, object data and token, and leaves out instanceGuid and
     * metadata. Every attribute of this model must appear in other's list, so order and extra
     * entries there do not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other is EventRequestModel) {
            return (
                other.sessionId == sessionId &&
                    other.eventType == eventType &&
                    other.pageInstanceGuid == pageInstanceGuid &&
                    other.parentGuid == parentGuid &&
                    other.objectDataModel == objectDataModel &&
                    other.token == token &&
                    other.attributes.containsAll(attributes)
                )
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.sessionId.hashCode()
        // Uses the enum's ordinal, so reordering the EventType constants changes every hash.
        result = 31 * result + eventType.ordinal
        result = 31 * result + parentGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        result = 31 * result + (objectDataModel?.hashCode() ?: 0)
        // A list's hash depends on element order: [a, b] and [b, a] hash differently.
        result = 31 * result + attributes.hashCode()
        return result
    }
}
