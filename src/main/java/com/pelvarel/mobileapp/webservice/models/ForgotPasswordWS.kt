package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to send a password reset mail.
 */
class ForgotPasswordWS(
    val uid: String
)
