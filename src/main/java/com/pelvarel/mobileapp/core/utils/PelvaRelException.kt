/*
 * Instances come only from Builder, which joins parts with "|" and a newline, so append("id", "7")
 * then append("x") gives "id: 7|\nx".
 */
package com.pelvarel.mobileapp.core.utils

class PelvaRelException private constructor(message: String) : Exception(message) {

    class Builder {

        private var string = ""

        fun append(key: String, value: String): Builder {
            return append("$key: $value")
        }

        fun append(value: String): Builder {
            if (string.isNotEmpty()) {
                string += "|\n"
            }

            string += value
            return this
        }

        fun build() = PelvaRelException(string)
    }
}
