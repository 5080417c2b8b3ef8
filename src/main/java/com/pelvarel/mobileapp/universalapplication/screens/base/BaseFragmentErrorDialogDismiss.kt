/*
 * A no-op dismiss callback for places expecting `() -> Unit`.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

internal object BaseFragmentErrorDialogDismiss : Function0<Unit> {
    override fun invoke() {}
}
