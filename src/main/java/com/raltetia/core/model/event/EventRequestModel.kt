package com.raltetia.core.model.event

internal class EventRequestModel(
    val sessionId: String,
    val eventType: Int,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val instanceGuid: String?,
    val objectDataModel: ObjectDataModel?,
    val attributes: List<Any>,
    val metadata: List<Any>
) {
    /**
     * Builds an event with an empty instanceGuid and no object data.
     */
    constructor(
        sessionId: String,
        eventType: Int,
        token: String,
        parentGuid: String,
        pageInstanceGuid: String,
        attributes: List<Any>,
        metadata: List<Any>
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

    /**
     * Event types 1 to 11 print by name; any other number prints as "null".
     */
    override fun toString(): String = "EventRequestModel(" +
        "sessionId=$sessionId" +
        ", eventType=${
            when (eventType) {
                1 -> "SignalImpression"
                2 -> "SignalViewed"
                3 -> "SignalInitialize"
                4 -> "SignalLoadStart"
                5 -> "SignalLoadComplete"
                6 -> "SignalGatedResponse"
                7 -> "SignalResponse"
                8 -> "SignalDismissal"
                9 -> "SignalActivation"
                10 -> "CaptureAttributes"
                11 -> "SignalTimeOnSite"
                else -> "null"
            }
        }" +
        ", token=$token" +
        ", parentGuid=$parentGuid" +
        ", pageInstanceGuid=$pageInstanceGuid" +
        ", instanceGuid=$instanceGuid" +
        ", objectDataModel=$objectDataModel" +
        ", attributes=$attributes" +
        ", metadata=$metadata" +
        ")"

    /**
     * Equality skips instanceGuid and metadata, and only checks that other's attributes contain
     * all of these, so two events can be equal one way but not the other.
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

    /**
     * Hashes the same fields equality checks except that attributes are hashed as an ordered list,
     * so equal events with reordered or extra attributes can hash differently.
     */
    override fun hashCode(): Int {
        var result = this.sessionId.hashCode()
        // Event types are numbered from 1; the hash uses the zero-based position.
        result = 31 * result + (eventType - 1)
        result = 31 * result + parentGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        result = 31 * result + (objectDataModel?.hashCode() ?: 0)
        result = 31 * result + attributes.hashCode()
        return result
    }
}
