/*
 * Pairs a reservation presenter with its view. The presenter fetches user data, the full name, and
 * creates or updates reservations. It answers through the view's callbacks for the name, submit
 * success or failure, and progress-dialog control.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

interface ReservationEntryContract {

    interface ReservationEntryPresenter : BaseContract.Presenter {
        fun getUserInfo()
        /**
         * showProgress defaults to false, so callers get no progress flag unless they pass one.
         */
        fun submitReservation(submitReservationWS: SubmitReservationWS, showProgress: Boolean = false)
        /**
         * Unlike submitReservation, this has no showProgress parameter.
         */
        fun updateReservation(reservationId: String, submitReservationWS: SubmitReservationWS)
        fun getFullName()
    }

    interface ReservationEntryView : BaseContract.View {
        fun showFullName(fullName: String)
        /**
         * Success delivers the server's event reservation info, while failure delivers the
         * WebServiceError.
         */
        fun submitReservationSuccess(eventReservationInfoWS: EventReservationInfoWS)
        fun submitReservationFail(error: WebServiceError)
        /**
         * id defaults to null, so callers may omit it.
         */
        fun createUpdateReservation(id: String? = null)
        fun showProgressDialogSubmitReservation()
        fun hideProgressDialog()
    }
}
