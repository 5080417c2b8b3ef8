// Stands in for com.google.android.material.snackbar.SnackbarContentLayout (Material Components AAR, not on
// Maven Central): the row of a snackbar, its message and optional action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class SnackbarContentLayout extends LinearLayout {
  public SnackbarContentLayout(Context context) {
    this(context, null);
  }

  public SnackbarContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
  }
}
