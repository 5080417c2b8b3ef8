/*
 * Binds the views of the layout_pcore_pdp_earns_points_flx_discount_revamp layout to non-null
 * fields. Control flows from either inflate overload, through bind, to the private constructor.
 * bind requires six children: the background and container layouts, the clFlxRewards group and its
 * logo image, and the title and description text views. A missing child stops the lookups and
 * raises an exception that names its id. The root view is both getRoot's result and the
 * clEarnPoints field.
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

public final class LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEarnPoints;

  @NonNull
  public final ConstraintLayout clEarnPointsBg;

  @NonNull
  public final ConstraintLayout clEarnPointsContainer;

  /**
   * Takes the place of a single rewards image: this variant looks up a layout, then the logo image
   * inside it.
   */
  @NonNull
  public final ConstraintLayout clFlxRewards;

  @NonNull
  public final AppCompatImageView ivFlxRewardsLogo;

  @NonNull
  public final AppCompatTextView tvEarnPointsDescription;

  @NonNull
  public final AppCompatTextView tvEarnPointsTitle;

  /**
   * Only bind calls this, and only after every child reference has been null-checked.
   */
  private LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEarnPoints, @NonNull ConstraintLayout clEarnPointsBg,
      @NonNull ConstraintLayout clEarnPointsContainer, @NonNull ConstraintLayout clFlxRewards,
      @NonNull AppCompatImageView ivFlxRewardsLogo,
      @NonNull AppCompatTextView tvEarnPointsDescription,
      @NonNull AppCompatTextView tvEarnPointsTitle) {
    this.rootView = rootView;
    this.clEarnPoints = clEarnPoints;
    this.clEarnPointsBg = clEarnPointsBg;
    this.clEarnPointsContainer = clEarnPointsContainer;
    this.clFlxRewards = clFlxRewards;
    this.ivFlxRewardsLogo = ivFlxRewardsLogo;
    this.tvEarnPointsDescription = tvEarnPointsDescription;
    this.tvEarnPointsTitle = tvEarnPointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so placing the returned root in a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; false stops the inflater from
    // adding the view itself.
    View root = inflater.inflate(R.layout.layout_pcore_pdp_earns_points_flx_discount_revamp, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced, so it must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is treated as the clEarnPoints layout, so the layout's top-level element must be
      // a ConstraintLayout, or this cast throws.
      ConstraintLayout clEarnPoints = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the break always leaves id equal to the first
      // absent view. If cl_flx_rewards and iv_flx_rewards_logo are both missing, only
      // cl_flx_rewards is reported.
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

      id = R.id.cl_flx_rewards;
      // findChildViewById is generic, so a view that has this id but is not a ConstraintLayout
      // fails with ClassCastException at the assignment instead of reaching the null check.
      ConstraintLayout clFlxRewards = ViewBindings.findChildViewById(rootView, id);
      if (clFlxRewards == null) {
        break missingId;
      }

      id = R.id.iv_flx_rewards_logo;
      AppCompatImageView ivFlxRewardsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsLogo == null) {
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

      return new LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding((ConstraintLayout) rootView,
          clEarnPoints, clEarnPointsBg, clEarnPointsContainer, clFlxRewards, ivFlxRewardsLogo,
          tvEarnPointsDescription, tvEarnPointsTitle);
    }
    // Reached only by a break. It resolves id to a name such as "<package>:id/cl_flx_rewards" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
