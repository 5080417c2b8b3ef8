/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters, or an empty string if
 * hashing fails.
 */
package com.pelvarel.mobileapp.core.utils

import java.security.MessageDigest

object HashingUtils {

    fun getMD5HashFromString(toEncrypt: String): String {
        try {
            val digest = MessageDigest.getInstance("md5")
            digest.update(toEncrypt.toByteArray())
            val bytes = digest.digest()
            val sb = StringBuilder()
            for (i in bytes.indices) {
                // %02X pads each byte to two digits and prints negative bytes as unsigned values.
                sb.append(String.format("%02X", bytes[i]))
            }
            return sb.toString().lowercase()
        } catch (e: Exception) {
            return ""
        }
    }
}
