/*
 * Snapshots the device's android.os.Build identifiers into a data class that Gson serializes under
 * fixed key names. Every field defaults to its Build constant, so a no-argument BuildInfo()
 * captures the current device.
 */
package org.soltavik.runtime

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so other code sees them only through the generated toString/equals or
 * through Gson's reflective serialization.
 */
internal data class BuildInfo(
    @SerializedName("fingerprint")
    private val fingerprint: String = Build.FINGERPRINT,

    @SerializedName("model")
    private val model: String = Build.MODEL,

    @SerializedName("manufacturer")
    private val manufacturer: String = Build.MANUFACTURER,

    @SerializedName("hardware")
    private val hardware: String = Build.HARDWARE,

    @SerializedName("product")
    private val product: String = Build.PRODUCT,

    @SerializedName("brand")
    private val brand: String = Build.BRAND,

    @SerializedName("device")
    private val device: String = Build.DEVICE,

    @SerializedName("board")
    private val board: String = Build.BOARD,

    @SerializedName("bootLoader")
    private val bootLoader: String = Build.BOOTLOADER,

    )
