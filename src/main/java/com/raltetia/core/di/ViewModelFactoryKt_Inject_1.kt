/*
 * Packs many composable restart blocks, content lambdas and one measure lambda into a single
 * two-argument function, with classId choosing the behaviour. The fields viewModelFactory and
 * content only hold the two values the chosen call needs, whatever their names say, and changed
 * holds the caller's flag bits. In most branches p1 is the Composer, p2 is unused, and a
 * composable is called again with changed or 1 passed through Updater.updateChangedFlags. Branches
 * 2, 5 and 7 read p2 as change bits and may skip, and branch 3 measures by subcomposing a branch-2
 * instance.
 */
package com.raltetia.core.di

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt
import androidx.compose.material.`MaterialThemeKt$MaterialTheme$1$1`
import androidx.compose.material.TextKt
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHostKt
import com.adobe.marketing.mobile.assurance.internal.`AssuranceAppState$SessionPhase`
import com.adobe.marketing.mobile.assurance.internal.`AssuranceConstants$AssuranceConnectionError`
import com.adobe.marketing.mobile.assurance.internal.ui.common.ConnectionState
import com.adobe.marketing.mobile.assurance.internal.ui.error.`AssuranceErrorScreenKt$AssuranceErrorScreen$1$2`
import com.google.android.gms.internal.mlkit_vision_common.zzap
import com.google.android.gms.internal.mlkit_vision_common.zzax
import com.google.android.gms.internal.mlkit_vision_common.zzaz
import com.google.android.gms.internal.mlkit_vision_common.zzbe
import com.google.android.gms.internal.mlkit_vision_common.zzbg
import com.google.android.gms.internal.mlkit_vision_common.zzbk
import com.google.android.gms.internal.mlkit_vision_common.zzbl
import com.raltetia.core.uimodel.BottomSheetUiModelKt
import com.urbanairship.android.layout.environment.State
import kotlin.reflect.KProperty0
import org.soltavik.runtime.MultiActionLambda

