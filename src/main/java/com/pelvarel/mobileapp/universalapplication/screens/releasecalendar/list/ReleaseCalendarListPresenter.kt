/*
 * Turns a product list into adapter sections for the release calendar list view, then hands both
 * back to the view. It also records an analytics event when the user adds head starts.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarSectionsCallback
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter

class ReleaseCalendarListPresenter(application: Application, view: ReleaseCalendarListContract.View) :
    BasePresenter<ReleaseCalendarListContract.View>(application),
    ReleaseCalendarListContract.Presenter {

    init {
        // Registers this presenter with the view through the base class as it is constructed.
        setView(view, this)
    }

    /**
     * Parsing finishes through a callback, which passes the same list back together with its
     * sections so that rows and headers stay in step.
     */
    override fun updateForList(list: List<ReleaseCalendarProductWS>) {
        ReleaseCalendarUtils.parseSections(applicationContext, list,
            object : ReleaseCalendarSectionsCallback {
                override fun onParseSectionsComplete(results: List<SimpleSectionedRecyclerViewAdapter.Section>) {
                    view
                        .refreshReleaseResults(list, results)
                }
            })
    }

    /**
     * Sends one fixed event tag under the "&&events" key. The fragment calls this for both head
     * starts and extra boosts taps.
     */
    override fun userAddedHeadStarts() {
        val eventDict = hashMapOf(
            "&&events" to "event259"
        )
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-head-starts", eventDict)
    }
}
