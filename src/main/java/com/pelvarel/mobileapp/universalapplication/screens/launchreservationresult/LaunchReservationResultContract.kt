/*
 * Defines the view and presenter roles for the reservation result screen. The presenter issues
 * confirm, decline, barcode and release requests, and reports back through the view's setters and
 * loading toggles.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.graphics.Bitmap

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models.LaunchReservationResultModel
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS

class LaunchReservationResultContract {
    interface View : BaseContract.View {
        fun setUserFullName(value: String)
        /**
         * The message is used while showing the progress dialog. Hide calls pass false and leave
         * it at its empty default.
         */
        fun shouldProgressDialogShown(value: Boolean, msg: String = "")
        fun setResultConfirmReservationById(reservation: EventReservationInfoWS)
        fun declineReservationSucceed()
        fun setBarCodeBitmap(value: Bitmap?)
        fun shouldLoadingShimmerShown(value: Boolean)
        /**
         * Receives the model assembled from release data plus reservation details.
         */
        fun setReleaseAndReservationResult(result: LaunchReservationResultModel)
    }

    interface Presenter : BaseContract.Presenter {
        fun confirmReservationById(reservationId: String)
        fun declineReservationById(reservationId: String)
        fun getBarCode(confirmationCode: String)
        /**
         * The product id narrows the release lookup before the first entry is used.
         */
        fun getReleaseAndReservationInfo(productId: String)
        fun getUserFullName(ws: EventReservationInfoWS?)
    }
}
