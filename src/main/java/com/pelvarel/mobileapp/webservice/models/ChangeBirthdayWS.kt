package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to change the date of birth.
 */
class ChangeBirthdayWS(
    val dob: String?
)
