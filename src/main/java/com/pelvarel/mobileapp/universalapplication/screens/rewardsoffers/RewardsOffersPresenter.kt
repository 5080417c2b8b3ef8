package com.pelvarel.mobileapp.universalapplication.screens.rewardsoffers

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.services.WebService
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import io.realm.Realm
import timber.log.Timber

/**
 * The presenter for the offers screen. This connects the view (interface) to the model (the data that represents an offer).
 */
class RewardsOffersPresenter(application: Application, rewardsOffersView: RewardsOffersContract.View) : BasePresenter<RewardsOffersContract.View>(application), RewardsOffersContract.Presenter {

    internal var bitmap: Bitmap? = null

    init {
        setView(rewardsOffersView, this)
    }

    /**
     * Format the date based on the given context, effective start date, and date type.
     *
     * @param context the Context object
     * @param effectiveDate the offer's effective date
     * @param dateType the date type of the offer
     * @return the formatted date
     */
    override fun formatDate(context: Context, effectiveDate: String, dateType: String): String {
        if (effectiveDate.isNotNullOrBlank()) {
            val cal = TimeUtils.getDateFromUTC(context, effectiveDate)
            val date = TimeUtils.getMonthDayYearString(context, cal)

            // The string resources carry a placeholder token that is replaced with the date
            return if (dateType == "offerStartDate")
                context.getString(R.string.reward_start_date).replace("offerStartDate", date!!)
            else
                context.getString(R.string.reward_expiry_date).replace("offerExpireDate", date!!)
        }
        // A blank date is returned unchanged rather than formatted.
        return effectiveDate
    }

    /**
     * Generate a bar code from the offer number and offer code.
     *
     * @param context the Context object
     * @param offerNumber the number of the offer
     * @param offerCode the code for the offer
     */
    override fun generateBarCode(context: Context, offerNumber: String?, offerCode: String?) {

        // Unauthenticated users get no call to setBarCode at all, so the view keeps whatever it
        // showed before.
        if (WebService.isAuthenticated(applicationContext)) {

            // An authenticated session without a stored user record is logged to Crashlytics and
            // shows no barcode.
            if (UserTransactions.getUserDB(Realm.getDefaultInstance()) == null) {
                FirebaseCrashlytics.getInstance().log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
                view.setBarCode(null)

            } else {
                try {
                    // The barcode content is a literal 0, then the offer code, then the offer
                    // number; a null code or number is inserted as the text "null".
                    val barcodeString = "0$offerCode$offerNumber"
                    // The 320 by 120 dp size is converted to pixels so the barcode has the same
                    // physical size on any screen density.
                    val width = UnitConversionUtil.getPixelsFromDPs(context, 320f).toInt()
                    val height = UnitConversionUtil.getPixelsFromDPs(context, 120f).toInt()
                    bitmap = SdkBootstrap.encodeBitmap(barcodeString, BarcodeFormat.CODE_128, width, height)
                    // The bitmap is kept in the field so recycleBitmap can free it later.
                    view.setBarCode(bitmap!!)

                } catch (e: Exception) {
                    Timber.e(e)
                    view.setBarCode(null)
                }
            }
        }
    }

    /**
     * When a bitmap is generated displaying the offer code, we need the recycle  the barcode to remove it from memory.
     * Barcode's should be cleaned whenever they are no longer needed.
     */
    override fun recycleBitmap() {
        // The view drops its reference before the bitmap is recycled, so it never draws a recycled
        // bitmap.
        view.setBarCode(null)
        if (bitmap != null) {
            bitmap!!.recycle()
            bitmap = null
        }
    }

}
