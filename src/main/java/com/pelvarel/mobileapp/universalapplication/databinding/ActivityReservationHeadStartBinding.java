/*
 * Maps the reservation head-start layout to typed fields: a content FrameLayout and a nested
 * AppBarBinding for the included app bar. Calls to inflate build
 * R.layout.activity_reservation_head_start and end in bind. bind finds frame_layout_content, then
 * include_app_bar, and returns a binding only when both are present. A missing view raises a
 * NullPointerException carrying the first missing resource name, while the root is cast to
 * ConstraintLayout last and exposed only by getRoot().
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReservationHeadStartBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; set only by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityReservationHeadStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationHeadStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container LayoutParams
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationHeadStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, leaving attachment to the explicit addView and using parent,
    // if given, only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_reservation_head_start, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, else addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationHeadStartBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names frame_layout_content, not
      // include_app_bar.
      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Any exception from AppBarBinding.bind is not caught here and reaches the caller.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityReservationHeadStartBinding((ConstraintLayout) rootView,
          frameLayoutContent, binding_includeAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
