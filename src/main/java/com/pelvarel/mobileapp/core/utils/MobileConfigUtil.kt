/*
 * Compares two dot-separated numeric version strings part by part and returns the sign of the
 * first difference, or 0 if none differ.
 */
package com.pelvarel.mobileapp.core.utils

object MobileConfigUtil {
    fun compareVersions(v1: String, v2: String): Int{
        val parts1 = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val parts2 = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val maxLength = Math.max(parts1.size, parts2.size)

        for (i in 0 until maxLength) {
            // Missing parts count as 0, so "1.2" equals "1.2.0", and "1.10" beats "1.9" because 10
            // > 9. A non-numeric part throws NumberFormatException.
            val part1 = if (i < parts1.size) Integer.parseInt(parts1[i]) else 0
            val part2 = if (i < parts2.size) Integer.parseInt(parts2[i]) else 0

            if (part1 != part2) {
                return part1.compareTo(part2)
            }
        }
        return 0
    }
}
