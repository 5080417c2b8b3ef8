/*
 * Holds a password that Gson writes under the key "password".
 */
package com.pelvarel.mobileapp.webservice.models

import com.google.gson.annotations.SerializedName

data class DeleteUserBody(@SerializedName("password")
                          val password: String)
