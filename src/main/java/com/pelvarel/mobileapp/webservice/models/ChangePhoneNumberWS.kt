package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to change the phone number.
 */
class ChangePhoneNumberWS(
    val phoneNumber: String?
)
