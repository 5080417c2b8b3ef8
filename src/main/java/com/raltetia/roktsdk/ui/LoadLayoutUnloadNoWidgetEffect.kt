/*
 * Holds a lambda that returns an Unload effect with the NO_WIDGET reason on every call.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract

@Suppress("ktlint:standard:function-naming")
private val LoadLayoutUnloadNoWidgetEffect = { RoktSdkContract.Effect.Unload(Rokt.UnloadReasons.NO_WIDGET) }
