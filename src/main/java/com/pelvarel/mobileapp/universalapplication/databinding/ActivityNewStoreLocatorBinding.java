/*
 * Binds R.layout.activity_new_store_locator, whose binding exposes no child views and holds only
 * its ConstraintLayout root. inflate creates the tree and passes it to bind. bind does no id
 * lookups: it rejects a null root and casts it.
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

public final class ActivityNewStoreLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNewStoreLocatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root; when attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityNewStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_store_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStoreLocatorBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is rejected with a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityNewStoreLocatorBinding((ConstraintLayout) rootView);
  }
}
