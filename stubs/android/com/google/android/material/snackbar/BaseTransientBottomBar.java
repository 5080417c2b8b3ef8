// Stands in for com.google.android.material.snackbar.BaseTransientBottomBar (Material Components AAR, not on
// Maven Central): a bar shown at the bottom of a parent view for a while, then removed.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;

  private final ViewGroup parent;
  private final View view;
  private final List<BaseCallback<B>> callbacks = new ArrayList<>();
  private int duration;
  private boolean shown;
  private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);

  protected BaseTransientBottomBar(ViewGroup parent, View content) {
    this.parent = parent;
    this.view = content;
  }

  public View getView() {
    return view;
  }

  @SuppressWarnings("unchecked")
  public B setDuration(int duration) {
    this.duration = duration;
    return (B) this;
  }

  public int getDuration() {
    return duration;
  }

  @SuppressWarnings("unchecked")
  public B addCallback(BaseCallback<B> callback) {
    callbacks.add(callback);
    return (B) this;
  }

  public boolean isShown() {
    return shown;
  }

  @SuppressWarnings("unchecked")
  public void show() {
    if (shown) {
      return;
    }
    // Bars are not queued here, so showing one neither waits for nor dismisses another bar.
    // DISMISS_EVENT_CONSECUTIVE and DISMISS_EVENT_SWIPE are therefore never sent, and the bar
    // appears and leaves without animation.
    shown = true;
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
    if (view.getParent() == null) {
      parent.addView(view, lp);
    }
    for (BaseCallback<B> c : new ArrayList<>(callbacks)) {
      c.onShown((B) this);
    }
    if (duration != LENGTH_INDEFINITE) {
      view.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }
  }

  public void dismiss() {
    dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
  }

  @SuppressWarnings("unchecked")
  public void dispatchDismiss(int event) {
    if (!shown) {
      return;
    }
    shown = false;
    view.removeCallbacks(timeout);
    parent.removeView(view);
    for (BaseCallback<B> c : new ArrayList<>(callbacks)) {
      c.onDismissed((B) this, event);
    }
  }

  public abstract static class BaseCallback<B> {
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;

    public void onDismissed(B transientBottomBar, int event) {}

    public void onShown(B transientBottomBar) {}
  }
}
