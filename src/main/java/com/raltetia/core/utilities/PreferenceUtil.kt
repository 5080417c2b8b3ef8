/*
 * Wraps one private SharedPreferences file for reading, writing and removing string values, and
 * for reading the downloaded-fonts string set.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.content.SharedPreferences

public class PreferenceUtil(private val context: Context) {

    /**
     * Looked up on every access rather than cached.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)

    public fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    public fun getStringSet(): Set<String> {
        return prefs.getStringSet("DownloadedFonts", emptySet()) ?: emptySet()
    }

    public fun saveString(key: String, value: String) {
        // apply() writes asynchronously, so a failed write is not reported to the caller.
        prefs.edit().putString(key, value).apply()
    }

    public fun removeKey(key: String) {
        prefs.edit().remove(key).apply()
    }
}
