/*
 * Collects the experience models for one execute call and sends each to a rendering path, using
 * the state bag stored under executeId for start and end timestamps. Placement models are wrapped
 * with those timestamps and the partner fonts, then passed to the legacy single-step or two-step
 * execute. Layout models hide the loading indicator, post three events and go to plugin handling.
 * Any exception inside the try block ends in the legacy execute path with an error result. Both
 * the placement path and the error path launch the timing send on the given scope.
 */
package com.raltetia.roktsdk

import android.graphics.Typeface
import com.raltetia.core.Result
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.utilities.FontFamilyStoreImpl
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ExecuteCollector(
    private val implementation: RoktInternalImplementation,
    private val executeId: String,
    private val scope: CoroutineScope,
    private val fontTypefaces: Map<String, WeakReference<Typeface>>?,
    private val placeholders: Map<String, WeakReference<Widget>>,
    private val eventCallback: Rokt.RoktEventCallback?,
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val callback: Rokt.RoktCallback?,
    private val timeStampedViewName: String,
    private val partnerAppConfigMode: PartnerAppConfigMode,
    ): FlowCollector<ExperienceModel> {
    override suspend fun emit(value: ExperienceModel): Unit = with(implementation) {
        // Timestamps are captured before the try block, so a failure here is not turned into the
        // error result below.
        captureEventTimeStamps(value)
        try {
            // The end timestamp is updated before the state bag is read; if no bag exists for
            // executeId, both timestamps below are null.
            updateEventEndTimestamp(executeId)
            val eventStartTimestamp = applicationStateRepository.getExecuteStateBag(executeId)?.eventStartTimestamp
            val eventEndTimeStamp = applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp
            when (value) {
                is ExperienceModel.PlacementExperienceModel -> {
                    // This is launched rather than awaited, so timings go out alongside the legacy
                    // call that follows.
                    scope.launch {
                        sendTimings()
                    }
                    val experienceModel = WrappedPlacementExperienceModel(
                        value,
                        eventStartTimestamp,
                        eventEndTimeStamp,
                        fontTypefaces
                    )
                    // Only this branch converts the placeholders; the layout branch passes the
                    // original map to handlePlugins.
                    val mappedPlaceholders = transformWidgets(placeholders)
                    // A non-null event callback selects the two-step path, which also receives
                    // that callback; otherwise the single-step path is used.
                    eventCallback?.let {
                        legacyExecute2Step(
                            viewName,
                            attributes,
                            callback,
                            mappedPlaceholders,
                            it,
                            Result.Success(experienceModel)
                        )
                    } ?: run {
                        legacyExecute(
                            viewName,
                            attributes,
                            callback,
                            mappedPlaceholders,
                            Result.Success(experienceModel)
                        )
                    }
                }
                is ExperienceModel.LayoutExperienceModel -> {
                    // The loading indicator is hidden twice: once through the callback and once as
                    // an event sent to every listener registered for viewName.
                    callback?.onShouldHideLoadingIndicator()
                    applicationStateRepository.getAllEventListener(viewName).onEach {
                        it.onEvent(RoktEvent.HideLoadingIndicator)
                    }

                    val sessionId = value.sessionId
                    val pageInstanceGuid = value.placementContext.pageInstanceGuid
                    val token = value.placementContext.token
                    // Three events share the same session, page instance and token; the first two
                    // carry the start timestamp and the last carries the end timestamp.
                    roktEventRepository.postEvent(
                        3,
                        sessionId,
                        pageInstanceGuid,
                        token,
                        eventStartTimestamp
                    )
                    roktEventRepository.postEvent(
                        4,
                        sessionId,
                        pageInstanceGuid,
                        token,
                        eventStartTimestamp
                    )
                    roktEventRepository.postEvent(
                        5,
                        sessionId,
                        pageInstanceGuid,
                        token,
                        eventEndTimeStamp
                    )
                    val partnerDataInfo = PartnerDataInfo(
                        executeId,
                        viewName,
                        attributes,
                        timeStampedViewName,
                        partnerAppConfigMode,
                    )
                    // Partner fonts replace the store's map only when they are given. The cast
                    // throws if the store is another type, and that exception lands in the catch
                    // block.
                    if (fontTypefaces != null) {
                        (appProvider.fontFamilyStore as FontFamilyStoreImpl).partnerTypefaceMap = fontTypefaces
                    }
                    handlePlugins(
                        viewName,
                        value.plugins,
                        sessionId,
                        executeId,
                        partnerDataInfo,
                        placeholders,
                        callback,
                    )
                }
            }
        } catch (e: Exception) {
            scope.launch {
                sendTimings()
            }
            // The error path passes no placeholders, only the exception wrapped in Result.Error.
            legacyExecute(
                viewName,
                attributes,
                callback,
                null,
                Result.Error(e)
            )
        }
    }
}
