/*
 * Binds a layout whose root is a single AppCompatImageButton, exposed both as the root and as
 * buttonEndImage; bind only casts the root, so it never searches for children.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

public final class ViewButtonEndImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AppCompatImageButton buttonEndImage;

  private ViewButtonEndImageBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton buttonEndImage) {
    this.rootView = rootView;
    this.buttonEndImage = buttonEndImage;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonEndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonEndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays with the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_button_end_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonEndImageBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppCompatImageButton throws ClassCastException here.
    AppCompatImageButton buttonEndImage = (AppCompatImageButton) rootView;

    return new ViewButtonEndImageBinding((AppCompatImageButton) rootView, buttonEndImage);
  }
}
