// Stands in for com.google.android.material.snackbar.Snackbar (Material Components AAR, not on Maven
// Central): a short message shown at the bottom of the screen (the nearest CoordinatorLayout or the
// window's content frame), removed after its duration.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class Snackbar extends BaseTransientBottomBar<Snackbar> {
  private final TextView textView;

  private Snackbar(ViewGroup parent, SnackbarContentLayout content, TextView textView) {
    super(parent, content);
    this.textView = textView;
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    ViewGroup parent = findSuitableParent(view);
    if (parent == null) {
      throw new IllegalArgumentException(
          "No suitable parent found from the given view. Please provide a valid view.");
    }
    // The content is only a TextView of the message inside a SnackbarContentLayout, with no action
    // button and no setAction, unlike the real Snackbar.
    SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
    TextView textView = new TextView(parent.getContext());
    textView.setText(text);
    content.addView(textView);
    Snackbar snackbar = new Snackbar(parent, content, textView);
    snackbar.setDuration(duration);
    return snackbar;
  }

  public static Snackbar make(View view, int resId, int duration) {
    return make(view, view.getResources().getText(resId), duration);
  }

  public Snackbar setText(CharSequence message) {
    textView.setText(message);
    return this;
  }

  private static ViewGroup findSuitableParent(View view) {
    ViewGroup fallback = null;
    while (view != null) {
      if (view instanceof CoordinatorLayout) {
        return (ViewGroup) view;
      }
      if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          return (ViewGroup) view;
        }
        fallback = (ViewGroup) view;
      }
      view = view.getParent() instanceof View ? (View) view.getParent() : null;
    }
    return fallback;
  }
}
