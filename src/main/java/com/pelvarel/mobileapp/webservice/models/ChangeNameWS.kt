package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to change the account name.
 */
class ChangeNameWS(
    val firstName: String?,
    val lastName: String?
)
