// Stands in for com.airbnb.lottie.LottieAnimationView. Lottie's AAR is on Maven Central, but it is built on
// AndroidX appcompat internals this build does not have; the project only places these views in layouts,
// so this is an image view that shows no animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class LottieAnimationView extends AppCompatImageView {
  public LottieAnimationView(Context context) {
    super(context);
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
