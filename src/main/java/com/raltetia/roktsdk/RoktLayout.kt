/*
 * Composable that passes its arguments to RoktScreen and adds two values of its own: a page
 * instance identifier and an optional color-mode configuration built from the config. Both are
 * created inside remember with no keys. They are computed at first composition and then kept
 * across recompositions, so later changes to config do not rebuild the mode.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import java.util.UUID
import com.raltetia.core.models.ColorMode
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.roktsdk.ui.RoktScreen

@Composable
public fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    config: RoktConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
) {
    // Keyed by a random UUID at first composition and kept across recompositions by
    // remember; neverEqualPolicy makes any write notify readers even if the string is unchanged.
    val pageInstanceGuid = remember { mutableStateOf(UUID.randomUUID().toString(), neverEqualPolicy()) }

    // Null when config or its colorMode is null; otherwise each RoktConfig color mode maps to the
    // core ColorMode of the same name.
    val mode = remember {
        config?.colorMode?.let {
            PartnerAppConfigMode(
                when (it) {
                    RoktConfig.ColorMode.LIGHT -> ColorMode.LIGHT
                    RoktConfig.ColorMode.DARK -> ColorMode.DARK
                    RoktConfig.ColorMode.SYSTEM -> ColorMode.SYSTEM
                },
            )
        }
    }

    // Passes the current string in the guid state rather than the state itself, so reading it here
    // subscribes this composable to later writes.
    RoktScreen(
        sdkTriggered = sdkTriggered,
        viewName = viewName,
        pageInstanceGuid = pageInstanceGuid.value,
        attributes = attributes,
        location = location,
        is2Step = is2Step,
        fulfillmentAttributes = fulfillmentAttributes,
        configMode = mode,
        onLoad = onLoad,
        onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
        onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
        onUnload = onUnload,
        onEventHandler = onEventHandler,
    )
}
