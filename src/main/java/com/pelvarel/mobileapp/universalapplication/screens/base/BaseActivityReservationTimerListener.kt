/*
 * Mirrors a cart reservation countdown onto a CountDownTimerView and the cart manager. Each tick
 * stores the remaining milliseconds on the activity and in CCoreCartManager and shows the
 * formatted text. On finish it hides the view, shows an alert whose OK button opens the cart
 * screen, and zeroes the reservation data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.CartCoreActivity
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import com.pelvarel.mobileapp.widgets.CountDownTimerView
import timber.log.Timber

class BaseActivityReservationTimerListener(private val activity: BaseActivity,
                           private val view: CountDownTimerView
): CountDownTimerManager.CountDownTimerManagerInterface {

    override fun onTick(millisUntilFinished: Long, formatted: String) {
        Timber.d("onTick BaseActivity")
        // Kept on the activity so the remaining time is known outside this listener.
        activity.currentReservationTTL = millisUntilFinished
        CCoreCartManager.getInstance().updateReservationTTLSecondsData(null, activity.currentReservationTTL)
        // The view is made visible on every tick, so it reappears even after onFinish hid it.
        view.visibility = View.VISIBLE
        view.setCountDownTimerText(formatted)
    }

    override fun onFinish() {
        Timber.d("onFinish BaseActivity")
        view.visibility = View.GONE


        val title = activity.getString(R.string.generic_timer_dialog_title)
        val message = activity.getString(R.string.generic_timer_dialog_message)
        val positiveText = activity.getString(R.string.generic_ok)

        // The alert has only a positive button; the negative text and listener are null.
        activity.showAlert(
                title,
                message,
                positiveText,
                { dialog: DialogInterface, which: Int ->
                    // go to cart screen
                    val intent = Intent(activity, CartCoreActivity::class.java)
                    activity.startActivity(intent)
                },
                null,
                null
        )

        // This runs right after the alert is shown, not after the user presses OK.
        CCoreCartManager.getInstance().updateReservationTTLSecondsData(0, 0)
    }
}
