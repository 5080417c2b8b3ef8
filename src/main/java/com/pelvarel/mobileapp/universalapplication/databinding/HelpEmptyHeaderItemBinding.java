/*
 * Binds a layout whose only view is its ConstraintLayout root. There are no children to search, so
 * bind checks for null, casts the root, and stores it both as the root and as clEmptyHeader.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class HelpEmptyHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyHeader;

  private HelpEmptyHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyHeader) {
    this.rootView = rootView;
    this.clEmptyHeader = clEmptyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpEmptyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpEmptyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_empty_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpEmptyHeaderItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block. This explicit check replaces the failure
    // those lookups would raise on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, so clEmptyHeader and getRoot() are one object. A root of another type
    // throws ClassCastException.
    ConstraintLayout clEmptyHeader = (ConstraintLayout) rootView;

    return new HelpEmptyHeaderItemBinding((ConstraintLayout) rootView, clEmptyHeader);
  }
}
