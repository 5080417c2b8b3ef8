/*
 * Holds a lambda that returns the HideProgressIndicator effect on every call.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

@Suppress("ktlint:standard:function-naming")
private val LoadLayoutNestedHideProgressEffect = { RoktSdkContract.Effect.HideProgressIndicator }
