/*
 * Keeps every argument of one Component call so the Compose runtime can call that composable again
 * on its own. The runtime calls invoke with a Composer and a changed-flags number, and invoke
 * forwards the stored values, adjusted flags and the stored default mask.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.UiModel
import kotlin.jvm.internal.Lambda

/**
 * Restarts [Component] with the captured arguments when its scope is recomposed.
 */
class ComponentContent(
    val uiModel: UiModel,
    val breakpointIndex: Int,
    val componentState: ComponentState,
    val modifier: Modifier,
    val windowSize: Long,
    val pseudoState: PseudoState,
    val distributionContent: Function4<*, *, *, *, *>,
    val onEventSent: Function1<*, *>,
    val changed: Int,
    val default: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The casts throw ClassCastException on any other type; the incoming changed number is
        // unboxed only for that check and its value is never used.
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // The flags come only from the captured changed value: ORing 1 sets its lowest bit before
        // updateChangedFlags, so 0b0110 becomes 0b0111.
        val updatedFlags = updateChangedFlags(changed or 1)
        val state = pseudoState
        val defaultMask = default
        Component(
            uiModel,
            breakpointIndex,
            componentState,
            modifier,
            windowSize,
            state,
            distributionContent,
            onEventSent,
            composer,
            updatedFlags,
            defaultMask
        )
        return Unit
    }
}
