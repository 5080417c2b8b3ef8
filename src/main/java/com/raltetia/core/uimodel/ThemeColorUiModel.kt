/*
 * Holds nullable light and dark strings, which @JvmField exposes to Java as plain public fields.
 */
package com.raltetia.core.uimodel

data class ThemeColorUiModel(
    @JvmField val light: String?,
    @JvmField val dark: String?
)
