/*
 * Declares two composition locals whose default factories throw when no value has been provided.
 */
package com.raltetia.core.di

import androidx.compose.runtime.compositionLocalOf

val LocalCommonProvider = compositionLocalOf(defaultFactory = CommonProviderLambda.NO_COMMON_PROVIDER)

val LocalPluginIdProvider = compositionLocalOf(defaultFactory = CommonProviderLambda.NO_PLUGIN_ID)
