/*
 * Holds the fields of an authentication result; only oauthToken is declared non-null.
 */
package com.pelvarel.mobileapp.webservice.models

class AuthWS(
        val success: Boolean?,
        val cartMerged: Boolean?,
        val oauthToken: OAuthWS,
        val ssoComplete: Boolean?,
        val reservationTTLSeconds: Long?,
        val redirectUrl: String?
)
