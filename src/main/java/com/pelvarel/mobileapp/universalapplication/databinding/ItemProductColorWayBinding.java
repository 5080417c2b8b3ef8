/*
 * Binds the color-way item layout, whose root is a single toggle button, so the root and its one
 * field both refer to that same button. inflate builds the layout and bind wraps it without any
 * child lookup.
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

public final class ItemProductColorWayBinding implements ViewBinding {
  @NonNull
  private final AppCompatToggleButton rootView;

  @NonNull
  public final AppCompatToggleButton tbProductColorWay;

  private ItemProductColorWayBinding(@NonNull AppCompatToggleButton rootView,
      @NonNull AppCompatToggleButton tbProductColorWay) {
    this.rootView = rootView;
    this.tbProductColorWay = tbProductColorWay;
  }

  @Override
  @NonNull
  public AppCompatToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductColorWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductColorWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent only on request, so
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_color_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductColorWayBinding bind(@NonNull View rootView) {
    // This explicit check is the only thing that touches rootView before the cast, since there are
    // no child lookups. A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatToggleButton tbProductColorWay = (AppCompatToggleButton) rootView;

    return new ItemProductColorWayBinding((AppCompatToggleButton) rootView, tbProductColorWay);
  }
}
