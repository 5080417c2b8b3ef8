/*
 * Gives typed access to the reservation results layout: the root ConstraintLayout, also exposed as
 * clRootResults, a content FrameLayout, and the included app bar as a nested AppBarBinding. Both
 * inflate overloads build R.layout.activity_reservation_results and call bind. bind casts the root
 * before looking up fl_content and then include_app_bar. It returns a fully set binding or throws
 * naming the first missing ID.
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

public final class ActivityReservationResultsBinding implements ViewBinding {
  /**
   * Same object as clRootResults, taken from the single view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootResults;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityReservationResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootResults, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clRootResults = clRootResults;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; a non-null parent only provides LayoutParams, and the addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.activity_reservation_results, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationResultsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Fails with ClassCastException for a non-ConstraintLayout root before any lookup.
      ConstraintLayout clRootResults = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      // The type comes from the assignment, so a view with this ID of another class throws
      // ClassCastException instead of breaking out.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityReservationResultsBinding((ConstraintLayout) rootView, clRootResults,
          flContent, binding_includeAppBar);
    }
    // For example, a missing fl_content produces "Missing required view with ID:
    // <package>:id/fl_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
