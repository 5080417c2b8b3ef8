/*
 * Wraps a single nullable customId in a data class, so equality compares that value.
 */
package com.pelvarel.mobileapp.webservice.models

data class BaseExtraDataWS(
        val customId: String?
)
