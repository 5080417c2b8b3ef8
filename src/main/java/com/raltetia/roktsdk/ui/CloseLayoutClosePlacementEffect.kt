/*
 * Holds a lambda that returns the ClosePlacement effect on every call.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

@Suppress("ktlint:standard:function-naming")
private val CloseLayoutClosePlacementEffect = { RoktSdkContract.Effect.ClosePlacement }
