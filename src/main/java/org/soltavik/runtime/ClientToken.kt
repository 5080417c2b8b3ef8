/*
 * Parses a colon-separated message into header, status and token, and records the offset between
 * the client and server clocks. The message constructor splits the text once and fills the first
 * three parts. It derives delta from part 6 when that part is present. setToken URL-decodes the
 * token while keeping literal plus signs.
 */
package org.soltavik.runtime

import androidx.transition.`FragmentTransitionSupport$1`
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern

class ClientToken : Serializable {
    var header: String? = null
    var status: String? = null
    var ctoken: String? = null
    var expiryTimestampInMillis: Long = 0L
    var delta: Long = 0
    var serverTimeInMillis: Long = -1
    var receivedAtMillis: Long = 0L
    /**
     * Java serialization skips this field, so a deserialized token has cachedExpiry null.
     */
    @kotlin.jvm.Transient
    var cachedExpiry: Long? = null

    constructor() {
        header = ""
        status = ""
        setToken("")
    }

    constructor(kpsdkMessage: String) {
        receivedAtMillis = System.currentTimeMillis()
        val parts = kpsdkMessage.split(":").toTypedArray()
        val hasMessageWithServerTime = parts.size > 2
        // A message with fewer than three parts leaves header, status and ctoken null.
        if (hasMessageWithServerTime) {
            header = parts[0]
            status = parts[1]
            setToken(parts[2])
        }
        // Example: receiving the message at 10000 with a server time of 9400 gives delta 600. A
        // non-numeric part 6 leaves serverTimeInMillis at -1 and delta at 0.
        if(parts.size > 6) {
            serverTimeInMillis = parts[6].toLongOrNull() ?: -1L
            if (serverTimeInMillis != -1L) {
                delta = receivedAtMillis - serverTimeInMillis
            }
        }
        // Part 7 is passed as null when the message has fewer than eight parts.
        cachedExpiry = `FragmentTransitionSupport$1`.a(parts.getOrNull(7), ctoken)
    }

    fun setToken(token: String?) {
        try {
            val tokenStr = token ?: ""
            // Escape '+' so URL decoding does not turn it into a space
            val encodedValue = if (tokenStr.isEmpty()) "" else Pattern.compile("\\+").matcher(tokenStr).replaceAll("%2b")
            ctoken = URLDecoder.decode(encodedValue, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            // On this exception, ctoken keeps its previous value.
            e.message
        }
    }

    override fun toString(): String {
        return "ClientToken{" +
                "header='" + header + '\''.toString() +
                ", status='" + status + '\''.toString() +
                ", ctoken='" + ctoken + '\''.toString() +
                ", expiryTimestampInMilliseconds=" + expiryTimestampInMillis +
                ", delta=" + delta +
                ", serverTimeInMillis=" + serverTimeInMillis +
                '}'.toString()
    }
}
