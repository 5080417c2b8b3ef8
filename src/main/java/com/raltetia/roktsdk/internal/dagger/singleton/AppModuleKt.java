/*
 * Turns the SDK framework type into a fixed framework name string by testing each known subtype
 * with instanceof and returning on the first match.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.RoktLegacy;

import kotlin.NoWhenBranchMatchedException;

public final class AppModuleKt {
  /**
   * Converts a [RoktLegacy.SdkFrameworkType] to its framework name:
   * "android"
   * "flutter"
   * "reactNative"
   * "cordova"
   */
  static final String getFrameworkType(RoktLegacy.SdkFrameworkType sdkFrameworkType) {
    if (sdkFrameworkType instanceof RoktLegacy.SdkFrameworkType.Android) {
      return "android";
    }

    if (sdkFrameworkType instanceof RoktLegacy.SdkFrameworkType.Cordova) {
      return "cordova";
    }

    if (sdkFrameworkType instanceof RoktLegacy.SdkFrameworkType.Flutter) {
      return "flutter";
    }

    if (sdkFrameworkType instanceof RoktLegacy.SdkFrameworkType.ReactNative) {
      return "reactNative";
    }

    // Reached for null, since instanceof is false for null, and for any subtype not tested above.
    throw new NoWhenBranchMatchedException();
  }
}
