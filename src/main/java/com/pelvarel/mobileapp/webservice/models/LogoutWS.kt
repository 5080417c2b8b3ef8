/*
 * A data class that pairs an id with a sessionDirty flag.
 */
package com.pelvarel.mobileapp.webservice.models

data class LogoutWS(val id: String,val sessionDirty: Boolean)
