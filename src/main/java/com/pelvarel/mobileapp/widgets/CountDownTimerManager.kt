/*
 * Wraps the platform CountDownTimer as one shared countdown that formats the time left as minutes
 * and seconds and forwards each tick and the finish to a callback. getInstance cancels any
 * previous timer and builds a new one but does not start it, so callers must call start() on the
 * result. When the countdown finishes, it clears the shared instance. The last formatted text is
 * kept in a companion field that all instances share.
 */
package com.pelvarel.mobileapp.widgets

import android.annotation.SuppressLint
import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * CountDown Manager that reports each tick and the finish of a countdown.
 *
 * @property _countDownTimerManagerInterface the code to run on each onTick and onFinish call
 */
class CountDownTimerManager
private constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val _countDownTimerManagerInterface: CountDownTimerManagerInterface?
) : CountDownTimer(millisInFuture, countDownInterval) {

    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // Whole hours are dropped: 3,725,000 ms is 62 minutes minus 60, giving 02, and 3,725
        // seconds minus 3,720, giving 05, so the text is "02:05".
        hms = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millisUntilFinished
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )

        Timber.d("onTick CountDownManager")
        Timber.d("Current TTL = %s", hms)

        _countDownTimerManagerInterface?.onTick(millisUntilFinished, hms)
    }

    override fun onFinish() {
        Timber.d("onFinish CountDownManager")
        Timber.d("TTL = Finished")

        // The callback fires only while a shared instance is set; the step below then clears it,
        // so the next getInstance starts from null.
        if (instance != null) {
            _countDownTimerManagerInterface?.onFinish()
        }

        instance = null
    }

    interface CountDownTimerManagerInterface {
        fun onTick(millisUntilFinished: Long, formattedTime: String)
        fun onFinish()
    }

    companion object {
        private var instance: CountDownTimerManager? = null

        private var hms = ""

        fun getInstance(
            millisInFuture: Long,
            countDownInterval: Long,
            countDownTimerManagerInterface: CountDownTimerManagerInterface?
        ): CountDownTimerManager? {
            // Cancel any running countdown before replacing it
            instance?.cancel()

            synchronized(CountDownTimerManager::class.java) {
                instance =
                    CountDownTimerManager(millisInFuture, countDownInterval, countDownTimerManagerInterface)
            }

            return instance
        }
    }
}
