/*
 * Adapts the legacy event handler to FulfillmentAttributes by forwarding each attribute map
 * unchanged to setFulfillmentAttributes.
 */
package com.raltetia.roktsdk

internal class LegacyFulfillmentAttributes(
    private val roktEventHandler: RoktLegacy.RoktLegacyEventHandler
) : FulfillmentAttributes {

    override fun sendAttributes(attributes: Map<String, String>) {
        roktEventHandler.setFulfillmentAttributes(attributes)
    }
}
