/*
 * Gson maps the remoteConfig and featureFlags JSON arrays into two typed lists.
 */
package org.soltavik.runtime

import com.google.gson.annotations.SerializedName

data class FlagAndConfigResponse(
    @SerializedName("remoteConfig") val remoteConfig: List<RemoteConfigItem>,
    @SerializedName("featureFlags") val featureFlags: List<FeatureFlagsItem>
)
