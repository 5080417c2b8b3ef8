/*
 * Sealed set of binding states: a value of any type, a single Undefined object, or a State class
 * whose instances all act as one.
 */
package com.raltetia.core.model.databinding

sealed interface BindData {
    data class Value<T>(val text: T) : BindData
    object Undefined : BindData

    // Only one state exists, so all instances are equal.
    class State : BindData {
        /**
         * Prints the same fixed text for every instance.
         */
        override fun toString(): String = "State(state=OFFER_POSITION)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is State
        }

        override fun hashCode(): Int = 0
    }
}
