/*
 * Holds a non-null urlLight string and a urlDark string that may be null.
 */
package com.raltetia.core.uimodel

data class ThemeUrlUiModel(
    @JvmField val urlLight: String,
    @JvmField val urlDark: String?
)
