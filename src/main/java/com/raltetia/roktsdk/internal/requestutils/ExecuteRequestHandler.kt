/*
 * Execute accepts one of three inputs: a result already fetched, an error, or nothing. With
 * nothing, fetchExperience gets the answer on the io scheduler and calls execute again on the main
 * thread with a success or an error. A usable answer is turned into the legacy placement form.
 * Then, for each placement whose target key maps to a live widget, a state bag with a fresh
 * execute id is stored and the widget is populated with that id. CallbackAdapter passes the
 * placement's events to the caller and removes the bag on unload.
 */
package com.raltetia.roktsdk.internal.requestutils

import android.content.Context
import com.raltetia.core.Result
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.Slot
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.WidgetLegacy
import com.raltetia.roktsdk.toLegacyPlacement
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Legacy execute: shows each placement of the experience in the widget whose key is the
 * placement's target, and reports the outcome to the caller's callback. The experience is the one
 * the newer SDK fetched, or, when none is given, fetched here from v1/experiences.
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
    /**
     * When called from fetchExperience, this runs on the scheduler's main thread. The experience
     * argument is then non-null, so it cannot loop back into a fetch.
     */
    fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktLegacy.RoktLegacyCallback?,
        viewIdMap: Map<String, WeakReference<WidgetLegacy>>?,
        roktEventCallback: RoktLegacy.RoktLegacyEventCallback?,
        experience: Result<*>?
    ) {
        // Checked before any indicator is shown, so a call made before init gets INIT_FAILED and
        // nothing else.
        if (!initStatus.isInitialized) {
            callback?.onUnload(RoktLegacy.UnloadReasons.INIT_FAILED)
            return
        }
        // A Success whose data is not a WrappedPlacementExperienceModel gives null here, and the
        // check below turns that into UNKNOWN.
        val model = when (experience) {
            is Result.Success -> experience.data as? WrappedPlacementExperienceModel
            is Result.Error -> {
                logger.logError(TAG, "Execute of $viewName failed", experience.exception)
                // The diagnostic uses the session id the handler holds at this moment.
                diagnosticsHandler.postDiagnostics(CODE_EXECUTE, experience.exception.toString())
                callback?.onUnload(RoktLegacy.UnloadReasons.NETWORK_ERROR)
                return
            }
            null -> {
                // A null experience means nothing has been fetched yet. The fetch calls back into
                // execute, so this call ends here.
                fetchExperience(viewName, attributes, callback, viewIdMap, roktEventCallback)
                return
            }
        }
        if (model == null) {
            callback?.onUnload(RoktLegacy.UnloadReasons.UNKNOWN)
            return
        }
        val response = model.placementExperienceModel.toLegacyPlacement()
        // Sent before the offer check, so the indicator is hidden on both the NO_OFFERS path and
        // the display path.
        callback?.onShouldHideLoadingIndicator()
        // True when no slot of any placement has an offer, and also when there are no placements
        // at all. For example, two placements each holding one slot with a null offer unload with
        // NO_OFFERS.
        if (response.placements.none { placement -> placement.slots.any { it.offer != null } }) {
            callback?.onUnload(RoktLegacy.UnloadReasons.NO_OFFERS)
            return
        }
        // Stored only once offers exist. Later experience fetches and diagnostics default to this
        // id.
        sessionHandler.setSessionId(response.sessionId)
        // Falls back to an empty guid when the answer carries no context.
        val pageInstanceGuid = response.context?.pageInstanceGuid.orEmpty()
        // Each placement is handled on its own. With placements targeting "A" and "B" and a map
        // holding only "A", B gets a NO_WIDGET unload while A is still shown. A null map unloads
        // every placement.
        response.placements.forEach { placement ->
            val widget = viewIdMap?.get(placement.targetElementSelector)?.get()
            // Null when the key is missing or the widget behind the WeakReference has been garbage
            // collected.
            if (widget == null) {
                callback?.onUnload(RoktLegacy.UnloadReasons.NO_WIDGET)
                return@forEach
            }
            // A fresh random id per placement keeps each bag's key unique, even when the same
            // placement is executed again.
            val executeId = UUID.randomUUID().toString()
            // Stored before the widget is populated, because a WidgetModule built for this id
            // throws when the repository has no bag under it.
            applicationStateRepository.addPlacementStateBag(
                PlacementStateBag(
                    executeId = executeId,
                    placementViewData = PlacementViewData.from(placement, response.sessionId, pageInstanceGuid),
                    placementViewCallBack = CallbackAdapter(placement.id, callback, executeId),
                    roktEventCallback = roktEventCallback
                )
            )
            widget.populateWidget(executeId, placement.id)
        }
    }

    /**
     * The caller sees the loading indicator first. The result then comes back through execute, so
     * a fetched answer passes the same init, offer and widget checks as one handed in directly.
     */
    private fun fetchExperience(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktLegacy.RoktLegacyCallback?,
        viewIdMap: Map<String, WeakReference<WidgetLegacy>>?,
        roktEventCallback: RoktLegacy.RoktLegacyEventCallback?
    ) {
        callback?.onShouldShowLoadingIndicator()
        Single.fromCallable {
            // Sends the current session id, which is null before any answer stored one. A null
            // attributes map is sent as an empty one.
            val response = api.experience(
                sessionHandler.getSessionId(),
                LayoutRequest(pageIdentifier = viewName, attributes = attributes.orEmpty())
            ).execute()
            // Retrofit's body() is null for a non-2xx answer. This turns, for example, a 404 into
            // "experiences answered 404", which goes to the error path and the NETWORK_ERROR
            // unload.
            val body = checkNotNull(response.body()) { "experiences answered ${response.code()}" }
            // The mapping runs inside the callable. If it fails, for example when valueOf meets a
            // layout code name the domain enum lacks and throws IllegalArgumentException, the
            // failure also takes the error path.
            WrappedPlacementExperienceModel(body.toPlacementExperience(), null, null, null)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe({ model ->
                execute(viewName, attributes, callback, viewIdMap, roktEventCallback, Result.Success(model))
            }, { error ->
                callback?.onShouldHideLoadingIndicator()
                // The indicator is hidden here because the Error branch of execute returns before
                // reaching its own hide call.
                execute(viewName, attributes, callback, viewIdMap, roktEventCallback, Result.Error(error))
            })
    }

    /**
     * The placements of the answer in the domain model; an answer of another type has none.
     */
    private fun NetworkExperienceResponse.toPlacementExperience() = ExperienceModel.PlacementExperienceModel(
        sessionId = sessionId,
        token = token,
        pageId = page?.pageId,
        placementContext = PlacementContext(
            placementContext.roktTagId,
            placementContext.pageInstanceGuid,
            placementContext.token
        ),
        placements = placements.orEmpty().map { placement ->
            Placement(
                id = placement.id,
                instanceGuid = placement.instanceGuid,
                token = placement.token,
                placementLayoutCode = placement.placementLayoutCode?.let { PlacementLayoutCode.valueOf(it.name) },
                offerLayoutCode = placement.offerLayoutCode,
                targetElementSelector = placement.targetElementSelector,
                placementConfigurables = placement.placementConfigurables,
                slots = placement.slots.map { slot ->
                    Slot(
                        instanceGuid = slot.instanceGuid,
                        token = slot.token,
                        offer = slot.offer?.let { offer ->
                            Offer(
                                campaignId = offer.campaignId,
                                creative = Creative(
                                    referralCreativeId = offer.creative.referralCreativeId,
                                    instanceGuid = offer.creative.instanceGuid,
                                    token = offer.creative.token,
                                    responseOptions = offer.creative.responseOptions.map {
                                        // DomainMapper.run brings DomainMapper's toModel extension
                                        // into scope for each response option.
                                        DomainMapper.run { it.toModel() }
                                    },
                                    copy = offer.creative.copy
                                )
                            )
                        }
                    )
                }
            )
        }
    )

    /**
     * Tells the caller's callback about one placement; unloading ends the placement's state.
     */
    private inner class CallbackAdapter(
        private val placementId: String,
        private val callback: RoktLegacy.RoktLegacyCallback?,
        private val executeId: String
    ) : PlacementViewCallBack {
        // Each adapter method forwards to the caller's callback with this placement's id added,
        // and does nothing when the callback is null.
        override fun onPlacementReady() {
            callback?.onPlacementReady(placementId)
        }

        // The caller's onLoad takes no placement id, so when several placements are shown, this
        // call does not say which one loaded.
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

        // The handler is passed to the caller unchanged.
        override fun onFirstPositiveEngagement(handler: RoktLegacy.RoktLegacyEventHandler) {
            callback?.onFirstPositiveEngagement(placementId, handler)
        }

        override fun onPlacementCompleted() {
            callback?.onPlacementCompleted(placementId)
        }

        override fun onPlacementClosed() {
            callback?.onPlacementClosed(placementId)
        }

        // The bag is removed before the caller hears of the unload. From then on, a lookup by this
        // execute id, such as WidgetModule's, finds nothing.
        override fun onUnload(reason: RoktLegacy.UnloadReasons) {
            applicationStateRepository.removePlacementStateBag(executeId)
            callback?.onUnload(reason)
        }
    }

    private companion object {
        const val TAG = "Execute"
        /**
         * The diagnostic code for a failed execute.
         */
        const val CODE_EXECUTE = "[EXECUTE]"
    }
}
