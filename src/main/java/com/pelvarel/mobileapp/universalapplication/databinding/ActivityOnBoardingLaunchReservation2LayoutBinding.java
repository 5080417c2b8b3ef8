/*
 * Binds R.layout.activity_on_boarding_launch_reservation_2_layout: a ConstraintLayout root and one
 * required FrameLayout, frame_layout_content. inflate builds the tree and delegates to bind. bind
 * returns the binding only if frame_layout_content is found; otherwise it throws
 * NullPointerException with the id's resource name. Unlike
 * ActivityOnBoardingLaunchReservationLayoutBinding, it has no include_app_bar field.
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

public final class ActivityOnBoardingLaunchReservation2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private ActivityOnBoardingLaunchReservation2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingLaunchReservation2LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params; when attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityOnBoardingLaunchReservation2LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding_launch_reservation_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingLaunchReservation2LayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // With one lookup, a break always means frame_layout_content was not found among the root's
    // descendants.
    missingId: {
      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new ActivityOnBoardingLaunchReservation2LayoutBinding((ConstraintLayout) rootView,
          frameLayoutContent);
    }
    // id can only be frame_layout_content at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
