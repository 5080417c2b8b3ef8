/*
 * Holds typed references to the views of the policy update sheet layout, whose root is a
 * CoordinatorLayout. Either inflate overload turns the layout resource into a view tree and hands
 * it to bind. Bind looks up each required child by id and throws a NullPointerException naming the
 * first id it cannot find. Callers then reach the views through the public final fields and the
 * root through getRoot, and every reference is fixed at construction.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutPolicyUpdateSheetBinding implements ViewBinding {
  /**
   * Holds the view that bind received and is returned by getRoot; bind casts it to
   * CoordinatorLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnTermsUpdatesAgree;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout flTermsBottomSheet;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvPolicyTitle;

  @NonNull
  public final AppCompatTextView tvTermsUpdateMessage;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutPolicyUpdateSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnTermsUpdatesAgree, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout flTermsBottomSheet, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvPolicyTitle, @NonNull AppCompatTextView tvTermsUpdateMessage) {
    this.rootView = rootView;
    this.btnTermsUpdatesAgree = btnTermsUpdatesAgree;
    this.clTitle = clTitle;
    this.flTermsBottomSheet = flTermsBottomSheet;
    this.ivArrow = ivArrow;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvTermsUpdateMessage = tvTermsUpdateMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPolicyUpdateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPolicyUpdateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root is the inflated layout rather
    // than the parent. A given parent only supplies layout params, and the next lines do the
    // attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_policy_update_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPolicyUpdateSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks to the code after this
    // block with id naming that view. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_terms_updates_agree;
      AppCompatButton btnTermsUpdatesAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsUpdatesAgree == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_terms_bottom_sheet;
      ConstraintLayout flTermsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flTermsBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      AppCompatTextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms_update_message;
      AppCompatTextView tvTermsUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsUpdateMessage == null) {
        break missingId;
      }

      return new LayoutPolicyUpdateSheetBinding((CoordinatorLayout) rootView, btnTermsUpdatesAgree,
          clTitle, flTermsBottomSheet, ivArrow, tvPolicyTitle, tvTermsUpdateMessage);
    }
    // Turns the failing id into its resource name, so a missing title text reports the entry
    // ending in id/tv_policy_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
