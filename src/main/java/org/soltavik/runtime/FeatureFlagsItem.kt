/*
 * Gson reads one boolean feature flag from the JSON fields name and value.
 */
package org.soltavik.runtime

import com.google.gson.annotations.SerializedName

data class FeatureFlagsItem(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: Boolean
)
