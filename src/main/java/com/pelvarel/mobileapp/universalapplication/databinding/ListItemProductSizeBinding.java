/*
 * Binds the list_item_product_size layout, which is a single AppCompatButton as its root. inflate
 * creates that button from the layout and bind wraps it; btnValue and getRoot return the same
 * view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ListItemProductSizeBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Same object as rootView; there are no child views to look up.
   */
  @NonNull
  public final AppCompatButton btnValue;

  private ListItemProductSizeBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnValue) {
    this.rootView = rootView;
    this.btnValue = btnValue;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the button itself is returned for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductSizeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    AppCompatButton btnValue = (AppCompatButton) rootView;

    return new ListItemProductSizeBinding((AppCompatButton) rootView, btnValue);
  }
}
