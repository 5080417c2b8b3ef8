/*
 * An immutable config with an optional color mode, which can only be built through Builder.
 */
package com.raltetia.roktsdk

class RoktConfig private constructor(val colorMode: ColorMode?) {

    enum class ColorMode { LIGHT, DARK, SYSTEM }

    data class Builder(private var colorMode: ColorMode? = null) {

        /**
         * Passes null when colorMode() was never called.
         */
        fun build() = RoktConfig(colorMode)

        fun colorMode(mode: ColorMode): Builder = apply {
            this.colorMode = mode
        }
    }
}
