/*
 * Gson reads one named remote config entry whose value may be any JSON type.
 */
package org.soltavik.runtime

import com.google.gson.annotations.SerializedName

data class RemoteConfigItem(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: Any
)
