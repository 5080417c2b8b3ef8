/*
 * Runs the legacy two-step execute for one view and adapts the public callbacks to their legacy
 * forms. If a callback is given, its converted form is also added to
 * implementation.legacyCallbacks; if none is given, null is passed.
 */
package com.raltetia.roktsdk

import com.raltetia.core.Result
import com.raltetia.core.model.layout.ExperienceModel
import java.lang.ref.WeakReference

class LegacyExecute2StepBlock(
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val callback: Rokt.RoktCallback?,
    private val placeholders: Map<String, WeakReference<WidgetLegacy>>,
    private val experienceModel: Result<out ExperienceModel?>,
    private val implementation: RoktInternalImplementation,
    private val roktEventCallback: Rokt.RoktEventCallback
    ) {
    suspend operator fun invoke() {
        val legacyCallback = callback?.let {
            implementation.convertToLegacyCallback(it, viewName).apply {
                implementation.legacyCallbacks.add(this)
            }
        }

        RoktLegacy.execute2Step(
            viewName,
            attributes,
            legacyCallback,
            placeholders,
            object : RoktLegacy.RoktLegacyEventCallback {
                override fun onEvent(
                    eventType: RoktLegacy.RoktLegacyEventType,
                    roktEventHandler: RoktLegacy.RoktLegacyEventHandler
                ) {
                    // Other legacy event types are dropped. The local function lets the public
                    // handler write fulfillment attributes back into this event's legacy handler.
                    if (eventType == RoktLegacy.RoktLegacyEventType.FirstPositiveEngagement) {
                        fun sendAttributes(attributes: Map<String, String>) {
                            roktEventHandler.setFulfillmentAttributes(attributes)
                        }
                        roktEventCallback.onEvent(
                            Rokt.RoktEventType.FirstPositiveEngagement,
                            Rokt.RoktEventHandler(::sendAttributes)
                        )
                    }
                }
            },
            experienceModel,
        )
    }
}
