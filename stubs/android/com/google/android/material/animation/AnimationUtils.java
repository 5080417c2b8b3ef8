// Stands in for com.google.android.material.animation.AnimationUtils (Material Components AAR, not on Maven
// Central): linear interpolation between two values.
package com.google.android.material.animation;

public final class AnimationUtils {
  private AnimationUtils() {}

  public static int lerp(int startValue, float fraction, int endValue) {
    return startValue + Math.round(fraction * (endValue - startValue));
  }
}
