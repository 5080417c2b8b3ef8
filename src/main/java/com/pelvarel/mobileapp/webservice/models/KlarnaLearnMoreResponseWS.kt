package com.pelvarel.mobileapp.webservice.models

/**
 * Page URL for the pay-later "learn more" link.
 */
class KlarnaLearnMoreResponseWS(
    val url: String? = null
)
