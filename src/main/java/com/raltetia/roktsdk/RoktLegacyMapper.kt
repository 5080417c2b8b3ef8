/*
 * Converts a core PlacementExperienceModel into the legacy PlacementResponse by copying fields and
 * mapping each nested level in turn: placements, then slots, offers, creatives and response
 * options. Each level has its own private extension function that calls the next one down.
 * Enum-like values go through exhaustive when expressions, and null optional parts stay null. Only
 * toLegacyPlacement is visible outside this file.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.roktsdk.internal.api.models.Creative
import com.raltetia.roktsdk.internal.api.models.Offer
import com.raltetia.roktsdk.internal.api.models.ResponseOption
import com.raltetia.roktsdk.internal.api.models.Slot
import com.raltetia.roktsdk.internal.api.responses.PlacementResponse

/**
 * The placements list is mapped one to one in its original order, so an empty list gives a
 * response with no placements; a null placementContext gives a null context.
 */
internal fun ExperienceModel.PlacementExperienceModel.toLegacyPlacement() =
    PlacementResponse(
        sessionId = sessionId,
        token = token,
        context = placementContext?.let {
            // Fully qualified names tell the legacy model types apart from the core types of the
            // same simple name, such as Slot, Offer and PlacementLayoutCode.
            com.raltetia.roktsdk.internal.api.models.PlacementContext(
                roktTagId = it.roktTagId,
                pageInstanceGuid = it.pageInstanceGuid,
                token = it.token
            )
        },
        placements = this.placements.map { placement ->
            com.raltetia.roktsdk.internal.api.models.Placement(
                id = placement.id,
                instanceGuid = placement.instanceGuid,
                token = placement.token,
                placementCode = placement.placementLayoutCode?.toPlacementCode(),
                offerLayoutCode = placement.offerLayoutCode,
                targetElementSelector = placement.targetElementSelector,
                placementConfigurables = placement.placementConfigurables,
                slots = placement.slots.map(com.raltetia.core.model.placement.Slot::toSlot)
            )
        }
    )

/**
 * The when has no else branch, so adding a core layout code stops compilation until it is mapped
 * here; a null core code never reaches this function and stays null.
 */
private fun PlacementLayoutCode.toPlacementCode(): com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode =
    when (this) {
        PlacementLayoutCode.LightBoxLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.LightBoxLayout
        PlacementLayoutCode.EmbeddedLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.EmbeddedLayout
        PlacementLayoutCode.OverlayLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.OverlayLayout
        PlacementLayoutCode.BottomSheetLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.BottomSheetLayout
    }

/**
 * A slot with no offer keeps a null offer instead of failing.
 */
private fun com.raltetia.core.model.placement.Slot.toSlot() =
    Slot(
        instanceGuid = instanceGuid,
        token = token,
        offer = offer?.toOffer()
    )

/**
 * The creative is required here and is always converted.
 */
private fun com.raltetia.core.model.placement.Offer.toOffer() =
    Offer(
        campaignId = campaignId,
        creative = creative.toCreative()
    )

private fun com.raltetia.core.model.placement.Creative.toCreative() =
    Creative(
        referralCreativeId = referralCreativeId,
        instanceGuid = instanceGuid,
        token = token,
        responseOptions = responseOptions.map { it.toResponseOption() },
        copy = copy
    )

/**
 * A null action stays null, while a null ignoreBranch becomes false, so the legacy option always
 * holds a definite flag.
 */
private fun com.raltetia.core.model.placement.ResponseOption.toResponseOption() =
    ResponseOption(
        id = id,
        action = action?.toAction(),
        instanceGuid = instanceGuid,
        token = token,
        signalType = signalType.toSignalType(),
        shortLabel = shortLabel,
        longLabel = longLabel,
        shortSuccessLabel = shortSuccessLabel,
        isPositive = isPositive,
        url = url,
        ignoreBranch = ignoreBranch ?: false
    )

/**
 * Maps each of the two core actions to the legacy action of the same name.
 */
private fun com.raltetia.core.model.placement.Action.toAction() =
    when (this) {
        com.raltetia.core.model.placement.Action.Url -> com.raltetia.roktsdk.internal.api.models.Action.Url
        com.raltetia.core.model.placement.Action.CaptureOnly -> com.raltetia.roktsdk.internal.api.models.Action.CaptureOnly
    }

/**
 * signalType is required and maps by name to one of the two legacy values.
 */
private fun com.raltetia.core.model.placement.SignalType.toSignalType() =
    when (this) {
        com.raltetia.core.model.placement.SignalType.SignalResponse -> com.raltetia.roktsdk.internal.api.models.SignalType.SignalResponse
        com.raltetia.core.model.placement.SignalType.SignalGatedResponse -> com.raltetia.roktsdk.internal.api.models.SignalType.SignalGatedResponse
    }
