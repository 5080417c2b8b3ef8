package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventType
import com.raltetia.core.model.layout.BottomSheetModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.LayoutVariantContainerModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.OverlayModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkResponseOption
import com.raltetia.network.model.NetworkSignalType
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.event.NetworkObjectData

/**
 * Maps between core layout and event models and their network counterparts; dataBinding is held
 * but no method shown uses it.
 */
internal class DomainMapper(
    val dataBinding: RoktDataBinding
) {

    /**
     * Searches the layout tree for the first OneByOne, Carousel or Grouped node, depth first;
     * returns null if the tree holds none.
     */
    fun findLayoutVariantContainerNode(model: LayoutModel): LayoutVariantContainerModel? {
        // Returns the first variant container found among the children, depth first
        fun iterateChildren(
            list: List<*>
        ): LayoutVariantContainerModel? {
            // Each child's whole subtree is searched before the next sibling, so the earliest
            // container in document order wins.
            list.forEach { item ->
                val layoutVariantContainerNode = findLayoutVariantContainerNode(item as LayoutModel)
                if (layoutVariantContainerNode != null) {
                    // Returning from inside forEach exits iterateChildren at once, skipping the
                    // remaining siblings.
                    return layoutVariantContainerNode
                }
            }
            return null
        }

        // Only these container kinds are descended into; any other layout type ends the search on
        // that branch with null.
        val layoutVariantContainerNode = when (model) {
            is OneByOneModel,
            is CarouselModel,
            is GroupedModel -> model
            is ColumnModel -> iterateChildren(model.children)
            is BottomSheetModel -> iterateChildren(model.children)
            is OverlayModel -> iterateChildren(model.children)
            is RowModel -> iterateChildren(model.children)
            is WhenModel -> iterateChildren(model.children)
            else -> null
        }
        // The safe cast yields null instead of throwing if a matched node is not a
        // LayoutVariantContainerModel.
        return layoutVariantContainerNode as? LayoutVariantContainerModel
    }

    companion object {

        /**
         * Converts an event request into its wire form field by field; the event type mapping is
         * exhaustive, so a new EventType will not compile until it is mapped here.
         */
        fun getNetworkEventRequest(eventRequestModel: EventRequestModel) =
            NetworkEventRequest(
                sessionId = eventRequestModel.sessionId,
                eventType = when (eventRequestModel.eventType) {
                    EventType.SignalImpression -> NetworkEventType.SignalImpression
                    EventType.SignalViewed -> NetworkEventType.SignalViewed
                    EventType.SignalInitialize -> NetworkEventType.SignalInitialize
                    EventType.SignalLoadStart -> NetworkEventType.SignalLoadStart
                    EventType.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
                    EventType.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
                    EventType.SignalResponse -> NetworkEventType.SignalResponse
                    EventType.SignalDismissal -> NetworkEventType.SignalDismissal
                    EventType.SignalActivation -> NetworkEventType.SignalActivation
                    EventType.CaptureAttributes -> NetworkEventType.CaptureAttributes
                    EventType.SignalTimeOnSite -> NetworkEventType.SignalTimeOnSite
                },
                parentGuid = eventRequestModel.parentGuid,
                token = eventRequestModel.token,
                pageInstanceGuid = eventRequestModel.pageInstanceGuid,
                instanceGuid = eventRequestModel.instanceGuid,
                objectData = eventRequestModel.objectDataModel?.let {
                    // Object data is sent only when the model carries it; otherwise the field
                    // stays null.
                    NetworkObjectData(
                        browserType = it.browserType,
                        durationMs = it.durationMs,
                        trigger = it.trigger
                    )
                },
                attributes = eventRequestModel.attributes.map { NetworkEventNameValue(name = it.name, value = it.value) },
                metadata = eventRequestModel.metadata.map { NetworkEventNameValue(name = it.name, value = it.value) }
            )

        /**
         * Converts a network response option into the core model, keeping a null action as null.
         */
        fun NetworkResponseOption.toModel(): ResponseOption = ResponseOption(
            id = id,
            action = action?.let {
                when (it) {
                    NetworkAction.Url -> Action.Url
                    NetworkAction.CaptureOnly -> Action.CaptureOnly
                }
            },
            instanceGuid = instanceGuid,
            token = token,
            signalType = when (signalType) {
                NetworkSignalType.SignalResponse -> SignalType.SignalResponse
                NetworkSignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
            },
            shortLabel = shortLabel,
            longLabel = longLabel,
            shortSuccessLabel = shortSuccessLabel ?: "",
            isPositive = isPositive,
            url = url,
            ignoreBranch = ignoreBranch
        )
    }
}
