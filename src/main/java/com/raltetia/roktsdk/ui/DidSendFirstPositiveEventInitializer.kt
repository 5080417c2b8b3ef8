/*
 * Holds a lambda that creates boolean state starting at false under NeverEqualPolicy, so setting
 * an equal value still counts as a change.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.Updater

@Suppress("ktlint:standard:function-naming")
private val DidSendFirstPositiveEventInitializer = {
    Updater.mutableStateOf(
        false,
        NeverEqualPolicy.`INSTANCE$2`,
    )
}
