/*
 * Packs many unrelated one-argument callbacks into a single Function1 class, so each instance is
 * just an integer selector plus two captured objects. The constructors store the selector,
 * `target` and `argument` without checking them. `invoke` branches on the selector, casts `p1`,
 * `target` and `argument` to the types that branch expects, and then runs it. The branches cover
 * several jobs: writing into a shared string ref, formatting edit commands as log lines, updating
 * layout and popup properties, shutting down an actor queue, navigation and lifecycle setup,
 * completing a future, registering nav routes, quick-connect actions, filter and index helpers,
 * building a WebView, and form-state updates. A selector paired with the wrong captured types
 * fails with a ClassCastException the first time `invoke` is called.
 */
package org.soltavik.runtime

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import com.adobe.marketing.mobile.assurance.internal.AssuranceComponentRegistry
import com.adobe.marketing.mobile.assurance.internal.AssuranceSessionOrchestrator
import com.adobe.marketing.mobile.assurance.internal.ui.common.ConnectionState
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.QuickConnectScreenAction
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.QuickConnectViewModel
import com.adobe.marketing.mobile.services.Log
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.RichTextUiModel
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.ButtonModel
import com.urbanairship.android.layout.model.CheckboxController
import com.urbanairship.android.layout.model.RadioInputController
import com.urbanairship.android.layout.model.TextInputModel
import com.urbanairship.android.layout.property.StateAction
import com.urbanairship.android.layout.reporting.FormData
import com.urbanairship.json.JsonValue
import kotlinx.coroutines.channels.BufferedChannel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import java.nio.charset.StandardCharsets
import java.util.ArrayList

/**
 * A single one-argument function whose behavior is selected by [classId].
 */
public class MultiActionLambda : Lambda<Any?>, (Any?) -> Any? {
  /**
   * Chooses the branch in `invoke`. Values 0 to 20 have their own branches, and any other value
   * falls to the last branch, which expects a HandlerContext target and a Runnable argument.
   */
  @JvmField
  public val classId: Int

  /**
   * Typed only as Any?, so a mismatch between this, `argument` and `classId` is not caught at
   * construction; it surfaces as a cast failure inside `invoke`.
   */
  @JvmField
  public val target: Any?

  @JvmField
  public val argument: Any?

  public constructor(classId: Int, target: Any?, argument: Any?) : super(1) {
    // The general constructor accepts any selector and any pair of objects as given.
    this.classId = classId
    this.target = target
    this.argument = argument
  }

  /**
   * Fixes selector 11, a filtering step: `target` is called as a predicate on each value, and the
   * values it accepts are collected into the given list.
   */
  public constructor(target: Function1<*, *>, argument: ArrayList<Any?>) : super(1) {
    this.classId = 11
    this.target = target
    this.argument = argument
  }

  /**
   * Fixes selector 12: `invoke` treats its parameter as an index into the JSONArray and passes the
   * element at that index to `target`.
   */
  public constructor(target: Function1<*, *>, argument: JSONArray) : super(1) {
    this.classId = 12
    this.target = target
    this.argument = argument
  }

