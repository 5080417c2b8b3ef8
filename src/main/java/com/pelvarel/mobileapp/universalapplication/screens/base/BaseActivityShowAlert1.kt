/*
 * Zero-argument function whose invoke does nothing and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import kotlin.jvm.internal.Lambda

internal class BaseActivityShowAlert1 : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }

}
