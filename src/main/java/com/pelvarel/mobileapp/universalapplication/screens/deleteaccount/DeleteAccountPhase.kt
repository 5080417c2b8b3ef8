/*
 * Lists the phases the delete-account screen moves through; each phase is a singleton object, so
 * phases compare by identity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.deleteaccount

sealed class DeleteAccountPhase {
    object Initial : DeleteAccountPhase()
    object EnterPassword : DeleteAccountPhase()
    object ConfirmPassword : DeleteAccountPhase()
    object Loading : DeleteAccountPhase()
    object Success : DeleteAccountPhase()
    object Error : DeleteAccountPhase()
}
