package com.raltetia.roktsdk.internal.widget

import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData

/**
 * What one execute left for the widget that shows its placement.
 */
class PlacementStateBag(
    val executeId: String,
    val placementViewData: PlacementViewData,
    val placementViewCallBack: PlacementViewCallBack,
    val roktEventCallback: RoktLegacy.RoktLegacyEventCallback?
)
