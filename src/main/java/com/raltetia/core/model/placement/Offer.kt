/*
 * Ties a campaign id to its Creative, whose response options are a list.
 */
package com.raltetia.core.model.placement

data class Offer(
    val campaignId: String,
    val creative: Creative
)
