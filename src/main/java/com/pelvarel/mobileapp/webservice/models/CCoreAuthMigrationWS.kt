package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to set a password for a migrated account.
 */
class CCoreAuthMigrationWS(
    val loginID: String? = null,
    val password: String? = null,
    val confirmPassword: String? = null
)
