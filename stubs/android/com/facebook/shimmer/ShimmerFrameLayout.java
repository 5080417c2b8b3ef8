// Stands in for com.facebook.shimmer.ShimmerFrameLayout. The shimmer AAR is on Maven Central, but its
// classes read the library's own R.styleable, which this build's aapt does not make; the project only
// shows and hides these frames, so this is a plain frame (no shimmer is drawn).
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
  public ShimmerFrameLayout(Context context) {
    super(context);
  }

  public ShimmerFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
