/*
 * Binds the release calendar filter layout to typed fields: the root ConstraintLayout under two
 * names, a content FrameLayout, and the included app bar as a nested AppBarBinding. Either inflate
 * overload builds R.layout.activity_release_calendar_filter and delegates to bind. bind casts the
 * root, then checks fl_content and include_app_bar in that order. Only a binding with every field
 * filled is returned. Otherwise a NullPointerException names the first ID not found.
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

public final class ActivityReleaseCalendarFilterBinding implements ViewBinding {
  /**
   * Same object as clReleaseCalendarFilter; both come from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReleaseCalendarFilter;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityReleaseCalendarFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReleaseCalendarFilter, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clReleaseCalendarFilter = clReleaseCalendarFilter;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a container and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the optional addView below does the attaching; a non-null parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_release_calendar_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCalendarFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Throws ClassCastException for a root of another type before any child is checked.
      ConstraintLayout clReleaseCalendarFilter = (ConstraintLayout) rootView;

      // Looked up before the app bar, so when both are missing only fl_content is reported.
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
      // Errors from AppBarBinding.bind propagate out of this method uncaught.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityReleaseCalendarFilterBinding((ConstraintLayout) rootView,
          clReleaseCalendarFilter, flContent, binding_includeAppBar);
    }
    // The numeric ID becomes a resource name such as "<package>:id/fl_content" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
