/*
 * Wraps the item_button_size_light layout, whose root is an AppCompatToggleButton, so bind needs
 * no child lookups. getRoot and tbValue give the same view; bind throws only on a null root or a
 * root that is not an AppCompatToggleButton.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ItemButtonSizeLightBinding implements ViewBinding {
  @NonNull
  private final AppCompatToggleButton rootView;

  /**
   * Set to the same object as rootView, since the layout root is the toggle button.
   */
  @NonNull
  public final AppCompatToggleButton tbValue;

  private ItemButtonSizeLightBinding(@NonNull AppCompatToggleButton rootView,
      @NonNull AppCompatToggleButton tbValue) {
    this.rootView = rootView;
    this.tbValue = tbValue;
  }

  @Override
  @NonNull
  public AppCompatToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSizeLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is passed to parent.addView.
   */
  @NonNull
  public static ItemButtonSizeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_size_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSizeLightBinding bind(@NonNull View rootView) {
    // bind finds no children, so this is its only explicit check and names the null argument in
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    AppCompatToggleButton tbValue = (AppCompatToggleButton) rootView;

    return new ItemButtonSizeLightBinding((AppCompatToggleButton) rootView, tbValue);
  }
}
