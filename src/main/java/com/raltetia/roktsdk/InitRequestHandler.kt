/*
 * Runs the SDK init request and copies the server's init settings into the shared RoktSdkConfig.
 * For each model received, it marks init as succeeded, stores the launch delay, session timeout
 * and feature flags, downloads only fonts not known locally, and sets up icons. An upstream error
 * marks init as failed instead.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktInitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class InitRequestHandler(
    private val roktInitRepository: RoktInitRepository,
    internal val diagnosticRepository: RoktDiagnosticRepository,
    internal val fontManager: FontManager,
    internal val roktSdkConfig: RoktSdkConfig
) {

    suspend fun init(fontPostScriptNames: Set<String>, fontFilePathMap: Map<String, String>): Flow<WrappedInitModel> {
        return roktInitRepository.init()
            .catch {
                roktSdkConfig.initState = InitState.FAILED
                diagnosticRepository.postDiagnostics(
                    DiagnosticErrorTypeModel.INIT,
                    it.stackTraceToString()
                )
            }
            .map { wrappedInitModel ->
                roktSdkConfig.initState = InitState.SUCCESS

                roktSdkConfig.defaultLaunchDelayMilliseconds = wrappedInitModel.defaultLaunchDelayMilliseconds
                wrappedInitModel.clientSessionTimeoutMilliseconds?.let {
                    roktSdkConfig.clientSessionTimeoutMilliseconds = it.toInt()
                }
                // Fonts already known locally are not downloaded again
                val allFontPostScriptNames = fontPostScriptNames + fontFilePathMap.keys
                // Null when the server sends no fonts. For example, if names A and B are known
                // locally and the server sends fonts A, B and C, only C is downloaded.
                val fontFilePathModels = wrappedInitModel.fonts
                    ?.filter { !allFontPostScriptNames.contains(it.fontPostScriptName) }
                    ?.let { fontManager.downloadFonts(it) }
                fontManager.setUpRoktIcons()
                roktSdkConfig.remoteFeatureFlags.putAll(wrappedInitModel.featureFlags)
                // A new model is emitted holding the local font path map and the download result.
                WrappedInitModel(
                    roktFontConfig = fontFilePathMap,
                    fonts = fontFilePathModels
                )
            }
    }
}
