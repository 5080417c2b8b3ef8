package com.pelvarel.mobileapp.universalapplication.utils.europe

/**
 * Told when the user has switched to another country (after the sign-out that a switch needs).
 */
interface CountryConfigListener {
    fun userSwitchedDCTCountry()
}
