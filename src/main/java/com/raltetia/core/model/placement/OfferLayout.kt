/*
 * Ties a campaign id to a CreativeLayout, the keyed-map counterpart of Offer.
 */
package com.raltetia.core.model.placement

data class OfferLayout(
    val campaignId: String,
    val creative: CreativeLayout
)
