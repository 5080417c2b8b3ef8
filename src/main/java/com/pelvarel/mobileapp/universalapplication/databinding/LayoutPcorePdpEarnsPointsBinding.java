/*
 * Binds the views of the layout_pcore_pdp_earns_points layout to typed, non-null fields, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by id and, only if all are found,
 * creates the binding through the private constructor; otherwise it throws. Callers that already
 * hold an inflated root can call bind directly. The root is exposed twice: through getRoot and as
 * the clEarnPoints field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutPcorePdpEarnsPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEarnPoints;

  @NonNull
  public final ConstraintLayout clEarnPointsBg;

  @NonNull
  public final ConstraintLayout clEarnPointsContainer;

  @NonNull
  public final AppCompatImageView ivEarnPointsFlxBg;

  @NonNull
  public final AppCompatImageView ivEarnPointsFlxRewards;

  @NonNull
  public final AppCompatTextView tvEarnPointsDescription;

  @NonNull
  public final AppCompatTextView tvEarnPointsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private LayoutPcorePdpEarnsPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEarnPoints, @NonNull ConstraintLayout clEarnPointsBg,
      @NonNull ConstraintLayout clEarnPointsContainer, @NonNull AppCompatImageView ivEarnPointsFlxBg,
      @NonNull AppCompatImageView ivEarnPointsFlxRewards,
      @NonNull AppCompatTextView tvEarnPointsDescription,
      @NonNull AppCompatTextView tvEarnPointsTitle) {
    this.rootView = rootView;
    this.clEarnPoints = clEarnPoints;
    this.clEarnPointsBg = clEarnPointsBg;
    this.clEarnPointsContainer = clEarnPointsContainer;
    this.ivEarnPointsFlxBg = ivEarnPointsFlxBg;
    this.ivEarnPointsFlxRewards = ivEarnPointsFlxRewards;
    this.tvEarnPointsDescription = tvEarnPointsDescription;
    this.tvEarnPointsTitle = tvEarnPointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcorePdpEarnsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build layout parameters, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcorePdpEarnsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater uses the parent only to create matching
    // layout parameters; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_pcore_pdp_earns_points, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcorePdpEarnsPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casts the root itself, so a root of any other type throws ClassCastException before any
      // child is looked up.
      ConstraintLayout clEarnPoints = (ConstraintLayout) rootView;

      // The lookups run in a fixed order, and id is set before each one, so after a break it names
      // exactly the view that failed. If both text views are absent, for example, the error names
      // tv_earn_points_description.
      id = R.id.cl_earn_points_bg;
      ConstraintLayout clEarnPointsBg = ViewBindings.findChildViewById(rootView, id);
      if (clEarnPointsBg == null) {
        break missingId;
      }

      id = R.id.cl_earn_points_container;
      ConstraintLayout clEarnPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarnPointsContainer == null) {
        break missingId;
      }

      id = R.id.iv_earn_points_flx_bg;
      AppCompatImageView ivEarnPointsFlxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnPointsFlxBg == null) {
        break missingId;
      }

      id = R.id.iv_earn_points_flx_rewards;
      AppCompatImageView ivEarnPointsFlxRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnPointsFlxRewards == null) {
        break missingId;
      }

      id = R.id.tv_earn_points_description;
      AppCompatTextView tvEarnPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsDescription == null) {
        break missingId;
      }

      id = R.id.tv_earn_points_title;
      AppCompatTextView tvEarnPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsTitle == null) {
        break missingId;
      }

      return new LayoutPcorePdpEarnsPointsBinding((ConstraintLayout) rootView, clEarnPoints,
          clEarnPointsBg, clEarnPointsContainer, ivEarnPointsFlxBg, ivEarnPointsFlxRewards,
          tvEarnPointsDescription, tvEarnPointsTitle);
    }
    // Converts the numeric id to its full resource name, giving a message such as "Missing
    // required view with ID: <package>:id/cl_earn_points_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
