// Stands in for com.google.android.material.internal.ViewUtils (Material Components AAR, not on Maven
// Central): converts dp to pixels.
package com.google.android.material.internal;

import android.content.Context;
import android.util.TypedValue;

public final class ViewUtils {
  private ViewUtils() {}

  public static float dpToPx(Context context, int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }
}
