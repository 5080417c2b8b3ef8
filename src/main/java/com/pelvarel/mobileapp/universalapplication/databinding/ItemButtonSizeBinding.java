/*
 * Wraps the item_button_size layout, whose root is the A11yToggleButton itself, so no child
 * lookups are needed. getRoot and tbValue return the same view, and bind fails only on a null root
 * or a root of another type.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.A11yToggleButton;

public final class ItemButtonSizeBinding implements ViewBinding {
  @NonNull
  private final A11yToggleButton rootView;

  /**
   * Same object as rootView, because bind passes the cast root to both.
   */
  @NonNull
  public final A11yToggleButton tbValue;

  private ItemButtonSizeBinding(@NonNull A11yToggleButton rootView,
      @NonNull A11yToggleButton tbValue) {
    this.rootView = rootView;
    this.tbValue = tbValue;
  }

  @Override
  @NonNull
  public A11yToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root goes to parent.addView.
   */
  @NonNull
  public static ItemButtonSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSizeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only explicit validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    A11yToggleButton tbValue = (A11yToggleButton) rootView;

    return new ItemButtonSizeBinding((A11yToggleButton) rootView, tbValue);
  }
}
