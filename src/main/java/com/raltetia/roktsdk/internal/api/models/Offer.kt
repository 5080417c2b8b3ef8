/*
 * A legacy offer: its campaign id and its single creative.
 */
package com.raltetia.roktsdk.internal.api.models

data class Offer(
    val campaignId: String,
    val creative: Creative
)
