// Stands in for com.google.android.material.appbar.CollapsingToolbarLayout (Material Components AAR, not on
// Maven Central): a frame inside an AppBarLayout; it does not collapse here.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
  public CollapsingToolbarLayout(Context context) {
    super(context);
  }

  public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
