package com.pelvarel.mobileapp.core.utils

/**
 * Built the same way as PelvaRelException, so messages look alike, e.g. "a" then "b" gives
 * "a|\nb".
 */
class PelvaRelMissingDataException private constructor(message: String) : Exception(message) {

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

        fun build() = PelvaRelMissingDataException(string)
    }
}
