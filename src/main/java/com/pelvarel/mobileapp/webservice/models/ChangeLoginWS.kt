/*
 * Pairs the current password with a new email address for a login change.
 */
package com.pelvarel.mobileapp.webservice.models

class ChangeLoginWS(
    var currentPassword: String,
    var newEmailaddress: String
)
