package com.raltetia.roktsdk.internal.viewdata

import com.raltetia.roktsdk.internal.api.models.ResponseOption

/**
 * One offer as the widget shows it: its copy (with the link its terms open) and its response buttons.
 */
data class OfferViewData(
    val campaignId: String,
    val instanceGuid: String,
    val token: String,
    val title: String?,
    val content: String?,
    val disclaimer: String?,
    val disclaimerLink: String?,
    val positiveOption: ResponseOption?,
    val negativeOption: ResponseOption?
)
