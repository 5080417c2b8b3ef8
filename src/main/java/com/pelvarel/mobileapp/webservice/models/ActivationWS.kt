/*
 * Holds an activation token, with email optional and defaulting to null.
 */
package com.pelvarel.mobileapp.webservice.models

class ActivationWS @JvmOverloads constructor(
        val activationToken: String,
        val email: String? = null
)
