/*
 * Nine weights in steps of 100. JSON names each one by its number string, so W700 is read from and
 * written as "700".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as the numeric weight, "100" to "900".
 */
@Serializable
enum class FontWeight {
    @SerialName("100") W100,
    @SerialName("200") W200,
    @SerialName("300") W300,
    @SerialName("400") W400,
    @SerialName("500") W500,
    @SerialName("600") W600,
    @SerialName("700") W700,
    @SerialName("800") W800,
    @SerialName("900") W900,
}
