package com.raltetia.roktsdk

class FulfillmentAttributesSetter(
    private val roktEventHandler: RoktLegacy.RoktLegacyEventHandler
): FulfillmentAttributes {
    /**
     * Forwards the fulfillment attributes to the legacy event handler.
     */
    override fun sendAttributes(attributes: Map<String, String>) {
        // Attributes pass through unchanged.
        roktEventHandler.setFulfillmentAttributes(attributes)
    }
}
