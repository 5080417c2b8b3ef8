/*
 * Gives typed access to the pickup person notice: a title and two text lines under a
 * ConstraintLayout root. Both inflate overloads end in bind, which also accepts an already
 * inflated view. bind looks up the three text views in field order and returns a binding only when
 * all exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutPickupPersonNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootPickupPerson;

  @NonNull
  public final AppCompatTextView tvPickupPersonNoticeLine1;

  @NonNull
  public final AppCompatTextView tvPickupPersonNoticeLine2;

  @NonNull
  public final AppCompatTextView tvPickupPersonNoticeTitle;

  private LayoutPickupPersonNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootPickupPerson,
      @NonNull AppCompatTextView tvPickupPersonNoticeLine1,
      @NonNull AppCompatTextView tvPickupPersonNoticeLine2,
      @NonNull AppCompatTextView tvPickupPersonNoticeTitle) {
    this.rootView = rootView;
    this.clRootPickupPerson = clRootPickupPerson;
    this.tvPickupPersonNoticeLine1 = tvPickupPersonNoticeLine1;
    this.tvPickupPersonNoticeLine2 = tvPickupPersonNoticeLine2;
    this.tvPickupPersonNoticeTitle = tvPickupPersonNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupPersonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupPersonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_pickup_person_notice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupPersonNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout; this runs before
      // any lookup.
      ConstraintLayout clRootPickupPerson = (ConstraintLayout) rootView;

      id = R.id.tv_pickup_person_notice_line1;
      AppCompatTextView tvPickupPersonNoticeLine1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonNoticeLine1 == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_notice_line2;
      AppCompatTextView tvPickupPersonNoticeLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonNoticeLine2 == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_notice_title;
      AppCompatTextView tvPickupPersonNoticeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonNoticeTitle == null) {
        break missingId;
      }

      return new LayoutPickupPersonNoticeBinding((ConstraintLayout) rootView, clRootPickupPerson,
          tvPickupPersonNoticeLine1, tvPickupPersonNoticeLine2, tvPickupPersonNoticeTitle);
    }
    // Example: if the first notice line is found but the second is missing, id stays at
    // R.id.tv_pickup_person_notice_line2, so the message names that id and the title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
