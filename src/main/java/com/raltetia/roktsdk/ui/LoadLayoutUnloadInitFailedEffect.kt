/*
 * Holds a lambda that returns an Unload effect with the INIT_FAILED reason on every call.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract

@Suppress("ktlint:standard:function-naming")
private val LoadLayoutUnloadInitFailedEffect = {
    RoktSdkContract.Effect.Unload(Rokt.UnloadReasons.INIT_FAILED)
}
