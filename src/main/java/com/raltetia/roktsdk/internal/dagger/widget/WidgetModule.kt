/*
 * The providers form a chain. The state bag is looked up by the execute id this module was made
 * with. The view data and callbacks come from that bag, and the footer data and session id come
 * from the view data. So everything the widget receives traces back to what ExecuteRequestHandler
 * stored under that id.
 */
package com.raltetia.roktsdk.internal.dagger.widget

import android.app.Activity
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.roktsdk.internal.viewdata.FooterViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag

/**
 * Supplies one widget's component with its activity, execute id and the placement state that
 * execute stored under that id.
 */
class WidgetModule(private val activity: Activity, private val executeId: String) {
    fun provideActivity(): Activity = activity

    fun provideExecuteId(): String = executeId

    /**
     * Throws IllegalStateException naming the execute id when the repository holds no bag for it.
     * For example, this happens after CallbackAdapter.onUnload removed the bag, so no component
     * can be built for an execute whose state is gone.
     */
    fun provideExecuteStateBag(applicationStateRepository: ApplicationStateRepository): PlacementStateBag =
        checkNotNull(applicationStateRepository.getPlacementStateBag(executeId)) {
            "No placement state for execute $executeId"
        }

    fun provideWidgetData(placementStateBag: PlacementStateBag): PlacementViewData =
        placementStateBag.placementViewData

    fun provideFooterViewData(placementViewData: PlacementViewData): FooterViewData =
        placementViewData.footerViewData

    fun provideSessionId(placementViewData: PlacementViewData): String = placementViewData.sessionId

    fun providePlacementViewCallback(placementStateBag: PlacementStateBag): PlacementViewCallBack =
        placementStateBag.placementViewCallBack

    /**
     * Null when the execute call was given no event callback.
     */
    fun provideRoktEventCallback(placementStateBag: PlacementStateBag): RoktLegacy.RoktLegacyEventCallback? =
        placementStateBag.roktEventCallback

    /**
     * Reads the string stored under InitRequestHandler.KEY_REQUEST_TIMEOUT. "2500" gives 2500. A
     * missing or non-numeric value such as "abc" falls back to 10 000, the same figure AppModule
     * uses.
     */
    fun provideRequestTimeoutMillis(preferenceUtil: PreferenceUtil): Long = preferenceUtil.getString(InitRequestHandler.KEY_REQUEST_TIMEOUT)?.toLongOrNull() ?: 10_000L
}
