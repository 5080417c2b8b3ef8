/*
 * The three colour modes that can be chosen; their declaration order fixes the ordinals.
 */
package com.raltetia.core.models

public enum class ColorMode {
    LIGHT,
    DARK,
    SYSTEM,
}
