package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to complete a loyalty account merge.
 */
class MergeAccountWS(
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val flxTcVersion: String?,
    val loyaltyFlxEmailOptIn: Boolean?,
    val loyaltyStatus: Boolean?
)
