// Stands in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components AAR, not
// on Maven Central): the state of a bottom sheet view (expanded, collapsed or hidden), told to its
// callbacks when it changes. There is no drag gesture; a hidden sheet is GONE.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public static final int STATE_DRAGGING = 1;
  public static final int STATE_SETTLING = 2;
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;
  public static final int STATE_HALF_EXPANDED = 6;

  private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

  private final List<BottomSheetCallback> callbacks = new ArrayList<>();
  private View sheet;
  private int state = STATE_COLLAPSED;
  private boolean hideable;
  private boolean gestureInsetBottomIgnored;

  /** The sheet's behavior: the one in its CoordinatorLayout params, else one kept for the view. */
  @SuppressWarnings("unchecked")
  public static <V extends View> BottomSheetBehavior<V> from(V view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof CoordinatorLayout.LayoutParams
        && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
      BottomSheetBehavior<V> behavior =
          (BottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
      behavior.sheet = view;
      return behavior;
    }
    BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
    if (behavior == null) {
      behavior = new BottomSheetBehavior<>();
      behavior.sheet = view;
      BEHAVIORS.put(view, behavior);
    }
    return behavior;
  }

  public void setState(int state) {
    if (this.state == state) {
      return;
    }
    this.state = state;
    if (sheet != null) {
      sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
      for (BottomSheetCallback c : new ArrayList<>(callbacks)) {
        c.onStateChanged(sheet, state);
      }
    }
  }

  public int getState() {
    return state;
  }

  public void setHideable(boolean hideable) {
    this.hideable = hideable;
  }

  public boolean isHideable() {
    return hideable;
  }

  public boolean isGestureInsetBottomIgnored() {
    return gestureInsetBottomIgnored;
  }

  /** Nothing is inset here (no system gesture area): the flag is kept for readers. */
  public void setGestureInsetBottomIgnored(boolean ignored) {
    gestureInsetBottomIgnored = ignored;
  }

  public void addBottomSheetCallback(BottomSheetCallback callback) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void removeBottomSheetCallback(BottomSheetCallback callback) {
    callbacks.remove(callback);
  }

  public abstract static class BottomSheetCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public abstract void onSlide(View bottomSheet, float slideOffset);
  }
}
