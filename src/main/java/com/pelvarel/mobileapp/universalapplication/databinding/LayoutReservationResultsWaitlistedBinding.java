/*
 * Binds a waitlisted-results layout whose root is a ConstraintLayout holding a title and a
 * subtitle text. Callers either inflate the layout resource through inflate, optionally adding it
 * to a parent, or pass an existing tree to bind. Both paths end in one instance whose fields point
 * at views inside that tree.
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

public final class LayoutReservationResultsWaitlistedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWaitlisted;

  @NonNull
  public final AppCompatTextView tvWailistedSubtitle;

  @NonNull
  public final AppCompatTextView tvWaitlistedTitle;

  private LayoutReservationResultsWaitlistedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWaitlisted, @NonNull AppCompatTextView tvWailistedSubtitle,
      @NonNull AppCompatTextView tvWaitlistedTitle) {
    this.rootView = rootView;
    this.clWaitlisted = clWaitlisted;
    this.tvWailistedSubtitle = tvWailistedSubtitle;
    this.tvWaitlistedTitle = tvWaitlistedTitle;
  }

  /**
   * Returns the same view that bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationResultsWaitlistedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form leaves the new root detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationResultsWaitlistedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reservation_results_waitlisted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationResultsWaitlistedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // No lookup is made for this field; the root view is reused, so a root of another type
      // throws ClassCastException here.
      ConstraintLayout clWaitlisted = (ConstraintLayout) rootView;

      // The subtitle is checked before the title, so when both are missing the error names
      // tv_wailisted_subtitle.
      id = R.id.tv_wailisted_subtitle;
      AppCompatTextView tvWailistedSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWailistedSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_waitlisted_title;
      AppCompatTextView tvWaitlistedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitlistedTitle == null) {
        break missingId;
      }

      return new LayoutReservationResultsWaitlistedBinding((ConstraintLayout) rootView, clWaitlisted,
          tvWailistedSubtitle, tvWaitlistedTitle);
    }
    // getResourceName turns the integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
