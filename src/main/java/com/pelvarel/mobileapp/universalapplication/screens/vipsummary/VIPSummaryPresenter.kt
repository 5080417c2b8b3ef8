/*
 * Drives the VIP summary view registered in init. loadSavedUserProfileInfo reads the stored user
 * from the default Realm and passes spend and status to the view. fetchOffers loads VIP offers
 * from the web service, with a loading indicator around the call. setBarcode draws the stored VIP
 * number as a CODE_128 bitmap and keeps it in a field, so that recycleBitmap can later detach it
 * from the view and free it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.vipsummary

import android.app.Application
import android.graphics.Bitmap
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.VipOfferResponseWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import io.realm.Realm
import timber.log.Timber

/**
 * Presenter for the VIP summary: the stored user's spend and status, the VIP offers from the web
 * service and the membership-number barcode.
 */
class VIPSummaryPresenter(application: Application, vipSummaryView: VIPSummaryContract.View) :
    BasePresenter<VIPSummaryContract.View>(application), VIPSummaryContract.Presenter {

    /**
     * Last barcode drawn by setBarcode, kept for recycleBitmap; null before the first draw and
     * after recycling.
     */
    internal var bitmap: Bitmap? = null

    init {
        setView(vipSummaryView, this)
    }

    override fun loadSavedUserProfileInfo() {
        // A user who is not authenticated gets no update. An authenticated user with no stored
        // data only leaves a crash-report log line, and the view keeps what it showed.
        if (WebService.isAuthenticated(applicationContext)) {
            val userDB = UserTransactions.getUserDB(Realm.getDefaultInstance())
            if (userDB == null) {
                FirebaseCrashlytics.getInstance().log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
            } else {
                view.updateVIPSpendAndStatus(userDB)
            }
        }
    }

    override fun fetchOffers() {
        view.showVIPOffersLoading(true)
        UserWebService.getVipOffers(applicationContext, object : CallFinishedCallback<VipOfferResponseWS> {
            override fun onSuccess(result: VipOfferResponseWS) {
                // The loading indicator is hidden on both outcomes before the result or the error
                // is handled.
                view.showVIPOffersLoading(false)
                view.updateVIPOffersAndRewards(result)
            }

            override fun onFailure(error: WebServiceError) {
                view.showVIPOffersLoading(false)
                handleWebError(error, true)
            }
        })
    }

    /**
     * The barcode carries the stored VIP number; without a stored user or number none is shown.
     */
    override fun setBarcode() {
        val vipNumber = UserTransactions.getUserDB(Realm.getDefaultInstance())?.vipNumber
        // isNullOrBlank covers a missing user, a missing number and a number of only spaces, and
        // each of these clears the barcode.
        if (vipNumber.isNullOrBlank()) {
            view.setBarcodeBitmap(null)
            return
        }
        try {
            // The size is given in dp (320 by 120) and converted to pixels, with the fraction
            // dropped by toInt.
            val width = UnitConversionUtil.getPixelsFromDPs(applicationContext, 320f).toInt()
            val height = UnitConversionUtil.getPixelsFromDPs(applicationContext, 120f).toInt()
            bitmap = SdkBootstrap.encodeBitmap(vipNumber, BarcodeFormat.CODE_128, width, height)
            view.setBarcodeBitmap(bitmap)
        } catch (e: Exception) {
            Timber.e(e)
            view.setBarcodeBitmap(null)
        }
    }

    override fun recycleBitmap() {
        // The view drops the bitmap before it is recycled, so it never draws a recycled one.
        // Clearing the field means a second call recycles nothing.
        view.setBarcodeBitmap(null)
        bitmap?.recycle()
        bitmap = null
    }
}
