// Stands in for com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation (Lottie; its AAR needs AndroidX
// appcompat internals this build does not have): the project implements only its KeyframesWrapper.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

public abstract class BaseKeyframeAnimation<K, A> {
  public interface KeyframesWrapper<T> {
    boolean isEmpty();

    boolean isValueChanged(float progress);

    Keyframe<T> getCurrentKeyframe();

    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);
  }
}
