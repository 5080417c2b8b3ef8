package com.raltetia.roktsdk.internal.requestutils

import android.content.Context
import com.raltetia.core.Result
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.WidgetLegacy
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Legacy execute: shows each placement of the experience the newer SDK fetched in the widget whose
 * key is the placement's target, and reports the outcome to the caller's callback.
 */
class ExecuteRequestHandler(
    private val api: RoktAPI,
    private val schedulers: SchedulerProvider,
    private val initStatus: InitStatus,
    private val applicationStateRepository: ApplicationStateRepository,
    private val logger: Logger,
    private val context: Context,
    private val preferenceUtil: PreferenceUtil,
    private val diagnosticsHandler: DiagnosticsRequestHandler,
    private val eventRequestHandler: EventRequestHandler,
    private val sessionHandler: SessionHandler
) {
    fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktLegacy.RoktLegacyCallback?,
        viewIdMap: Map<String, WeakReference<WidgetLegacy>>?,
        roktEventCallback: RoktLegacy.RoktLegacyEventCallback?,
        experience: Result<*>?
    ) {
        if (!initStatus.isInitialized) {
            callback?.onUnload(RoktLegacy.UnloadReasons.INIT_FAILED)
            return
        }
        val model = when (experience) {
            is Result.Success -> experience.data as? WrappedPlacementExperienceModel
            is Result.Error -> {
                logger.logError(TAG, "Execute of $viewName failed", experience.exception)
                diagnosticsHandler.postDiagnostics(CODE_EXECUTE, experience.exception.toString())
                callback?.onUnload(RoktLegacy.UnloadReasons.NETWORK_ERROR)
                return
            }
            null -> null
        }
        if (model == null) {
            callback?.onUnload(RoktLegacy.UnloadReasons.UNKNOWN)
            return
        }
        val experienceModel = model.placementExperienceModel
        val placements = experienceModel.placements.orEmpty().filterIsInstance<Placement>()
        callback?.onShouldHideLoadingIndicator()
        if (placements.none { placement -> placement.slots.any { it.offer != null } }) {
            callback?.onUnload(RoktLegacy.UnloadReasons.NO_OFFERS)
            return
        }
        sessionHandler.setSessionId(experienceModel.sessionId)
        val pageInstanceGuid = experienceModel.placementContext?.pageInstanceGuid.orEmpty()
        placements.forEach { placement ->
            val widget = viewIdMap?.get(placement.targetElementSelector)?.get()
            if (widget == null) {
                callback?.onUnload(RoktLegacy.UnloadReasons.NO_WIDGET)
                return@forEach
            }
            val executeId = UUID.randomUUID().toString()
            applicationStateRepository.addPlacementStateBag(
                PlacementStateBag(
                    executeId = executeId,
                    placementViewData = PlacementViewData.from(placement, experienceModel.sessionId, pageInstanceGuid),
                    placementViewCallBack = CallbackAdapter(placement.id, callback, executeId),
                    roktEventCallback = roktEventCallback
                )
            )
            widget.populateWidget(executeId, placement.id)
        }
    }

    /**
     * Tells the caller's callback about one placement; unloading ends the placement's state.
     */
    private inner class CallbackAdapter(
        private val placementId: String,
        private val callback: RoktLegacy.RoktLegacyCallback?,
        private val executeId: String
    ) : PlacementViewCallBack {
        override fun onPlacementReady() {
            callback?.onPlacementReady(placementId)
        }

        override fun onLoad() {
            callback?.onLoad()
        }

        override fun onPlacementInteractive() {
            callback?.onPlacementInteractive(placementId)
        }

        override fun onOfferEngagement() {
            callback?.onOfferEngagement(placementId)
        }

        override fun onPositiveEngagement() {
            callback?.onPositiveEngagement(placementId)
        }

        override fun onFirstPositiveEngagement(handler: RoktLegacy.RoktLegacyEventHandler) {
            callback?.onFirstPositiveEngagement(placementId, handler)
        }

        override fun onPlacementCompleted() {
            callback?.onPlacementCompleted(placementId)
        }

        override fun onPlacementClosed() {
            callback?.onPlacementClosed(placementId)
        }

        override fun onUnload(reason: RoktLegacy.UnloadReasons) {
            applicationStateRepository.removePlacementStateBag(executeId)
            callback?.onUnload(reason)
        }
    }

    private companion object {
        const val TAG = "Execute"
        const val CODE_EXECUTE = "[EXECUTE]"
    }
}
