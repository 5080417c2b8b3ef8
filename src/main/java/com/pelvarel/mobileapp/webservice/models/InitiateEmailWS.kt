package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to send the account migration mail again.
 */
class InitiateEmailWS(
    val email: String?
)
