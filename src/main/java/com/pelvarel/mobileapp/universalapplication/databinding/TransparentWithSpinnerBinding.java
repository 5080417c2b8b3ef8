/*
 * Binds the transparent_with_spinner layout through its ConstraintLayout root only. No child views
 * are looked up, so none are exposed and bind cannot fail on a missing id. Both inflate overloads
 * route through bind.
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

public final class TransparentWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TransparentWithSpinnerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It is used only for layout params, and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.transparent_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentWithSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check made on the layout: a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new TransparentWithSpinnerBinding((ConstraintLayout) rootView);
  }
}
