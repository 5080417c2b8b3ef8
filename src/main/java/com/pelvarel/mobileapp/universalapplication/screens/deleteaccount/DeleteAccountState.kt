/*
 * Pairs the current phase with an isFlxUser flag that defaults to false.
 */
package com.pelvarel.mobileapp.universalapplication.screens.deleteaccount

data class DeleteAccountState (
    val phase: DeleteAccountPhase,
    val isFlxUser: Boolean = false
)
