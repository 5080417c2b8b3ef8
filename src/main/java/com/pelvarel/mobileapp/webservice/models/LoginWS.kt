/*
 * Login credentials sent as JSON; Moshi names the captcha token field g-recaptcha-response.
 */
package com.pelvarel.mobileapp.webservice.models

import com.squareup.moshi.Json

class LoginWS(
    val uid: String,
    val password: String,
    @field:Json(name = "g-recaptcha-response")
    val gCaptchaResponse: String?
)