/** Restart and content lambdas of several composables, selected by [classId]. */
class ViewModelFactoryKt_Inject_1(
    @JvmField val viewModelFactory: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
    @JvmField val classId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Takes content first and viewModelFactory second, then stores them in the primary order;
     * branch 3 uses this to place the box scope in viewModelFactory, where branch 2 reads it.
     */
    constructor(content: ComposableLambdaImpl, viewModelFactory: Any?, changed: Int, classId: Int) :
        this(viewModelFactory, content, changed, classId)

    /**
     * Returns Unit from every composable branch, while branch 3 returns whatever the
     * MeasurePolicy's measure call returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                val composer = p1 as Composer
                // This is the restart block registered by Inject: it sets bit 1, the bit that
                // Inject's 0x5b skip test checks, before the flags pass through
                // updateChangedFlags.
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                val lambda = content as ComposableLambdaImpl
                Inject(viewModelFactory as ViewModelFactory, lambda, composer, updateChangedFlags)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // Restarts Canvas with the Modifier and drawing lambda it was first called with.
                ImageKt.Canvas(viewModelFactory as Modifier, content as Function1<*, *>, composer, updateChangedFlags)
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                // This content lambda is built by branch 3, and a p2 of 2 after masking with 0xb
                // means no change, so it skips while the composer is skipping; for example p2 6
                // gives 2 and may skip, while p2 3 gives 3 and runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shifts the captured flags right by 6 and keeps only the 0x70 field, so
                    // changed 0x400 becomes 0x10.
                    val flags = changed shr 6 and 0x70
                    (content as ComposableLambdaImpl)
                        .invoke(viewModelFactory as BoxWithConstraintsScopeImpl, composer, flags)
                }
                Unit
            }
            3 -> {
                // As a measure lambda, p1 is the SubcomposeMeasureScope and p2 is boxed
                // Constraints. It wraps both in a BoxWithConstraintsScopeImpl, builds a branch-2
                // instance so content receives that scope, subcomposes it, and hands the
                // measurables with the same raw constraints to the MeasurePolicy held in
                // viewModelFactory.
                val scope = p1 as SubcomposeMeasureScope
                val constraintsValue = (p2 as Constraints).value
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraintsValue)
                val boxContent = ViewModelFactoryKt_Inject_1(content as ComposableLambdaImpl, boxScope, changed, 2)
                // Using Unit as the slot id makes every measure pass subcompose into the same
                // slot, so the content's composition is reused rather than recreated.
                val measurables = scope.subcompose(Unit, ComposableLambdaImpl(-1945019079, boxContent, true))
                (viewModelFactory as MeasurePolicy).measure_3p2s80s(scope, measurables, constraintsValue)
            }
            4 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // Restarts ScrollPositionUpdater with the property reference and LazyListState it
                // received.
                BottomSheetUiModelKt.ScrollPositionUpdater(
                    viewModelFactory as KProperty0<*>,
                    content as LazyListState,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the same 0xb skip test as branch 2; otherwise the remembered holder is
                    // assigned to wrappedHolder before content is invoked, so content always
                    // receives a LazySaveableStateHolder that is already wired to it.
                    val wrappedHolder = State.rememberSaveableStateHolder(composer)
                    val holder = viewModelFactory as LazySaveableStateHolder
                    holder.wrappedHolder = wrappedHolder
                    // Moves the captured bits three places up, keeps only the 0x70 field and adds
                    // 8; for example changed 6 gives 0x30 or 8, which is 0x38.
                    val flags = changed shl 3 and 0x70 or 8
                    (content as ComposableLambdaImpl).invoke(holder, composer, flags)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // Restarts InlineChildren with the AnnotatedString and its list of inline entries.
                AnnotatedStringResolveInlineContentKt.InlineChildren(
                    viewModelFactory as AnnotatedString,
                    content as List<*>,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                // Uses the same skip test; otherwise it provides the Typography's body1 style to a
                // composable lambda keyed 181426554 that wraps content together with the captured
                // flags.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.ProvideTextStyle(
                        (viewModelFactory as Typography).body1,
                        ThreadMap_jvmKt.composableLambda(
                            composer,
                            181426554,
                            `MaterialThemeKt$MaterialTheme$1$1`(content as ComposableLambdaImpl, changed, 0),
                        ),
                        composer,
                        48,
                    )
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // Restarts ProvideTextStyle with an explicit TextStyle, whereas branch 7 takes the
                // style from a Typography.
                TextKt.ProvideTextStyle(
                    viewModelFactory as TextStyle,
                    content as Function2<*, *, *>,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val values = viewModelFactory as Array<ProvidedValue<*>>
                // Passing a shallow copy means CompositionLocalProvider never shares the captured
                // array, so writes to one do not reach the other.
                val valuesCopy = values.copyOf()
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                Updater.CompositionLocalProvider(valuesCopy, content as Function2<*, *, *>, composer, updateChangedFlags)
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // This is the single-value form of branch 9, taking one ProvidedValue instead of
                // an array.
                Updater.CompositionLocalProvider(
                    viewModelFactory as ProvidedValue<*>,
                    content as ComposableLambdaImpl,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                // Unlike the other restart branches, this one ORs in 1 after updateChangedFlags,
                // and it passes viewModelFactory to content uncast, so a null value reaches the
                // lambda unchanged.
                val flags = Updater.updateChangedFlags(changed) or 1
                (content as ComposableLambdaImpl).invoke(viewModelFactory, composer, flags)
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // Restarts SubcomposeLayout with its Modifier and measure lambda.
                LayoutKt.SubcomposeLayout(
                    viewModelFactory as Modifier,
                    content as Function2<*, *, *>,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                // Restarts ProvideAndroidCompositionLocals for the AndroidComposeView around
                // content.
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                    viewModelFactory as AndroidComposeView,
                    content as ComposableLambdaImpl,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                // Here changed or 1 goes to PopulateVisibleList directly, without passing through
                // updateChangedFlags.
                val flags = changed or 1
                DialogHostKt.PopulateVisibleList(
                    viewModelFactory as SnapshotStateList<*>,
                    content as Collection<*>,
                    composer,
                    flags,
                )
                Unit
            }
            // Branches 15 to 20 and the else branch call functions on zzap, zzax, zzaz, zzbe,
            // zzbg, zzbk and zzbl in the same restart shape. Each cast must match what the
            // instance was built with, or the call throws ClassCastException.
            15 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                zzap.AssuranceNavHost(
                    viewModelFactory as NavHostController,
                    content as `AssuranceAppState$SessionPhase`,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                zzax.DialPadView(
                    viewModelFactory as ParcelableSnapshotMutableState<*>,
                    content as Function1<*, *>,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                zzaz.NumberRow(viewModelFactory as List<*>, content as Function1<*, *>, composer, updateChangedFlags)
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                zzbe.PinErrorView(
                    viewModelFactory as `AssuranceConstants$AssuranceConnectionError`,
                    content as Function1<*, *>,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                val action = content as MultiActionLambda
                zzbg.ActionButtonRow(viewModelFactory as ConnectionState, action, composer, updateChangedFlags)
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                zzbk.QuickConnectView(
                    viewModelFactory as androidx.compose.runtime.State<*>,
                    content as MultiActionLambda,
                    composer,
                    updateChangedFlags,
                )
                Unit
            }
            else -> {
                // Every classId above 20, and any negative one, lands in this branch.
                val composer = p1 as Composer
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                val onClose = content as `AssuranceErrorScreenKt$AssuranceErrorScreen$1$2`
                zzbl.CloseButton(viewModelFactory as Modifier, onClose, composer, updateChangedFlags)
                Unit
            }
        }
    }
}
