/*
 * Copies flags and settings between the in-memory registries and the private "flagsAndConfigSP"
 * preferences. load reads each stored value over its current in-memory value, and save writes
 * every value back with apply. load also sets ProofHeaders.hashValue: it takes the stored hash
 * only when every expected key was already present, and otherwise uses "01".
 */
package org.soltavik.runtime

import android.content.Context

class FlagsPersistence(
    val context: Context
) {
    // Reads the stored flags and settings into memory
    fun load() {
        val sp = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)

        // Set when a value has never been stored before
        var didUpdate = false

        for (setting in ShieldSettings.values()) {
            val persisted = setting.persisted
            val key = setting.key
            // Only persisted settings count as missing. Non-persisted ones are still read below,
            // but save never writes them.
            if (persisted && !sp.contains(key)) {
                didUpdate = true
            }
            setting.enabled = sp.getBoolean(key, setting.enabled)
        }

        for (item in ValueHolder.store) {
            if (!sp.contains(item.key)) {
                didUpdate = true
            }
            item.value = sp.getInt(item.key, item.value)
        }

        for (setting in ValueHolder.store2) {
            if (!sp.contains(setting.label)) {
                didUpdate = true
            }
            val disk = sp.getString(setting.label, setting.value)
            // A stored null string keeps the current in-memory value.
            setting.value = disk ?: setting.value
        }

        // The stored hash only counts when every value was already stored
        var hash = "01"
        // If even one key is absent, for example on a first run, the hash is "01" even when a
        // "hashValue" entry exists.
        if (!didUpdate) {
            val stored = sp.getString("hashValue", "01")
            if (stored != null) {
                hash = stored
            }
        }
        ProofHeaders.hashValue = hash

        val killHistory = ShieldSettings.snapshot.toString()
        val monitorRuntime = ValueHolder.copy.toString()
    }

    // Writes the in-memory flags and settings back to storage
    fun save() {
        val sp = context.getSharedPreferences("flagsAndConfigSP", Context.MODE_PRIVATE)
        val edit = sp.edit()

        for (setting in ShieldSettings.values()) {
            if (setting.persisted) {
                edit.putBoolean(setting.key, setting.enabled)
            }
        }

        for (item in ValueHolder.store) {
            edit.putInt(item.key, item.value)
        }

        for (item in ValueHolder.store2) {
            edit.putString(item.label, item.value)
        }

        edit.putString("hashValue", ProofHeaders.hashValue)

        // apply commits in the background, but later reads through SharedPreferences in the same
        // process already see these values.
        edit.apply()
    }
}
