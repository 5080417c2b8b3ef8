/*
 * Wraps a single style value with no per-state variants; equality and hashing defer to that value.
 */
package com.raltetia.core.uimodel

class StatelessStyleUiModel<T>(
    val default: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatelessStyleUiModel<*>) return false

        if (default != other.default) return false
        return true
    }

    override fun hashCode(): Int {
        // A null default hashes to 0 through Kotlin's nullable hashCode extension.
        return default.hashCode()
    }

    override fun toString(): String {
        return "StatelessStyleUiModel(default=$default)"
    }
}
