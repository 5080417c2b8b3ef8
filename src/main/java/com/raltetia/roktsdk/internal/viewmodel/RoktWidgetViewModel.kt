/*
 * Drives the widget for one placement. The view calls the lifecycle methods, which send placement
 * and offer events through WidgetEventHandler and forward to PlacementViewCallBack. Each offer
 * button runs onResponse, which advances a shared offer index and signals the view through
 * LiveData. The view switches pages on offerChangedStatus and collapses on collapseEmbeddedStatus.
 * LiveData is set through value, so onResponse and onConfigurationChanged must run on the main
 * thread.
 */
package com.raltetia.roktsdk.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler
import com.raltetia.roktsdk.internal.util.NavigationManager
import com.raltetia.roktsdk.internal.util.ViewErrorHandler
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.EndMessageViewData
import com.raltetia.roktsdk.internal.viewdata.OfferViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.viewdata.UpperViewData
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository

/**
 * One shown placement: its look, its offers one after another, the events it sends and what it
 * tells the caller. A response moves on to the next offer; after the last one the end message
 * shows, or the widget collapses and unloads.
 */
class RoktWidgetViewModel(
    private val placementViewData: PlacementViewData,
    private val applicationStateRepository: ApplicationStateRepository,
    val footerViewModel: FooterViewModel,
    val errorHandler: ViewErrorHandler,
    private val eventHandler: WidgetEventHandler,
    private val diagnosticsRequestHandler: DiagnosticsRequestHandler,
    private val placementViewCallBack: PlacementViewCallBack,
    private val navigationManager: NavigationManager,
    private val roktEventCallback: RoktLegacy.RoktLegacyEventCallback?
) {
    var executeId: String = ""
    var stateBagId: String = ""
    /**
     * Set on every response; true only when the last offer was answered negatively.
     */
    var closedByNegativeResponse: Boolean = false
        private set

    /**
     * Holds the page to show: an offer index, or offers.size for the end message.
     */
    val offerChangedStatus = MutableLiveData<Int>()
    val collapseEmbeddedStatus = MutableLiveData<Unit>()
    val configurationChangedStatus = MutableLiveData<Unit>()

    val linkClickHandler = LinkViewModel(navigationManager, diagnosticsRequestHandler, placementViewData.sessionId)

    val placementBackgroundColor: Map<Int, String>? get() = placementViewData.backgroundColor
    val placementPadding: BoundingBox? get() = placementViewData.padding

    private var currentOffer = 0
    private var positiveEngagementSent = false

    /**
     * Each offer's buttons capture their own OfferViewData, so the response events name that
     * offer, while advancing uses the shared currentOffer.
     */
    val offerViewModels: List<OfferViewModel> = placementViewData.offers.map { offer ->
        OfferViewModel(offer, { onResponse(offer, true) }, { onResponse(offer, false) })
    }

    fun getEmbeddedBorderRadius(): Float? = placementViewData.borderRadius

    fun getEmbeddedMargin(): BoundingBox? = placementViewData.margin

    fun shouldShowEndMessage(): Boolean = placementViewData.endMessage != null

    fun getEndMessageViewData(): EndMessageViewData? = placementViewData.endMessage

    fun getUpperViewWithoutFooterViewData(): UpperViewData = placementViewData.upperViewData

    fun onPlacementReady() {
        // This impression is for the placement itself; the first offer's impression waits until
        // onWidgetLoaded.
        sendPlacementEvent(NetworkEventType.SignalImpression)
        placementViewCallBack.onPlacementReady()
    }

    fun onWidgetLoaded() {
        sendPlacementEvent(NetworkEventType.SignalLoadComplete)
        // Later offers get their impressions in onResponse as they are shown.
        placementViewData.offers.firstOrNull()?.let { sendOfferEvent(it, NetworkEventType.SignalImpression) }
        placementViewCallBack.onLoad()
        placementViewCallBack.onPlacementInteractive()
    }

    fun onFirstUserInteraction() {
        sendPlacementEvent(NetworkEventType.SignalActivation)
        placementViewCallBack.onOfferEngagement()
    }

    fun onConfigurationChanged() {
        configurationChangedStatus.value = Unit
    }

    /**
     * Posted with the same [VIEW] code that ViewErrorHandler uses.
     */
    fun sendWidgetNotShowedEvent() {
        diagnosticsRequestHandler.postDiagnostics(
            CODE_NOT_SHOWN,
            "Placement ${placementViewData.placementId} was not shown",
            placementViewData.sessionId
        )
    }

    /**
     * The widget has collapsed: the placement is done.
     */
    fun sendUnloadCallback() {
        placementViewCallBack.onPlacementCompleted()
        placementViewCallBack.onUnload(RoktLegacy.UnloadReasons.FINISHED)
    }

    private fun onResponse(offer: OfferViewData, positive: Boolean) {
        val option = if (positive) offer.positiveOption else offer.negativeOption
        option?.let {
            // A negative answer is sent as SignalGatedResponse. A missing option sends no event,
            // but the page still advances below.
            eventHandler.sendEvent(
                if (positive) NetworkEventType.SignalResponse else NetworkEventType.SignalGatedResponse,
                it.instanceGuid,
                it.token,
                placementViewData.pageInstanceGuid
            )
        }
        if (positive) {
            // The option's link opens before the callbacks run; if no app can open it,
            // LinkViewModel reports a diagnostic.
            option?.url?.let { linkClickHandler.onLinkClicked(it) }
            placementViewCallBack.onPositiveEngagement()
            // The flag fires the first-positive callbacks once per widget, however many positive
            // responses follow. Both receivers get the same handler, which sends
            // CaptureAttributes.
            if (!positiveEngagementSent) {
                positiveEngagementSent = true
                val handler = RoktLegacy.RoktLegacyEventHandler(::sendAttributes)
                placementViewCallBack.onFirstPositiveEngagement(handler)
                roktEventCallback?.onEvent(RoktLegacy.RoktLegacyEventType.FirstPositiveEngagement, handler)
            }
        }
        // Checked before advancing. With three offers, index 2 is last; with no offers, size - 1
        // is -1, so any response counts as last.
        val last = currentOffer >= offerViewModels.size - 1
        closedByNegativeResponse = !positive && last
        when {
            !last -> {
                currentOffer++
                sendOfferEvent(placementViewData.offers[currentOffer], NetworkEventType.SignalImpression)
                offerChangedStatus.value = currentOffer
            }
            // After the last of three offers, the value 3 selects the end message page; without an
            // end message, the widget collapses instead.
            shouldShowEndMessage() -> offerChangedStatus.value = offerViewModels.size
            else -> collapseEmbeddedStatus.value = Unit
        }
    }

    /**
     * Sent by the caller after a first positive engagement, as the attributes to capture.
     */
    private fun sendAttributes(attributes: Map<String, String>) {
        // Attributes are sent against the placement's guid and token, not an offer's.
        eventHandler.sendEvent(
            NetworkEventType.CaptureAttributes,
            placementViewData.instanceGuid,
            placementViewData.token,
            placementViewData.pageInstanceGuid,
            attributes
        )
    }

    private fun sendPlacementEvent(type: NetworkEventType) {
        eventHandler.sendEvent(type, placementViewData.instanceGuid, placementViewData.token, placementViewData.pageInstanceGuid)
    }

    private fun sendOfferEvent(offer: OfferViewData, type: NetworkEventType) {
        eventHandler.sendEvent(type, offer.instanceGuid, offer.token, placementViewData.pageInstanceGuid)
    }

    private companion object {
        const val CODE_NOT_SHOWN = "[VIEW]"
    }
}
