package org.soltavik.runtime

import android.util.Base64
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

/**
 * Utility class for XOR/Base64 encoding and decoding of payloads, plus a child view lookup.
 */
object TokenParser {
    
    /**
     * Encodes any JSON-serializable object using XOR cipher and Base64.
     *
     * @param dataObject Any object that can be serialized to JSON
     * @return Base64 encoded string of XOR-encrypted JSON
     */
    @JvmStatic
    fun encodeJsonPayload(dataObject: Any?): String {
        val json = GsonInstrumentation.toJson(Gson(), dataObject)
        val xorApp = "XOR_KEY_PLACEHOLDER"
        val encodedBytes = xorWithKey(json, xorApp)
        return Base64.encodeToString(encodedBytes, Base64.NO_WRAP)
    }

    @JvmStatic
    fun xorWithKey(input: String, key: String): ByteArray {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val dataBytes = input.toByteArray(Charsets.UTF_8)
        val result = ByteArray(dataBytes.size)
        
        for (i in dataBytes.indices) {
            result[i] = (keyBytes[i % keyBytes.size].toInt() xor dataBytes[i].toInt()).toByte()
        }
        
        return result
    }

    /**
     * Searches the subtrees of the parent's direct children for a view with the given ID.
     */
    @JvmStatic
    fun findChildViewById(parent: View?, id: Int): View? {
        if (parent !is ViewGroup) return null
        
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val found = child.findViewById<View?>(id)
            if (found != null) {
                return found
            }
        }
        return null
    }
    
    /**
     * Decodes a Base64-encoded, XOR-encrypted payload.
     * The decoding process involves:
     * 1. Base64 decoding (with URL-safe characters)
     * 2. XOR decryption using the leading portion of the key
     *
     * @param payload Base64 encoded string to decode
     * @param key The string whose leading characters are used for XOR decryption
     * @return The decoded string, or null if Base64 decoding fails or the key is too short
     */
    @JvmStatic
    fun decodeWithKey(payload: String, key: String): String? {
        val base64DecodedString: String
        try {
            // Base64 decode first
            val base64Decoded = Base64.decode(payload.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
            base64DecodedString = String(base64Decoded, Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }
        
        // XOR decode
        val uuidLength = minOf(36, base64DecodedString.length)
        if (key.length < uuidLength) {
            return null
        }
        
        // Takes the first uuidLength characters
        val uuidPortion = key.substring(0, uuidLength)
        val decodedPayload = xorWithKey(base64DecodedString, uuidPortion)
        
        return String(decodedPayload, Charsets.UTF_8)
    }

}
