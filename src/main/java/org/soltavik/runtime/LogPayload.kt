/*
 * kotlinx.serialization encodes key, schema version (default 1) and logs under field names 0, 1
 * and 2.
 */
package org.soltavik.runtime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.h.s.c1")
data class LogPayload(
    @SerialName("0") val key: String,
    @SerialName("1") val schemaVersion: Int = 1,
    @SerialName("2") val logs: String
)