  /**
   * The return type depends on the branch: a String for 1, a Boolean for 11, an onDispose result
   * for 3, 6 and 7, a WebView for 13, a new state for 16 to 20, and Unit for most others.
   */
  public override fun invoke(p1: Any?): Any? {
    val unit = Unit
    val argument = this.argument
    val target = this.target
    // Starts true and is cleared only by branches 11 and 18, which return it or build form data
    // from it.
    var z = true
    when (this.classId) {
      0 ->
        {
          // Empty strings are ignored, so the ref keeps its previous value.
          val it = p1 as String
          if (it.length > 0) {
            // Compares by identity, not by content.
            if ((target as org.soltavik.runtime.TelemetryBatcher).encryptedHeader !== it) {
              (argument as Ref.ObjectRef<String>).element = it
            }
          }
          return unit
        }
      1 ->
        {
          val command = p1 as androidx.compose.ui.text.input.EditCommand

          // The line starts with " > " when `target` is this very command instance and with three
          // spaces otherwise, so the marked command stands out in an aligned list.
          val builder = StringBuilder()
          val failedCommand = target
          val line: StringBuilder = builder.append(if (failedCommand === command) " > " else "   ")
          val details: StringBuilder
          val description: String
          if (command is androidx.compose.ui.text.input.CommitTextCommand) {
            // Text-carrying commands report only the text length, not the text. For example,
            // committing "hello" with cursor 1 gives "CommitTextCommand(text.length=5,
            // newCursorPosition=1)".
            details =
              java.lang.StringBuilder()
                .append("CommitTextCommand(text.length=")
                .append((command as androidx.compose.ui.text.input.CommitTextCommand).annotatedString.text.length)
                .append(", newCursorPosition=")
                .append(command.newCursorPosition)
                .append(')')
            description = details.toString()
          } else if (command is androidx.compose.ui.text.input.SetComposingTextCommand) {
            details =
              java.lang.StringBuilder()
                .append("SetComposingTextCommand(text.length=")
                .append((command as androidx.compose.ui.text.input.SetComposingTextCommand).annotatedString.text.length)
                .append(", newCursorPosition=")
                .append(command.newCursorPosition)
                .append(')')
            description = details.toString()
          } else if (command is androidx.compose.ui.text.input.SetComposingRegionCommand) {
            // The remaining known command types are described by their own toString.
            description = (command as androidx.compose.ui.text.input.SetComposingRegionCommand).toString()
          } else if (command is androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
            description = (command as androidx.compose.ui.text.input.DeleteSurroundingTextCommand).toString()
          } else if (command is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
            description = (command as androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand).toString()
          } else if (command is androidx.compose.ui.text.input.SetSelectionCommand) {
            description = (command as androidx.compose.ui.text.input.SetSelectionCommand).toString()
          } else if (command is androidx.compose.ui.text.input.FinishComposingTextCommand) {
            (command as androidx.compose.ui.text.input.FinishComposingTextCommand).javaClass
            description = "FinishComposingTextCommand()"
          } else if (command is androidx.compose.ui.text.input.DeleteAllCommand) {
            (command as androidx.compose.ui.text.input.DeleteAllCommand).javaClass
            description = "DeleteAllCommand()"
          } else {
            // Types not listed above are named by their simple class name, with a placeholder for
            // anonymous classes that have none.
            description = "Unknown EditCommand: " +
              (command::class.simpleName ?: "{anonymous EditCommand}")
          }
          return line.append(description).toString()
        }
      2 ->
        {
          // `then` keeps the incoming modifier's elements first and appends the captured modifier
          // after them; the result replaces the node's modifier.
          val new = (p1 as androidx.compose.ui.Modifier).then(argument as androidx.compose.ui.Modifier)
          (this.target as androidx.compose.ui.node.LayoutNode).modifier = new
          return unit
        }
      3 ->
        {
          // The provider swap and the position update run as soon as the effect starts, and the
          // empty dispose block means nothing is undone when it leaves.
          val disposableEffectScope = p1 as DisposableEffectScope
          (this.target as PopupLayout).positionProvider = argument as PopupPositionProvider
          (this.target as PopupLayout).updatePosition()
          return disposableEffectScope.onDispose {}
        }
      4 ->
        {
          // The order is fixed: the callback sees the cause first, then the queue is closed with
          // that same cause, and only then are the leftover messages drained.
          val it = p1 as Throwable?
          (this.target as Function1<Throwable?, Unit>).invoke(it)
          val simpleActor = argument as SimpleActor<Any?>
          ((simpleActor.messageQueue as BufferedChannel<Any?>).closeOrCancelImpl(it, false))
          // Hand every message still queued to the undelivered-element handler.
          do {
            // `getOrNull` yields null once nothing can be received, so the loop stops at the first
            // null.
            val item: Any? = (simpleActor.messageQueue as BufferedChannel<Any?>)
              .tryReceive().getOrNull()
            var u: Unit?
            if (item == null) {
              u = null
            } else {
              simpleActor.onUndeliveredElement(item, it)
              u = unit
            }
          } while (u != null)
          return unit
        }
      5 ->
        {
          val it = p1 as NavOptionsBuilder

          // Enter and exit animations are always zeroed, whether or not the pop-up settings below
          // are applied.
          val builder = it.builder
          builder.enterAnim = 0
          builder.exitAnim = 0
          val dest = this.target as NavDestination
          // Only a NavGraph target can get pop-up settings; any other destination leaves the
          // options with just the zeroed animations.
          if (dest is NavGraph) {
            // Walks from the target up through its parents. If any node on that chain equals the
            // parent of the controller's current destination, the loop exits with no pop-up set.
            // Only when the chain runs out without a match does it pop up to the graph's start
            // destination and save state. For example, if the current destination's parent is the
            // target graph itself, the first step matches and nothing is popped.
            val iterator: Iterator<NavDestination> =
              generateSequence<NavDestination>(dest) { node -> node.parent }.iterator()
            var destination: NavDestination
            var currentDestination: NavDestination?
            do {
              val controller = argument as NavHostController
              if (!iterator.hasNext()) {
                it.popUpToId = controller.graph.findStartDestination().id
                it.saveState = true
                return unit
              }
              destination = iterator.next()
              // The current destination is read again on every step rather than once before the
              // walk.
              currentDestination = controller.currentDestination
            } while (destination != currentDestination?.parent)
          }
          return unit
        }
      6 ->
        {
          val disposableEffectScope = p1 as DisposableEffectScope
          // Nothing happens when the effect starts; the transition for the captured entry is
          // reported complete only when the effect is disposed.
          val dialogNavigator = this.target as DialogNavigator
          val backStackEntry = argument as NavBackStackEntry
          return disposableEffectScope.onDispose {
            dialogNavigator.onTransitionComplete(backStackEntry)
          }
        }
      7 ->
        {
          val disposableEffectScope = p1 as DisposableEffectScope
          val backStackEntry = this.target as NavBackStackEntry
          val saveableStateHolder = argument as SnapshotStateList<Any?>

          // The list holds the entry from ON_START until ON_STOP. The contains check keeps a
          // repeated ON_START from adding it twice.
          val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
              if (!saveableStateHolder.contains(backStackEntry)) {
                saveableStateHolder.add(backStackEntry)
              }
            }
            if (event == Lifecycle.Event.ON_STOP) {
              saveableStateHolder.remove(backStackEntry)
            }
          }
          // A lifecycle observer added after the entry has already started is brought up to the
          // current state, so an entry that is already started gets its ON_START at once.
          backStackEntry.lifecycle.addObserver(observer)
          // Disposal only detaches the observer. An entry that is still in the list stays there,
          // because it is removed only on ON_STOP.
          return disposableEffectScope.onDispose {
            backStackEntry.lifecycle.removeObserver(observer)
          }
        }
      8 ->
        {
          // A null cause means success; a CancellationException cancels the delegate future, and
          // any other throwable is set on it as its exception.
          val it = p1 as Throwable?
          if (it != null) {
            if (it is java.util.concurrent.CancellationException) {
              (this.target as CallbackToFutureAdapter.Completer<Any?>)
                .attemptedSetting = true
              val future = (this.target as CallbackToFutureAdapter.Completer<Any?>).future
              // The completer's references are cleared only when the delegate accepted the
              // cancellation; if the future was already done, they stay in place.
              if (future != null && future.delegate.cancel(true)) {
                (this.target as CallbackToFutureAdapter.Completer<Any?>)
                  .tag = null
                (this.target as CallbackToFutureAdapter.Completer<Any?>)
                  .future = null
                (this.target as CallbackToFutureAdapter.Completer<Any?>)
                  .cancellationFuture = null
              }
            } else {
              (this.target as CallbackToFutureAdapter.Completer<Any?>)
                .attemptedSetting = true
              val future = (this.target as CallbackToFutureAdapter.Completer<Any?>).future
              // This uses the same clearing rule as the cancel path, but here it depends on
              // `setException` succeeding.
              if (future != null && future.delegate.setException(it)) {
                (this.target as CallbackToFutureAdapter.Completer<Any?>)
                  .tag = null
                (this.target as CallbackToFutureAdapter.Completer<Any?>)
                  .future = null
                (this.target as CallbackToFutureAdapter.Completer<Any?>)
                  .cancellationFuture = null
              }
            }
          } else {
            (this.target as CallbackToFutureAdapter.Completer<Any?>).set((argument as kotlinx.coroutines.DeferredCoroutine<*>).getCompleted())
          }
          return unit
        }
      9 ->
        {
          // Registers five routes on the builder. PinCode, QuickConnect and Error use
          // AssuranceNavHostLambda with selectors 0, 1 and 2, capturing `target` and the activity.
          // Status reuses a shared singleton lambda. Unknown uses CrossfadeAlphaLambda with
          // selector 4 and the activity only.
          val navHost = p1 as NavGraphBuilder

          val scope = navHost
          val onboardingModule = this.target as com.ralrelix.sdk.m.h
          val activity = argument as android.app.Activity

          val pinCodeLambda = org.soltavik.runtime.AssuranceNavHostLambda(onboardingModule,
            activity, 0)
          val pinCodeContent = ComposableLambdaImpl(-940005337, pinCodeLambda, true)
          scope.composable("PinCode", emptyList(), emptyList(), pinCodeContent)
          val quickConnectLambda = org.soltavik.runtime.AssuranceNavHostLambda(onboardingModule,
            activity, 1)
          val quickConnectContent = ComposableLambdaImpl(-174861346, quickConnectLambda, true)
          scope.composable("QuickConnect", emptyList(), emptyList(), quickConnectContent)
          val singletons = org.soltavik.runtime.ComposableSingletonsAssuranceNavHost
          scope.composable("Status", emptyList(), emptyList(), singletons.lambda_1)
          val errorLambda = org.soltavik.runtime.AssuranceNavHostLambda(onboardingModule,
            activity, 2)
          val errorContent = ComposableLambdaImpl(2039522272, errorLambda, true)
          scope.composable("Error", emptyList(), emptyList(), errorContent)
          val unknownLambda = CrossfadeAlphaLambda(4, activity)
          val unknownContent = ComposableLambdaImpl(999230433, unknownLambda, true)
          scope.composable("Unknown", emptyList(), emptyList(), unknownContent)
          return unit
        }
      10 ->
        {
          val event = p1 as QuickConnectScreenAction
          val vm = this.target as QuickConnectViewModel

          // A Cancel action resets the state to Disconnected, cleans up the manager, terminates
          // the session if a UI handler is registered, and finally finishes the activity.
          val isCancel = event is QuickConnectScreenAction.Cancel
          val connectionManager = vm.quickConnectManager
          val _state = vm._state as ParcelableSnapshotMutableState<Any?>
          if (isCancel) {
            _state.value = ConnectionState.Disconnected(null)
            connectionManager.cleanup()
            val sessionUIOperationHandler = AssuranceComponentRegistry.sessionUIOperationHandler
            if (sessionUIOperationHandler != null) {
              com.adobe.marketing.mobile.services.Log.debug("Assurance", "SessionUIOperationHandler",
                "On Cancel Clicked. Disconnecting session.")
              (sessionUIOperationHandler.a as AssuranceSessionOrchestrator).terminateSession(
                true)
            }
          } else {
            // Retry and Connect do the same thing: the state goes to Connecting and the device is
            // registered again. Any other action changes nothing.
            if (event is QuickConnectScreenAction.Retry) {
              _state.value = ConnectionState.Connecting
              connectionManager.registerDevice()
            } else if (event is QuickConnectScreenAction.Connect) {
              _state.value = ConnectionState.Connecting
              connectionManager.registerDevice()
            }
          }
          // The activity is finished only after the session termination above, and only when one
          // was captured.
          if (isCancel) {
            val activity = argument as Activity?
            if (activity != null) {
              activity.finish()
            }
          }
          return unit
        }
      11 ->
        {
          // Returns whether the predicate accepted `p1`; accepted values are appended to the list
          // in call order. The predicate must return a Boolean, or the cast fails.
          if ((this.target as Function1<Any?, Any?>).invoke(p1) as Boolean) {
            (argument as ArrayList<Any?>).add(p1)
          } else {
            z = false
          }
          return z
        }
      12 ->
        {
          // The index is truncated to an Int, so 2.7 reads element 2; JSONArray.get throws a
          // JSONException for an index outside the array.
          return (this.target as kotlin.jvm.functions.Function1<in Any?, Any?>).invoke((argument as JSONArray).get(
            (p1 as Number).toInt()))
        }
      13 ->
        {
          val context: Context = p1 as Context
          val webView: WebView = WebView(context)
          Log.debug("Services", "MessageContent", "Creating MessageContent")
          // The -1 values are MATCH_PARENT, so the WebView fills its parent in both directions.
          webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
          (this.target as Function1<WebView, Unit>).invoke(webView)

          // The HTML is loaded only after `target` has configured the view, so the settings it
          // applies are in place before loading starts.
          webView.loadDataWithBaseURL("file:///android_asset/", (argument as com.ralrelix.sdk.f1.c).a
          as String, "text/html", StandardCharsets.UTF_8.name(), null)
          return webView
        }
      14 ->
        {
          val offset = (p1 as Number).toInt()
          // The query covers the single offset that was tapped, and only the first URL annotation
          // found there is passed on.
          val annotation = (this.target as androidx.compose.ui.text.AnnotatedString).getUrlAnnotations(offset,
            offset).firstOrNull()
          if (annotation != null) {
            (argument as Function1<String, Unit>).invoke(
              (annotation.item as androidx.compose.ui.text.UrlAnnotation).url)
          }
          return unit
        }
      15 ->
        {
          val it = p1 as String
          val scope = this.argument
          ((this.target as Function1<BaseContract.Event,
          Unit>).invoke(
            BaseContract.Event.UrlSelection(it, (scope as RichTextUiModel).linkTarget)))
          return unit
        }
      16 ->
        {
          val it = p1 as State.Form
          val button = this.target as ButtonModel
          // The button builds its form data from the captured form, not from the incoming state;
          // the result is merged into a copy of `p1`.
          return it.copyWithFormInput(button.buildFormData(argument as State.Form))
        }
      17 ->
        {
          val it = p1 as State.Layout
          val setFormValue = this.target as StateAction.SetFormValue
          // A null argument is wrapped rather than rejected. Adding the pair to the map replaces
          // any value already stored under the same key.
          val jsonValue: JsonValue = JsonValue.wrapOpt(argument)
          val mapEntry = Pair(setFormValue.key, jsonValue)
          val state = it.state + mapEntry
          return (State.Layout(state))
        }
      18 ->
        {
          val it = p1 as State.Form
          val checkbox: State.Checkbox = this.target as State.Checkbox
          val controller = argument as CheckboxController
          val key: String = checkbox.identifier
          val value = checkbox.selectedItems
          val itemCount = value.size
          // A selection is valid when its count lies within the controller's bounds, or when it is
          // empty and not required. For example, with min 1 and max 3, zero items pass only if not
          // required, and four items always fail.
          val isValid: Boolean = itemCount <= controller.maxSelection && controller.minSelection <= itemCount
          val isEmpty: Boolean = itemCount == 0 && !controller.isRequired
          if (isValid || isEmpty) {
          } else {
            z = false
          }
          val formData = FormData.CheckboxController(key, value, z)
          return it.copyWithFormInput(formData)
        }
      19 ->
        {
          val it = p1 as State.Form
          val radio: State.Radio = this.target as State.Radio
          val controller = argument as RadioInputController
          val key: String = radio.identifier
          val value: JsonValue? = radio.selectedItem
          // A radio group is valid when an item is selected or when the input is not required.
          val isValid = ((value != null) || !controller.isRequired)
          val attrName = controller.attributeName
          val attrValue = radio.attributeValue
          val radioFormData = FormData.RadioInputController(key, value, isValid, attrName, attrValue)
          return it.copyWithFormInput(radioFormData)
        }
      20 ->
        {
          val it = p1 as State.Form
          val textInput = this.target as TextInputModel
          val key: String = textInput.identifier
          // The input is invalid only when it is required and the captured text is empty.
          val isValid: Boolean = !(textInput.isRequired && (argument as String).length <= 0)
          val textFormData = FormData.TextInput(key, argument as String, isValid)
          return it.copyWithFormInput(textFormData)
        }
      else ->
        {
          // The completion cause is ignored; the only effect is removing the captured Runnable
          // from the handler.
          val it = p1 as Throwable?
          ((this.target as kotlinx.coroutines.android.HandlerContext).handler.removeCallbacks(argument
          as java.lang.Runnable))
          return unit
        }
    }
  }
}
