/*
 * Turns UI events for one marketing offer into one-shot effects and repository calls. URL,
 * response and close events become effects through setEffect. LoadSavedLayout stores the dark mode
 * flag and starts loading the saved placement, which fills layoutModel and plugin. Visibility
 * changes go to the signal-viewed repository, and UI exceptions and handled errors are posted as
 * diagnostics with the layout's session id. Visibility reports are dropped until a LoadSavedLayout
 * load has finished.
 */
package com.raltetia.marketing.impl.ui

import androidx.compose.material.postDiagnostics
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import java.util.concurrent.atomic.AtomicBoolean

public class MarketingOfferViewModel(
    private val roktLayoutRepository: RoktLayoutRepository,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    private val roktSignalViewedRepository: RoktSignalViewedRepository,
    val offerId: Int,
    private val pluginId: String,
    handle: SavedStateHandle,
) : BaseViewModel<MarketingContract.State, MarketingContract.Effect>() {
    /**
     * Set by getSavedPlacement only when the saved experience is a layout experience; visibility
     * handling and handleError check isInitialized before reading it.
     */
    private lateinit var layoutModel: ExperienceModel.LayoutExperienceModel
    private var plugin: PluginModel? = null
    /**
     * Kept in the SavedStateHandle so it survives process recreation; neverEqualPolicy makes every
     * assignment count as a change, even one that reuses the same map instance.
     */
    private var customStateMap: MutableMap<String, Int> by handle.saveable {
        mutableStateOf(mutableMapOf(), neverEqualPolicy())
    }
    private var viewableItems = listOf(1)
    /**
     * Holds the dark mode flag from the latest LoadSavedLayout event.
     */
    private val isDarkModeEnabled = AtomicBoolean(false)

    override suspend fun handleEvents(event: BaseContract.Event) {
        when (event) {
            is BaseContract.Event.UrlSelection ->
                setEffect {
                    MarketingContract.Effect.UrlSelected(event.url, event.linkTarget)
                }

            is BaseContract.Event.ResponseButtonSelected ->
                setEffect {
                    MarketingContract.Effect.ResponseSelected(event.response, event.linkTarget)
                }

            is BaseContract.Event.LoadSavedLayout -> {
                isDarkModeEnabled.set(event.isDarkModeEnabled)
                getSavedPlacement()
            }
            is BaseContract.Event.CloseSelection ->
                setEffect {
                    MarketingContract.Effect.ClosePlacement
                }
            is BaseContract.Event.OfferVisibilityChanged -> {
                // Visibility events that arrive before the saved layout has loaded are ignored
                // rather than reported.
                if (::layoutModel.isInitialized) {
                    val pluginModel = layoutModel.plugins.first { it.id == pluginId }
                    // event.offerId indexes the plugin's slot list; a slot without an offer gives
                    // a null creative, which is reported below as empty catalog and instance ids.
                    val creative = pluginModel.slots[event.offerId].offer?.creative
                    roktSignalViewedRepository.reportComponentVisibility(
                        sessionId = layoutModel.sessionId,
                        catalogItemId = creative?.token ?: "",
                        instanceGuid = creative?.instanceGuid ?: "",
                        pageInstanceGuid = layoutModel.placementContext.pageInstanceGuid,
                        cartItemId = emptyList<Any>(),
                        attributes = emptyList<Any>(),
                        visible = event.visible,
                    )
                }
            }
            is BaseContract.Event.UiException ->
                roktDiagnosticRepository.postDiagnostics(
                    errorType = DiagnosticErrorTypeModel.VIEW,
                    message = Utils.toDiagnosticsString(event.throwable),
                    attributes = 2,
                    sessionId = layoutModel.sessionId,
                )
            else -> {
            }
        }
    }

    private fun getSavedPlacement() {
        safeLaunch {
            // The lambda receives the loaded experience; experiences of any other type leave
            // layoutModel and plugin unset.
            call(roktLayoutRepository.getSavedPlacement()) { experience ->
                if (experience is ExperienceModel.LayoutExperienceModel) {
                    layoutModel = experience
                    // first throws NoSuchElementException if no plugin has pluginId.
                    plugin = experience.plugins.first { it.id == pluginId }
                }
            }
        }
    }

    override fun handleError(exception: Throwable) {
        // The base handling runs first, and then the diagnostic is posted in a separate launch.
        super.handleError(exception)
        safeLaunchWithCatch {
            // The session id is null when the error happens before a layout has loaded.
            roktDiagnosticRepository.postDiagnostics(
                errorType = DiagnosticErrorTypeModel.ERROR,
                message = Utils.toDiagnosticsString(exception),
                attributes = 3,
                sessionId = if (::layoutModel.isInitialized) layoutModel.sessionId else null,
            )
        }
    }
}
