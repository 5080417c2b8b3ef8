/*
 * Binds the views of one earn-points card, so callers set its images and texts through fields
 * instead of lookups. inflate expands the layout and passes the new root to bind, which confirms
 * each required child is present before calling the private constructor. The root is a
 * MaterialCardView, and rootView and earnPointCardView are the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerviewViewItemEarnPointsBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final Barrier barrier;

  public final MaterialCardView earnPointCardView;

  public final AppCompatImageView earnPointCheckedIv;

  public final ConstraintLayout earnPointConstraint;

  public final AppCompatImageView earnPointImageView;

  public final AppCompatTextView earnPointsDescriptionTv;

  public final AppCompatTextView earnPointsPointsTv;

  private RecyclerviewViewItemEarnPointsBinding(MaterialCardView rootView,
      Barrier barrier, MaterialCardView earnPointCardView,
      AppCompatImageView earnPointCheckedIv,
      ConstraintLayout earnPointConstraint, AppCompatImageView earnPointImageView,
      AppCompatTextView earnPointsDescriptionTv,
      AppCompatTextView earnPointsPointsTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.earnPointCardView = earnPointCardView;
    this.earnPointCheckedIv = earnPointCheckedIv;
    this.earnPointConstraint = earnPointConstraint;
    this.earnPointImageView = earnPointImageView;
    this.earnPointsDescriptionTv = earnPointsDescriptionTv;
    this.earnPointsPointsTv = earnPointsPointsTv;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static RecyclerviewViewItemEarnPointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewViewItemEarnPointsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, not the parent; a true
    // attachToParent then adds the card to a parent that must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_view_item_earn_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewViewItemEarnPointsBinding bind(View rootView) {
    int id;
    missingId: {
      // The barrier is looked up before the root is cast, so a missing barrier is reported even
      // when the root has an unexpected type. Barrier is a ConstraintLayout helper view and is
      // found by id like any other child.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root itself; the cast throws
      // ClassCastException if the layout's root is not a MaterialCardView.
      MaterialCardView earnPointCardView = (MaterialCardView) rootView;

      id = R.id.earn_point_checked_iv;
      AppCompatImageView earnPointCheckedIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointCheckedIv == null) {
        break missingId;
      }

      id = R.id.earn_point_constraint;
      // Unlike the card, this ConstraintLayout is a descendant of the root, so it is a separate
      // view found by search.
      ConstraintLayout earnPointConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnPointConstraint == null) {
        break missingId;
      }

      id = R.id.earn_point_image_view;
      AppCompatImageView earnPointImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointImageView == null) {
        break missingId;
      }

      id = R.id.earn_points_description_tv;
      AppCompatTextView earnPointsDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.earn_points_points_tv;
      AppCompatTextView earnPointsPointsTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointsPointsTv == null) {
        break missingId;
      }

      // Reached only after all six looked-up children are non-null.
      return new RecyclerviewViewItemEarnPointsBinding((MaterialCardView) rootView, barrier,
          earnPointCardView, earnPointCheckedIv, earnPointConstraint, earnPointImageView,
          earnPointsDescriptionTv, earnPointsPointsTv);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order, such as earn_points_points_tv when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
