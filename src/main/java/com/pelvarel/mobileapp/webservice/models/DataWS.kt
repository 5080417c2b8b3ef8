/*
 * Groups a CSRF token, an optional OAuthWS and a UserSessionWS together.
 */
package com.pelvarel.mobileapp.webservice.models

class DataWS(val csrfToken: String,
             val oauthToken: OAuthWS?,
             val user: UserSessionWS)
