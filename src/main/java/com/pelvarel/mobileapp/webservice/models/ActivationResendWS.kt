package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to send the account activation mail again.
 */
class ActivationResendWS(
    val email: String?
)
