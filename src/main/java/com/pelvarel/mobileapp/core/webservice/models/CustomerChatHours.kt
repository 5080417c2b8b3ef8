/*
 * Holds two start and end hour pairs, as strings, plus a time zone string.
 */
package com.pelvarel.mobileapp.core.webservice.models

class CustomerChatHours (
        val startingHour1: String,
        val endingHour1: String,
        val startingHour2: String,
        val endingHour2: String,
        val timeZone: String
)
