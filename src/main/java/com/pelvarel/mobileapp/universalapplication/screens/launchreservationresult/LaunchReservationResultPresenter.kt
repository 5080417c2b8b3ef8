/*
 * Drives the reservation result screen by calling the reservation and release web services and
 * pushing results to the view. Confirm and decline show a progress dialog, call the service, then
 * hide the dialog before reporting success or handing errors to the base error handler. Release
 * info uses a loading shimmer instead. It fetches the release calendar for a product, builds a
 * result model from the first entry, and may make a second request for full reservation details
 * before publishing. Barcode and name lookups run synchronously and need no network.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.app.Application
import android.graphics.Bitmap

import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models.LaunchReservationResultModel
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.google.zxing.BarcodeFormat

import timber.log.Timber

class LaunchReservationResultPresenter(application: Application,
                                       launchReservationResultView: LaunchReservationResultContract.View)
    : BasePresenter<LaunchReservationResultContract.View>(application), LaunchReservationResultContract.Presenter {

    /**
     * Registers the view with the base presenter so that later calls and callbacks can reach it.
     */
    init {
        setView(launchReservationResultView, this)
    }

    override fun confirmReservationById(reservationId: String) {
        view.shouldProgressDialogShown(true
                , getString(R.string.launch_reservation_result_confirmed_reservation_in_progress)
        )

        ReservationWebService.confirmReservation(applicationContext, reservationId, object: CallFinishedCallback<EventReservationInfoWS> {
            override fun onFailure(error: WebServiceError) {
                view.shouldProgressDialogShown(false)

                // Unauthenticated failures return without calling handleWebError. The dialog is
                // still hidden first.
                if (isUnauthenticatedFailure(error)) {
                    return
                }
                handleWebError(error, false)
            }

            override fun onSuccess(result: EventReservationInfoWS) {
                view.shouldProgressDialogShown(false)
                view.setResultConfirmReservationById(result)
            }

        })
    }

    override fun declineReservationById(reservationId: String) {

        view.shouldProgressDialogShown(true
                , getString(R.string.launch_reservation_result_decline_reservation_in_progress)
        )

        // The decline call returns no payload, so success only signals the view.
        ReservationWebService.declineReservation(applicationContext, reservationId, object: CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view.shouldProgressDialogShown(false)

                if (isUnauthenticatedFailure(error)) {
                    return
                }
                handleWebError(error, false)
            }

            override fun onSuccess(result: Unit) {
                view.shouldProgressDialogShown(false)
                view.declineReservationSucceed()
            }

        })
    }

    /**
     * Encodes the confirmation code as a QR bitmap of 240 by 240 dp converted to pixels. Any
     * exception from encoding is logged, and the view gets null instead of an image.
     */
    override fun getBarCode(confirmationCode: String) {
        try {
            val format: BarcodeFormat = BarcodeFormat.QR_CODE

            val bitmap: Bitmap? = SdkBootstrap.encodeBitmap(confirmationCode, format,
                    UnitConversionUtil.getPixelsFromDPs(applicationContext, 240.toFloat()).toInt(),
                    UnitConversionUtil.getPixelsFromDPs(applicationContext, 240.toFloat()).toInt())
            view.setBarCodeBitmap(bitmap)
        } catch (e: Exception) {
            Timber.e(e)
            view.setBarCodeBitmap(null)
        }
    }

    /**
     * The shimmer stays visible across both chained requests. Each exit path, whether failure,
     * empty list or success, hides it before returning or publishing.
     */
    override fun getReleaseAndReservationInfo(productId: String) {

        view.shouldLoadingShimmerShown(true)
        ReleaseWebService.getReleaseCalendar(applicationContext,object : CallFinishedCallback<ReleaseListWS> {
            override fun onFailure(error: WebServiceError) {
                view.shouldLoadingShimmerShown(false)
                if (isUnauthenticatedFailure(error)) {
                    return
                }
                handleWebError(error, true)
            }

            override fun onSuccess(result: ReleaseListWS) {
                // Only the first release entry is read; an empty list hides the shimmer and returns.
                val ws = result.releaseCalendarProducts.firstOrNull() ?: run {
                    view.shouldLoadingShimmerShown(false)
                    return
                }
                // The model is keyed by the reservation's product id from the response, not by the
                // productId argument. An entry without a reservation product id builds nothing.
                ws.reservation?.productId?.let { productId ->
                    LaunchReservationResultModel.LaunchReservationResultModelBuilder(productId).apply {
                        // Null or blank fields are not passed to the builder, so only present
                        // values are set on the model.
                        if (ws.id.isNotNullOrBlank()) {
                            setProductSku(ws.id!!)
                        }

                        if (ws.gender.isNotNullOrBlank()) {
                            setProductGender(ws.gender!!)
                        }

                        if (ws.style.isNotNullOrBlank()) {
                            setProductStyle(ws.style!!)
                        }

                        if (ws.name.isNotNullOrBlank()) {
                            setProductName(ws.name!!)
                        }

                        if (ws.image.isNotNullOrBlank()) {
                            setCurrentProductImage(ws.image!!)
                        }

                        if (ws.brandImage.isNotNullOrBlank()) {
                            setCurrentBrandImage(ws.brandImage!!)
                        }

                        ws.skuLaunchDate?.let { launchDate ->
                            setProductSkuLaunchDate(launchDate)
                        }

                        // With a reservation id, the model is published only after full
                        // reservation details arrive from a second request.
                        ws.reservation?.reservationId?.let { reservationId ->
                            ReservationWebService.getReservation(applicationContext, reservationId, object : CallFinishedCallback<EventReservationInfoWS> {
                                override fun onFailure(error: WebServiceError) {
                                    view.shouldLoadingShimmerShown(false)
                                    if (isUnauthenticatedFailure(error)) {
                                        return
                                    }
                                    handleWebError(error, true)
                                }

                                override fun onSuccess(result: EventReservationInfoWS) {
                                    view.shouldLoadingShimmerShown(false)
                                    // Runs inside the builder's apply scope, so the fetched
                                    // reservation is stored on the same builder that builds the
                                    // result below.
                                    setEventReservationInfo(result)
                                    view.setReleaseAndReservationResult(this@apply.build())
                                }

                            })

                        } ?: run {
                            // Without a reservation id, the reservation embedded in the release
                            // entry is used directly, if there is one.
                            view.shouldLoadingShimmerShown(false)

                            ws.reservation?.let { reservation ->
                                setEventReservationInfo(reservation)
                            }
                            view.setReleaseAndReservationResult(this.build())
                        }
                    }
                }
            }

        }, productId)
    }

    /**
     * Uses the reservation's names only when both are non-blank. For example, "Ana" and "Lee" give
     * "Ana Lee", while "Ana" with a blank last name falls back to the stored default user's names.
     */
    override fun getUserFullName(ws: EventReservationInfoWS?) {

        if (ws?.firstName.isNotNullOrBlank() && ws?.lastName.isNotNullOrBlank()) {
            view.setUserFullName(String.format("%s %s", ws?.firstName, ws?.lastName))
        } else {
            val user = UserDB.getDefaultInstance()
            view.setUserFullName(String.format("%s %s", user?.firstName, user?.lastName))
        }
    }
}
