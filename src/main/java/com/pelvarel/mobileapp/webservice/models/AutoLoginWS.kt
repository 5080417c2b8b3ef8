/*
 * Groups three non-null strings under the auto-login names; nothing here is Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

class AutoLoginWS (val newPassword: String,
                   val token: String,
                   val userId: String)
