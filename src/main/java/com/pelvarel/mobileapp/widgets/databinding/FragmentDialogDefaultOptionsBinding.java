/*
 * Binds the default-options dialog layout, whose root is itself the LinearLayout exposed as
 * checkAddLayout, so bind needs no child lookups and cannot report a missing view.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

public final class FragmentDialogDefaultOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout checkAddLayout;

  private FragmentDialogDefaultOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkAddLayout) {
    this.rootView = rootView;
    this.checkAddLayout = checkAddLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDefaultOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDefaultOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_default_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDefaultOptionsBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView instead of a failure
    // later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    LinearLayout checkAddLayout = (LinearLayout) rootView;

    return new FragmentDialogDefaultOptionsBinding((LinearLayout) rootView, checkAddLayout);
  }
}
