/*
 * Binds the list_item_multicheck_size_children layout, whose root is a FlexboxLayout with no
 * required children. inflate creates that root from the layout and bind wraps it, exposing it both
 * through getRoot and as fblParent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ListItemMulticheckSizeChildrenBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Same object as rootView; this binding holds no reference to any child view.
   */
  @NonNull
  public final FlexboxLayout fblParent;

  private ListItemMulticheckSizeChildrenBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout fblParent) {
    this.rootView = rootView;
    this.fblParent = fblParent;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMulticheckSizeChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMulticheckSizeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FlexboxLayout itself is returned for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_multicheck_size_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMulticheckSizeChildrenBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource-name error path, so a null root is reported here
    // with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FlexboxLayout.
    FlexboxLayout fblParent = (FlexboxLayout) rootView;

    return new ListItemMulticheckSizeChildrenBinding((FlexboxLayout) rootView, fblParent);
  }
}
