/*
 * Sealed set of data-binding sources: undefined, a state key, or a literal text value.
 */
package com.raltetia.core.uimodel

internal sealed interface BindDataUiModel {

    object Undefined : BindDataUiModel

    data class State(val state: DataBindingStateKey) : BindDataUiModel

    /**
     * equals, hashCode and toString are written by hand over text alone, so two Values with equal
     * text compare equal, as a data class would.
     */
    class Value(val text: String) : BindDataUiModel {
        override fun toString(): String {
            return "Value(text=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }
    }
}
