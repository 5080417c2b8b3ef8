// Stands in for com.google.android.material.behavior.SwipeDismissBehavior (Material Components AAR, not on
// Maven Central): the project only names its OnDismissListener type (its own class brings the onDismiss).
package com.google.android.material.behavior;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public interface OnDismissListener {}
}
