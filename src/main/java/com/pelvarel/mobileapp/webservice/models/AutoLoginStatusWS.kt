/*
 * Holds an auto-login outcome; message, type and oauthToken are non-null, and the flags are
 * nullable.
 */
package com.pelvarel.mobileapp.webservice.models

class AutoLoginStatusWS (val message: String,
                         val type: String,
                         val success: Boolean?,
                         val cartMerged: Boolean?,
                         val oauthToken: OAuthWS)
