// Stands in for com.google.android.material.appbar.AppBarLayout (Material Components AAR, not on Maven
// Central): a vertical bar at the top of a screen. Its content does not scroll away here, so the offset
// listeners are told offset 0 (expanded) once the bar is laid out.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
  private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

  public AppBarLayout(Context context) {
    this(context, null);
  }

  public AppBarLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
  }

  /** How far the bar can scroll: its whole height. */
  public final int getTotalScrollRange() {
    return getMeasuredHeight();
  }

  public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    listeners.add(listener);
  }

  public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
    listeners.remove(listener);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (changed) {
      for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
        listener.onOffsetChanged(this, 0);
      }
    }
  }

  public interface OnOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
  }

  public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
    private DragCallback dragCallback;

    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public void setDragCallback(DragCallback callback) {
      dragCallback = callback;
    }

    public abstract static class DragCallback {
      public abstract boolean canDrag(AppBarLayout appBarLayout);
    }
  }
}
