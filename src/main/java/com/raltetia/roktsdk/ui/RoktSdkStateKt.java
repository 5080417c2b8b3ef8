/*
 * Composable helper that returns a RoktSdkState kept across recompositions. Parameters the caller
 * left out are replaced with remembered defaults. The state is rebuilt on first composition or
 * when the controller, scope or size changes; otherwise the stored instance is returned. Every
 * startReplaceableGroup is matched by an end(false), keeping the composer's group structure
 * balanced.
 */
package com.raltetia.roktsdk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.DpSize;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.serialization.PolymorphicSerializerKt;

public final class RoktSdkStateKt {
   /**
    * size is a packed DpSize value. height is passed to RoktSdkState but not checked for changes,
    * so a new height alone keeps the old state.
    */
   public static final RoktSdkState rememberRoktSdkState_alPZsVE(long size, int height, CoroutineScope coroutineScope, NavHostController navController, Composer $composer, int $changed, int $default) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      composerImpl.startReplaceableGroup(1815807548);
      Object empty = Composer$Companion.Empty;

      // Bit 4 of $default: no scope given, remember one tied to the composition
      CoroutineScope scope;
      if (($default & 4) != 0) {
         composerImpl.startReplaceableGroup(773894976);
         composerImpl.startReplaceableGroup(-492369756);
         Object remembered = composerImpl.rememberedValue();
         // rememberedValue yields Empty only when this slot is first read, so the scope and its
         // canceller are created once. Remembering the canceller ties the scope's lifetime to this
         // composition.
         if (remembered == empty) {
            ContextScope compositionScope = Updater.createCompositionCoroutineScope(composerImpl);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            composerImpl.updateRememberedValue(canceller);
            remembered = canceller;
         }
         composerImpl.end(false);
         ContextScope rememberedScope = ((CompositionScopedCoroutineScopeCanceller) remembered).coroutineScope;
         composerImpl.end(false);
         scope = rememberedScope;
      } else {
         scope = coroutineScope;
      }

      // Bit 8 of $default: no nav controller given, remember a new one
      NavHostController controller;
      if (($default & 8) != 0) {
         controller = PolymorphicSerializerKt.rememberNavController(new Navigator[0], composerImpl);
      } else {
         controller = navController;
      }

      DpSize dpSize = new DpSize(size);
      composerImpl.startReplaceableGroup(1618982084);
      // Uses the non-short-circuit | so that changed() runs for every input on every pass.
      // Skipping a call would leave the composer's recorded slots out of step.
      boolean inputsChanged = composerImpl.changed(controller) | composerImpl.changed(scope);
      boolean anyChanged = composerImpl.changed(dpSize) | inputsChanged;
      Object stateValue = composerImpl.rememberedValue();
      if (anyChanged || stateValue == empty) {
         composerImpl.updateRememberedValue(stateValue = new RoktSdkState(controller, scope, size, height, null));
      }
      composerImpl.end(false);
      RoktSdkState state = (RoktSdkState) stateValue;
      // Closes the outer group opened at the top of the method.
      composerImpl.end(false);
      return state;
   }
}
