/*
 * Binds the list_item_product_age layout, which consists of a single AppCompatButton as its root.
 * inflate creates that button from the layout and bind wraps it; btnPdpAgeValue and getRoot return
 * the same view.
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

public final class ListItemProductAgeBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Same object as rootView; there are no child views to look up.
   */
  @NonNull
  public final AppCompatButton btnPdpAgeValue;

  private ListItemProductAgeBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnPdpAgeValue) {
    this.rootView = rootView;
    this.btnPdpAgeValue = btnPdpAgeValue;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the button itself, not the parent, is returned for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_product_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductAgeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of a bare NullPointerException from
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    AppCompatButton btnPdpAgeValue = (AppCompatButton) rootView;

    return new ListItemProductAgeBinding((AppCompatButton) rootView, btnPdpAgeValue);
  }
}
