package com.pelvarel.mobileapp.webservice.models

/**
 * Login page URL handed out for the web login.
 */
class CTLoginWS(
    val redirectUrl: String? = null
)
