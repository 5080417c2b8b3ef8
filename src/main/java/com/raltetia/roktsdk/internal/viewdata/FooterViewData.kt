package com.raltetia.roktsdk.internal.viewdata

/**
 * The footer under the offers: the privacy policy link and its colours by UI mode.
 */
data class FooterViewData(
    val privacyPolicyTitle: String?,
    val privacyPolicyUrl: String?,
    val backgroundColor: Map<Int, String>?
)
