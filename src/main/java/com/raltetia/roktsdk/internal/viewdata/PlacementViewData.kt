/*
 * Builds the widget's view data from one API placement. Look settings come from the placement's
 * string configurables, parsed into colour maps, floats and bounding boxes. Each slot that carries
 * an offer becomes one OfferViewData, in slot order. The session id and page instance guid come
 * from the caller, not the placement.
 */
package com.raltetia.roktsdk.internal.viewdata

import com.raltetia.roktsdk.internal.api.models.Placement

/**
 * One placement of an execute, turned into what the legacy widget shows. The placement's
 * configurables give its look; each slot with an offer gives one offer page.
 */
data class PlacementViewData(
    val sessionId: String,
    val pageInstanceGuid: String,
    val placementId: String,
    val instanceGuid: String,
    val token: String,
    val backgroundColor: Map<Int, String>?,
    val borderRadius: Float?,
    val padding: BoundingBox?,
    val margin: BoundingBox?,
    val upperViewData: UpperViewData,
    val offers: List<OfferViewData>,
    val endMessage: EndMessageViewData?,
    val footerViewData: FooterViewData
) {
    companion object {
        fun from(placement: Placement, sessionId: String, pageInstanceGuid: String): PlacementViewData {
            val config = placement.placementConfigurables
            fun colors(key: String): Map<Int, String>? {
                // A colour can be given as key.light or as the plain key; with neither there is no
                // colour, even if key.dark is set.
                val light = config["$key.light"] ?: config[key] ?: return null
                // Dark falls back to light; for example, only FooterBackgroundColor = #FFFFFF
                // gives {LIGHT: #FFFFFF, DARK: #FFFFFF}.
                return mapOf(LIGHT to light, DARK to (config["$key.dark"] ?: light))
            }
            // Slots without an offer are skipped, so offer indexes count only slots that have
            // offers.
            val offers = placement.slots.mapNotNull { slot ->
                slot.offer?.let { offer ->
                    val options = offer.creative.responseOptions
                    // Only the first positive and the first non-positive response option are kept;
                    // any other options are dropped.
                    OfferViewData(
                        campaignId = offer.campaignId,
                        instanceGuid = offer.creative.instanceGuid,
                        token = offer.creative.token,
                        title = offer.creative.copy["creative.title"],
                        content = offer.creative.copy["creative.copy"],
                        disclaimer = offer.creative.copy["creative.termsAndConditions"],
                        disclaimerLink = offer.creative.copy["creative.termsAndConditions.link"],
                        positiveOption = options.firstOrNull { it.isPositive },
                        negativeOption = options.firstOrNull { !it.isPositive }
                    )
                }
            }
            // The end message exists when either setting is present; with both missing, the view
            // model collapses the widget after the last offer instead.
            val endTitle = config["EndMessageTitle"]
            val endBody = config["EndMessageBody"]
            // Numbers that fail to parse become null. The offers padding defaults to a zero box,
            // while placement padding and margin stay null.
            return PlacementViewData(
                sessionId = sessionId,
                pageInstanceGuid = pageInstanceGuid,
                placementId = placement.id,
                instanceGuid = placement.instanceGuid,
                token = placement.token,
                backgroundColor = colors("PlacementBackgroundColor"),
                borderRadius = config["PlacementBorderRadius"]?.toFloatOrNull(),
                padding = BoundingBox.from(config["PlacementPadding"]),
                margin = BoundingBox.from(config["PlacementMargin"]),
                upperViewData = UpperViewData(
                    backgroundColor = colors("OffersBackgroundColor"),
                    cornerRadius = config["OffersCornerRadius"]?.toFloatOrNull(),
                    borderThickness = config["OffersBorderThickness"]?.toFloatOrNull(),
                    borderColor = colors("OffersBorderColor"),
                    padding = BoundingBox.from(config["OffersPadding"]) ?: BoundingBox()
                ),
                offers = offers,
                endMessage = if (endTitle != null || endBody != null) EndMessageViewData(endTitle, endBody) else null,
                footerViewData = FooterViewData(
                    privacyPolicyTitle = config["PrivacyPolicyLinkText"],
                    privacyPolicyUrl = config["PrivacyPolicyLinkUrl"],
                    backgroundColor = colors("FooterBackgroundColor")
                )
            )
        }

        /**
         * These are the keys of every colour map; ViewUtils picks between them by the view's night
         * mode.
         */
        const val LIGHT = 0
        const val DARK = 1
    }
}
