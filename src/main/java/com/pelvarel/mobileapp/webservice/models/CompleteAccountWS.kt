/*
 * Holds optional account-completion fields, each defaulting to null when not passed.
 */
package com.pelvarel.mobileapp.webservice.models

class CompleteAccountWS(
    uid: String? = null,
    password: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    val inStoreUser: String? = null,
    val loyaltyStatus: Boolean? = null,
    validationToken: String? = null
) {
    /**
     * uid, password, both names and validationToken are copied into mutable properties, while
     * inStoreUser and loyaltyStatus stay read-only.
     */
    var uid: String? = uid
    var password: String? = password
    var firstName: String? = firstName
    var lastName: String? = lastName
    var validationToken: String? = validationToken
}
