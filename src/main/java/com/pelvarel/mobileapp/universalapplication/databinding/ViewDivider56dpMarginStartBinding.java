/*
 * Binds the view_divider_56dp_margin_start layout, whose root is a plain View exposed as
 * viewDivider. Because the root is typed as View, bind performs no cast and accepts any non-null
 * view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ViewDivider56dpMarginStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewDivider;

  private ViewDivider56dpMarginStartBinding(@NonNull View rootView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivider56dpMarginStartBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, which produces a divider that is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivider56dpMarginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_divider_56dp_margin_start, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivider56dpMarginStartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so viewDivider and getRoot are interchangeable.
    return new ViewDivider56dpMarginStartBinding(rootView, rootView);
  }
}
