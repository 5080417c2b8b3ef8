/*
 * Wraps the in-store VIP number registration layout. Its root ConstraintLayout is exposed both
 * through getRoot() and as constraintLayoutActivityRegisterInStoreVipNumber, and the included app
 * bar is a nested AppBarBinding. inflate builds R.layout.activity_register_in_store_vip_number and
 * calls bind. bind casts the root, then looks up include_app_bar, its only checked child, and
 * throws with that resource name when it is absent.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterInStoreVipNumberBinding implements ViewBinding {
  /**
   * Holds the same object as constraintLayoutActivityRegisterInStoreVipNumber.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityRegisterInStoreVipNumber;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityRegisterInStoreVipNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutActivityRegisterInStoreVipNumber,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.constraintLayoutActivityRegisterInStoreVipNumber = constraintLayoutActivityRegisterInStoreVipNumber;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInStoreVipNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInStoreVipNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_register_in_store_vip_number, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInStoreVipNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before the app bar lookup.
      ConstraintLayout constraintLayoutActivityRegisterInStoreVipNumber = (ConstraintLayout) rootView;

      // The only lookup in bind, so the error can name only this ID, e.g. "Missing required view
      // with ID: <package>:id/include_app_bar".
      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // A failure inside AppBarBinding.bind is not caught here and reaches the caller.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityRegisterInStoreVipNumberBinding((ConstraintLayout) rootView,
          constraintLayoutActivityRegisterInStoreVipNumber, binding_includeAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
