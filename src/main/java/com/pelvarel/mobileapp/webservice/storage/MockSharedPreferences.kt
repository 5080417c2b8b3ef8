/*
 * Stands in for SharedPreferences: reads return fixed values or the caller's default, and every
 * write through MockEditor is dropped, so nothing is ever stored.
 */
package com.pelvarel.mobileapp.webservice.storage

import android.content.SharedPreferences

/**
 * No-op SharedPreferences that only reports "IsMock" as true.
 */
class MockSharedPreferences : SharedPreferences {
    override fun contains(key: String): Boolean {
        return false
    }

    /**
     * Returns null rather than an empty map, so callers iterating getAll must handle null.
     */
    override fun getAll(): MutableMap<String, *>? {
        return null
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // Only the exact key "IsMock" yields true; any other key gets defValue back.
        return if (key.contentEquals("IsMock")) true else defValue
    }

    /**
     * Returns 0 regardless of defValue, as getInt and getLong below also do.
     */
    override fun getFloat(key: String, defValue: Float): Float {
        return 0f
    }

    override fun getInt(key: String, defValue: Int): Int {
        return 0
    }

    override fun getLong(key: String, defValue: Long): Long {
        return 0
    }


    /**
     * Echoes the caller's default, so a string read never sees a stored value.
     */
    override fun getString(key: String, defValue: String?): String? {
        return defValue
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): Nothing? {
        return null
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    }

    /**
     * Each call returns a new MockEditor, whose put, remove and clear calls return the editor for
     * chaining but change nothing.
     */
    override fun edit(): SharedPreferences.Editor {
        return MockEditor()
    }

    inner class MockEditor : SharedPreferences.Editor {
        override fun clear(): SharedPreferences.Editor {
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            return this
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): MockEditor {
            return this
        }

        /**
         * Reports failure, since no write happens; apply below likewise does nothing.
         */
        override fun commit(): Boolean {
            return false
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            return this
        }

        override fun apply() {
        }

        override fun putString(key: String, value: String?): MockEditor {
            return this
        }

    }

}
