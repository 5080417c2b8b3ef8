/*
 * Binds a layout that pairs an app bar with a content frame, giving typed access to the root,
 * flContent and the included app bar binding. inflate builds the tree and calls bind. bind checks
 * fl_content and then include_app_bar, in that order, and throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ActivityDeliveryPickupSpeedRushExclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRushExclusion;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityDeliveryPickupSpeedRushExclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRushExclusion, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clRushExclusion = clRushExclusion;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPickupSpeedRushExclusionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPickupSpeedRushExclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root is what comes back. Attaching to
    // a non-null parent happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_delivery_pickup_speed_rush_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPickupSpeedRushExclusionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no id lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRushExclusion = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so callers reach the app bar through
      // AppBarBinding rather than through a raw View.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityDeliveryPickupSpeedRushExclusionBinding((ConstraintLayout) rootView,
          clRushExclusion, flContent, binding_includeAppBar);
    }
    // Reached only after a break, when id holds the first missing view's id, for example
    // R.id.fl_content if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
