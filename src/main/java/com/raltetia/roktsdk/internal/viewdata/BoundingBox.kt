package com.raltetia.roktsdk.internal.viewdata

/**
 * Four sides in dp, as the placement's padding and margin settings give them.
 */
data class BoundingBox(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
) {
    companion object {
        /**
         * Reads "all", "vertical horizontal" or "top end bottom start", the CSS order; null when
         * the text is absent or not numbers.
         */
        fun from(text: String?): BoundingBox? {
            val values = text?.trim()?.split(Regex("\\s+"))?.map { it.toFloatOrNull()?.toInt() ?: return null }
            return when (values?.size) {
                1 -> BoundingBox(values[0], values[0], values[0], values[0])
                2 -> BoundingBox(values[1], values[0], values[1], values[0])
                4 -> BoundingBox(values[3], values[0], values[1], values[2])
                else -> null
            }
        }
    }
}
