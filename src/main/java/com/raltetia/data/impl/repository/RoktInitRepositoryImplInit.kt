/*
 * Fetches the init response from the data source and emits a single domain InitResponseModel,
 * turning the network font entries and feature flags into domain form along the way.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.FontItemStyleModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.network.api.NetworkFontItemStyle
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<InitResponseModel>.emitInitResponse(impl: RoktInitRepositoryImpl) {
    // fetch the init configuration and emit it mapped to the domain model
    val response = impl.datasource.init()
    with(impl.domainMapper) {
        // A null font list stays null rather than becoming empty; each entry copies its fields as
        // they are and converts only the style.
        val fonts = response.fonts?.map {
            FontItemModel(
                fontName = it.fontName,
                fontUrl = it.fontUrl,
                fontStyle = when (it.fontStyle) {
                    NetworkFontItemStyle.Normal -> FontItemStyleModel.Normal
                    NetworkFontItemStyle.Bold -> FontItemStyleModel.Bold
                    NetworkFontItemStyle.Italic -> FontItemStyleModel.Italic
                    // A missing style falls back to Normal, so a font sent without a style is
                    // treated the same as an explicit Normal entry.
                    null -> FontItemStyleModel.Normal
                },
                fontWeight = it.fontWeight,
                fontPostScriptName = it.fontPostScriptName,
            )
        }
        // Feature flags keep their keys but keep only each value's match field.
        emit(
            InitResponseModel(
                defaultLaunchDelayMilliseconds = response.defaultLaunchDelayMilliseconds,
                clientTimeoutMilliseconds = response.clientTimeoutMilliseconds,
                clientSessionTimeoutMilliseconds = response.clientSessionTimeoutMilliseconds,
                fonts = fonts,
                featureFlags = response.featureFlags.mapValues { (_, value) -> value.match },
            ),
        )
    }
}
