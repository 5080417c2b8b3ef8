/*
 * Drives the delete-account screen as a small state machine. It holds one MutableStateFlow of
 * DeleteAccountState, which the view observes through getState. Each view callback replaces only
 * the phase through copy, so other fields such as isFlxUser carry over. The expected order is
 * Initial, then EnterPassword after the delete press, then ConfirmPassword after onEnter. After
 * that, onSuccess starts a logout call whose success callback sets Success, while onCancelClicked
 * returns to Initial and onFailure sets Error.
 */
package com.pelvarel.mobileapp.universalapplication.screens.deleteaccount

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.PreferredStoreBaseContract
import com.pelvarel.mobileapp.webservice.models.LogoutWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeleteAccountPresenter(application: Application) : BasePresenter<DeleteAccountContract.View>(application),
    DeleteAccountContract.Presenter {

    override fun context(): Context {
        return applicationContext
    }

    override fun view(): PreferredStoreBaseContract.PreferredStoreBaseView {
        return view
    }

    /**
     * Names the DeleteAccountContract.Presenter implementation explicitly with super<...>, the
     * Kotlin form for choosing which inherited implementation of this member to use.
     */
    override fun getPreferredStore() = super<DeleteAccountContract.Presenter>.getPreferredStore()

    /**
     * Starts in Initial with isFlxUser at its default false; the field is private, and getState
     * hands it out typed as a read-only StateFlow.
     */
    private val state: MutableStateFlow<DeleteAccountState> =
        MutableStateFlow(DeleteAccountState(phase = DeleteAccountPhase.Initial))

    override fun getState(): StateFlow<DeleteAccountState> {
        return state
    }

    override fun onDeleteAccountPressed() {
        state.value = state.value.copy(
            phase = DeleteAccountPhase.EnterPassword
        )
    }

    /**
     * Dismissing a dialog goes back to EnterPassword rather than Initial, so the user lands on the
     * password step again.
     */
    override fun onDialogDismissed() {
        state.value = state.value.copy(
            phase = DeleteAccountPhase.EnterPassword
        )
    }

    override fun onEnter() {
        state.value = state.value.copy(
            phase = DeleteAccountPhase.ConfirmPassword
        )
    }

    override fun onCancelClicked() {
        state.value = state.value.copy(
            phase = DeleteAccountPhase.Initial
        )
    }

    override fun onFailure() {
        state.value = state.value.copy(
            phase = DeleteAccountPhase.Error
        )
    }

    /**
     * The phase does not change here; it becomes Success only once the logout call below reports
     * success.
     */
    override fun onSuccess(applicationContext: Context) {
        performSignOut(applicationContext)
    }


    private fun performSignOut(context: Context) {
        UserWebService.getUserLogout(
                context = context,
                callback = object : CallFinishedCallback<LogoutWS> {
                    // The timer call and deleteUserData run before the phase becomes Success, so
                    // observers see Success only after that work.
                    override fun onSuccess(result: LogoutWS) {
                        stopCountDownTimer()
                        deleteUserData()
                        state.value = state.value.copy(
                            phase = DeleteAccountPhase.Success,
                        )
                    }

                    // On logout failure the same two calls run, but the phase is left as it was.
                    override fun onFailure(error: WebServiceError) {
                        stopCountDownTimer()
                        deleteUserData()
                    }
                })
    }

    private fun stopCountDownTimer() {
        CountDownTimerManager.getInstance(0L, 0L, null)?.start()
    }
}
