/*
 * Wraps the item_button_squared layout, whose root is an AppCompatButton, so bind needs no child
 * lookups. getRoot and btnValue give the same view; bind throws only on a null root or a root that
 * is not an AppCompatButton.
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

public final class ItemButtonSquaredBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Same object as rootView, because bind passes the cast root to both.
   */
  @NonNull
  public final AppCompatButton btnValue;

  private ItemButtonSquaredBinding(@NonNull AppCompatButton rootView,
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
  public static ItemButtonSquaredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root goes to parent.addView.
   */
  @NonNull
  public static ItemButtonSquaredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_squared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSquaredBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this null check is its only explicit validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    AppCompatButton btnValue = (AppCompatButton) rootView;

    return new ItemButtonSquaredBinding((AppCompatButton) rootView, btnValue);
  }
}
