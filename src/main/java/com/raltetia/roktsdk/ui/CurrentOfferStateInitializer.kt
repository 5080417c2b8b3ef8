/*
 * Holds a lambda that creates integer state starting at 0 under NeverEqualPolicy, so writing an
 * equal value still counts as a change.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.Updater

@Suppress("ktlint:standard:function-naming")
private val CurrentOfferStateInitializer = {
    Updater.mutableStateOf(
        0,
        NeverEqualPolicy.`INSTANCE$2`,
    )
}
