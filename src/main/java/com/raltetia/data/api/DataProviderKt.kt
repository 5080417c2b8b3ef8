/*
 * Exposes the data provider as a composition local that throws when read without a provider, and
 * neverEqualPolicy treats every newly provided value as changed.
 */
package com.raltetia.data.api

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.neverEqualPolicy

@Suppress("ktlint:standard:property-naming")
val LocalDataProvider: ProvidableCompositionLocal<DataProvider> =
    compositionLocalOf(neverEqualPolicy()) {
        throw IllegalStateException("No data provider found!")
    }
