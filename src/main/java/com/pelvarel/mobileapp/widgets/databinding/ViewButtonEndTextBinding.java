/*
 * Binds a layout consisting of one AppCompatButton, which serves as both root and buttonEndText;
 * bind is a null check and a cast with no child lookups.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

public final class ViewButtonEndTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AppCompatButton buttonEndText;

  private ViewButtonEndTextBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buttonEndText) {
    this.rootView = rootView;
    this.buttonEndText = buttonEndText;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonEndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonEndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below attaches the root, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_button_end_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonEndTextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatButton makes this cast throw ClassCastException.
    AppCompatButton buttonEndText = (AppCompatButton) rootView;

    return new ViewButtonEndTextBinding((AppCompatButton) rootView, buttonEndText);
  }
}
