package com.pelvarel.mobileapp.webservice.models

/**
 * Status answer of a payment update or delete.
 */
class StatusActionWS(
    val status: String? = null
)
