/*
 * Binds the non-launch-event layout, whose root is the ConstraintLayout container, to typed
 * references for a title and a description text view. inflate builds the tree and passes its root
 * to bind. bind casts the root, finds both text views by ID, and either builds the binding or
 * throws, naming the missing ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpcomingPdpNonLaunchEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView, because bind assigns the root to this field as well.
   */
  @NonNull
  public final ConstraintLayout clNonLaunchEvent;

  @NonNull
  public final AppCompatTextView tvWatchThisSpaceDescription;

  @NonNull
  public final AppCompatTextView tvWatchThisSpaceTitle;

  private LayoutUpcomingPdpNonLaunchEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNonLaunchEvent,
      @NonNull AppCompatTextView tvWatchThisSpaceDescription,
      @NonNull AppCompatTextView tvWatchThisSpaceTitle) {
    this.rootView = rootView;
    this.clNonLaunchEvent = clNonLaunchEvent;
    this.tvWatchThisSpaceDescription = tvWatchThisSpaceDescription;
    this.tvWatchThisSpaceTitle = tvWatchThisSpaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingPdpNonLaunchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller; the root's layout_ attributes produce no LayoutParams
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingPdpNonLaunchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_upcoming_pdp_non_launch_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingPdpNonLaunchEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // No ID lookup for the container, since it is the root; a root of another type throws
      // ClassCastException here.
      ConstraintLayout clNonLaunchEvent = (ConstraintLayout) rootView;

      // The description is checked before the title, so if both are missing the message names the
      // description ID.
      id = R.id.tv_watch_this_space_description;
      AppCompatTextView tvWatchThisSpaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchThisSpaceDescription == null) {
        break missingId;
      }

      id = R.id.tv_watch_this_space_title;
      AppCompatTextView tvWatchThisSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchThisSpaceTitle == null) {
        break missingId;
      }

      return new LayoutUpcomingPdpNonLaunchEventBinding((ConstraintLayout) rootView, clNonLaunchEvent,
          tvWatchThisSpaceDescription, tvWatchThisSpaceTitle);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
