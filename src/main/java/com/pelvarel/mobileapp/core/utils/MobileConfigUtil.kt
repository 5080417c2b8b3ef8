package com.pelvarel.mobileapp.core.utils

object MobileConfigUtil {
    /**
     * Compares dotted numeric versions part by part, missing parts counting as 0, so "1.2" equals
     * "1.2.0" and "1.10" is greater than "1.9".
     */
    fun compareVersions(v1: String, v2: String): Int{
        // Trailing empty pieces are dropped so "1.2." splits like "1.2".
        val str1 = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val str2 = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val maxLength = Math.max(str1.size, str2.size)

        for (i in 0 until maxLength) {
            // A non-numeric part throws NumberFormatException to the caller.
            val p1 = if (i < str1.size) Integer.parseInt(str1[i]) else 0
            val p2 = if (i < str2.size) Integer.parseInt(str2[i]) else 0

            if (p1 != p2) {
                return p1.compareTo(p2)
            }
        }
        return 0
    }
}
