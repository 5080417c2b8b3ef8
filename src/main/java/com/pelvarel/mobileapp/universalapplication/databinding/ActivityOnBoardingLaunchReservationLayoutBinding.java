/*
 * Binds R.layout.activity_on_boarding_launch_reservation_layout: a ConstraintLayout root, a
 * FrameLayout named frame_layout_content and an app bar include. inflate builds the tree and calls
 * bind. bind looks up the FrameLayout and then the view with id include_app_bar, which it turns
 * into an AppBarBinding. If either lookup fails, bind throws NullPointerException carrying that
 * id's resource name.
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

public final class ActivityOnBoardingLaunchReservationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * Nested binding for the included app bar layout; its views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityOnBoardingLaunchReservationLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOnBoardingLaunchReservationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root, and attachToParent true requires a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityOnBoardingLaunchReservationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding_launch_reservation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingLaunchReservationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run in a fixed order, frame_layout_content then include_app_bar. If both are
    // missing, only frame_layout_content is reported.
    missingId: {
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
      // Runs only after both views were found; anything missing inside the included layout is left
      // to AppBarBinding.bind to detect.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityOnBoardingLaunchReservationLayoutBinding((ConstraintLayout) rootView,
          frameLayoutContent, binding_includeAppBar);
    }
    // The resource name comes from id as it stood at the failing break, so it matches the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
