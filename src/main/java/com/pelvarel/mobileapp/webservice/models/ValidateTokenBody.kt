/*
 * Request body that carries a single token string.
 */
package com.pelvarel.mobileapp.webservice.models

data class ValidateTokenBody(val token: String)
