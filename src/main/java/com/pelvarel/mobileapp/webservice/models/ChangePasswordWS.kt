/*
 * Holds a new password and an old password, which may be null.
 */
package com.pelvarel.mobileapp.webservice.models

class ChangePasswordWS(
    var oldPassword: String?,
    var newPassword: String
)
