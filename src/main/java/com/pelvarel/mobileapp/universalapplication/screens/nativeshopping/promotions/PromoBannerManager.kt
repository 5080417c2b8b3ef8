/*
 * Runs a rotating promotion banner. It builds the list of up to three promotions and reads the
 * rotation interval, then moves the presenter's current index forward or back with wraparound.
 * Each move cancels the running timer and starts a new one, so the interval restarts after a
 * manual step. Ticks fire on the Timer's background thread and are moved to the main thread, where
 * only a tick from the current timer advances the banner. No timer starts in unit tests or with
 * fewer than two promotions, and removePromoTimer stops rotation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.PromoOffersWS
import com.pelvarel.mobileapp.webservice.models.PromoWS

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PromoBannerManager(context: Context, private val presenter: PromoBannerPresenter, promoWS: PromoWS) {
    private final val bannerRotatingTime: Long
    private var isUnitTest = ManifestUtils.isUnitTest(context)
    private var promoTimer: Timer? = null
    val promoBannerInfo: PromoBannersInfo = PromoBannersInfo(promoWS.promobannerlabels)

    init {
        promoBannerInfo.buildPromoBannerList()

        // With no interval in the response, 4000 is used. Timer schedules in milliseconds, so this
        // is 4000 milliseconds.
        promoWS.promobannerlabels?.bannerRotatingTime.also {
            bannerRotatingTime = when (it) {
                null -> "4000".toLong()
                else -> it.toLong()
            }
        }
    }

    private fun updateBannerTimer() {
        promoTimer?.cancel()
        startBannerTimer()
    }

    fun getSelectedPromotion(position: Int): PromoOffersWS? {
        // position must be a valid index whenever the list is non-empty.
        return if (promoBannerInfo.promoBannerList.isNotEmpty()) promoBannerInfo.promoBannerList[position] else null
    }

    fun isPromoListNotEmpty(): Boolean {
        return promoBannerInfo.promoBannerList.isNotEmpty()
    }

    fun removePromoTimer() {
        promoTimer?.cancel()
        promoTimer = null
    }

    fun shouldShowArrows(): Boolean {
        return promoBannerInfo.promoBannerList.size > 1
    }

    fun showNextPromo() {
        // If the presenter has no current index, nothing moves, but the timer is still restarted.
        presenter.currentPromoItem?.let {
            // With three promotions, index 2 wraps to 0.
            if (it + 1 < promoBannerInfo.promoBannerList.size) {
                presenter.currentPromoItem = it + 1
            } else {
                presenter.currentPromoItem = 0
            }
        }
        updateBannerTimer()
    }

    fun showPreviousPromo() {
        presenter.currentPromoItem?.let {
            // Index 0 wraps to the last index, for example 2 with three promotions.
            if (it - 1 < 0) {
                presenter.currentPromoItem = promoBannerInfo.promoBannerList.size - 1
            } else {
                presenter.currentPromoItem = it - 1
            }
        }
        updateBannerTimer()
    }

    fun startBannerTimer() {
        if (!isUnitTest && promoBannerInfo.promoBannerList.size > 1) {
            val delay = bannerRotatingTime
            // The first tick comes after one interval, then one tick per interval.
            val timer = Timer("default", false)
            // Assigned before scheduling so the identity check in each tick can compare against
            // it.
            promoTimer = timer
            promoTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Switch from TimerTask background thread to UI thread
                    GlobalScope.launch(Dispatchers.Main) {
                        // Runs on the main thread because it updates presenter state and restarts
                        // the timer. A tick from a timer that is no longer current is ignored.
                        if (promoTimer === timer) showNextPromo()
                    }
                }
            }, delay, delay)
        }
    }
}
