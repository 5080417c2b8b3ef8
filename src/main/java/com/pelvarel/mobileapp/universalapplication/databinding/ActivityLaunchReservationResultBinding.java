/*
 * Binds R.layout.activity_launch_reservation_result to typed fields. inflate builds the tree and
 * calls bind, which requires a FrameLayout with id frame_layout_content and a view with id
 * include_app_bar under a ConstraintLayout root. The include is not kept as a plain View: its root
 * is passed to AppBarBinding.bind, and the nested binding that comes back is stored, so the app
 * bar's views are reached through includeAppBar. A missing id ends in a NullPointerException that
 * names it.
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

public final class ActivityLaunchReservationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * Nested binding over the included layout, built inside bind; the views it exposes are defined
   * by AppBarBinding.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityLaunchReservationResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLaunchReservationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Passing attachToParent as true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityLaunchReservationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch_reservation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchReservationResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Looked up as a plain View; checking the included root's type and contents is left to
      // AppBarBinding.bind.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityLaunchReservationResultBinding((ConstraintLayout) rootView,
          frameLayoutContent, binding_includeAppBar);
    }
    // id still holds the last id tried, so the message names frame_layout_content or
    // include_app_bar, whichever lookup failed. An exception thrown inside AppBarBinding.bind does
    // not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
