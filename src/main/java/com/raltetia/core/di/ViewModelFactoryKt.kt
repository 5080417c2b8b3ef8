/*
 * Shares a ViewModelFactory with composables through LocalViewModelFactory: Inject provides it to
 * a content lambda, and getViewModelFactory reads it back, throwing IllegalStateException if none
 * was provided. Inject builds a dirty mask of changed arguments, skips when neither changed, and
 * registers a restart block that calls it again. Config factory instances with ids 4, 5 and 6 are
 * also exposed as fields.
 */
package com.raltetia.core.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.raltetia.core.models.RoktSdkConfig_Factory

@JvmField
val SDK_CONFIG_FACTORY_4 = RoktSdkConfig_Factory(4)

@JvmField
val SDK_CONFIG_FACTORY_5 = RoktSdkConfig_Factory(5)

@JvmField
val SDK_CONFIG_FACTORY_6 = RoktSdkConfig_Factory(6)

// Provides viewModelFactory to content through LocalViewModelFactory; skips when neither argument changed.
fun Inject(
    viewModelFactory: ViewModelFactory,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1482387240)
    // Bits 0xe describe viewModelFactory and bits 0x70 describe content; the composer is asked
    // only when the caller left that field at 0, and it marks 4 or 32 for changed and 2 or 16 for
    // unchanged.
    var dirty =
        if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(viewModelFactory)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 32 else 16
    }
    // 18 is 2 or 16, meaning both arguments are unchanged; because bit 1 lies inside the 0x5b
    // mask, a caller that passes it set never skips.
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        Updater.CompositionLocalProvider(
            arrayOf<ProvidedValue<*>>(LocalViewModelFactory.LocalViewModelFactory provides viewModelFactory),
            content,
            composerImpl,
            dirty and 0x70 or 8,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ViewModelFactoryKt_Inject_1(viewModelFactory, content, changed, 0)
    }
}

fun getViewModelFactory(composer: Composer): ViewModelFactory {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(1640748059)
    composerImpl.startReplaceableGroup(1893079543)
    val factory = composerImpl.consume(LocalViewModelFactory.LocalViewModelFactory) as ViewModelFactory?
    composerImpl.end(false)
    val result = factory ?: error("No ViewModelFactory was provided via LocalViewModelFactory")
    composerImpl.end(false)
    return result
}
