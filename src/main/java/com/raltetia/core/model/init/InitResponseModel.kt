/*
 * Holds the settings returned at initialization: launch delay, timeouts, optional fonts and
 * feature flags keyed by name. Equality and hashing cover all five fields.
 */
package com.raltetia.core.model.init

class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int?,
    val fonts: List<FontItemModel>?,
    val featureFlags: Map<String, Boolean>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitResponseModel) return false
        if (defaultLaunchDelayMilliseconds != other.defaultLaunchDelayMilliseconds) return false
        if (clientTimeoutMilliseconds != other.clientTimeoutMilliseconds) return false
        // Null and 0 are different here, though both add 0 to the hash below.
        if (clientSessionTimeoutMilliseconds != other.clientSessionTimeoutMilliseconds) return false
        if (fonts != other.fonts) return false
        if (featureFlags != other.featureFlags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultLaunchDelayMilliseconds.hashCode()
        // An Int's hash is the number itself. For example, a delay of 100 and a client timeout of
        // 5000 give 31 * 100 + 5000 = 8100 at this step.
        result = 31 * result + clientTimeoutMilliseconds
        result = 31 * result + (clientSessionTimeoutMilliseconds ?: 0)
        // List and map hashes follow their contents, so equal font lists and equal flag maps hash
        // alike.
        result = 31 * result + (fonts?.hashCode() ?: 0)
        result = 31 * result + featureFlags.hashCode()
        return result
    }

    override fun toString(): String = "InitResponseModel(" +
        "defaultLaunchDelayMilliseconds=$defaultLaunchDelayMilliseconds" +
        ", clientTimeoutMilliseconds=$clientTimeoutMilliseconds" +
        ", clientSessionTimeoutMilliseconds=$clientSessionTimeoutMilliseconds" +
        ", fonts=$fonts" +
        ", featureFlags=$featureFlags" +
        ")"
}
