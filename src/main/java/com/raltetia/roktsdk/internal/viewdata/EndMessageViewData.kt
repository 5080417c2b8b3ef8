package com.raltetia.roktsdk.internal.viewdata

/**
 * The message shown after the last offer.
 */
data class EndMessageViewData(
    val title: String?,
    val content: String?
)
