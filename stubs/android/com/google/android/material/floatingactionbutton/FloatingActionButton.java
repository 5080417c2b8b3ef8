// Stands in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material Components
// AAR, not on Maven Central): a round image button that can be hidden and shown (without animation here).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FloatingActionButton extends ImageButton {
  public FloatingActionButton(Context context) {
    super(context);
  }

  public FloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void hide(boolean fromUser) {
    setVisibility(GONE);
  }

  public void show(boolean fromUser) {
    setVisibility(VISIBLE);
  }

  public static class Behavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    private boolean autoHideEnabled = true;

    public void setAutoHideEnabled(boolean autoHide) {
      autoHideEnabled = autoHide;
    }

    public boolean isAutoHideEnabled() {
      return autoHideEnabled;
    }
  }
}
