/*
 * Holds a lambda that creates state wrapping a fresh empty mutable map of String keys to nullable
 * values, under NeverEqualPolicy, so each call gets its own map.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.Updater

@Suppress("ktlint:standard:function-naming")
private val CustomStateMapInitializer = {
    Updater.mutableStateOf(
        mutableMapOf<String, Any?>(),
        NeverEqualPolicy.`INSTANCE$2`,
    )
}
