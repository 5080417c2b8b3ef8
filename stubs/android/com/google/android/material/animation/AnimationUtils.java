// Stand-in for Material Components (com.google.android.material), published only as an Android AAR
// outside Maven Central; members: the ones this project calls.
package com.google.android.material.animation;

public final class AnimationUtils {
    public static int lerp(int startValue, float fraction, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
