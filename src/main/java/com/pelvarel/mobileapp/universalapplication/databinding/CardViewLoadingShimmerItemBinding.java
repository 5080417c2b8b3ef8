/*
 * Binds the card_view_loading_shimmer_item layout, whose root is a MaterialCardView, to typed
 * fields. Both inflate overloads build the layout and pass its root to bind. bind looks up eight
 * children by id, reuses the root itself for one more field, and only then constructs the binding.
 * Six of the found children are typed as plain View, so callers get only the View API on them
 * unless they cast.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed only by bind, so every field is non-null for the life of the binding.
 */
public final class CardViewLoadingShimmerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View appcompatImageViewItemImage;

  @NonNull
  public final View appcompatTextViewExpectedShipDate;

  @NonNull
  public final View appcompatTextViewItemName;

  @NonNull
  public final View appcompatTextViewPrice;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Refers to the same object as rootView, so a change made through either field affects the same
   * card.
   */
  @NonNull
  public final MaterialCardView cvShimmerRootCartItem;

  @NonNull
  public final View linearLayoutUserChoice;

  /**
   * The binding neither starts nor stops this container's shimmer animation; callers control that
   * themselves.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View viewTextProtection;

  private CardViewLoadingShimmerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View appcompatImageViewItemImage, @NonNull View appcompatTextViewExpectedShipDate,
      @NonNull View appcompatTextViewItemName, @NonNull View appcompatTextViewPrice,
      @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull MaterialCardView cvShimmerRootCartItem, @NonNull View linearLayoutUserChoice,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View viewTextProtection) {
    this.rootView = rootView;
    this.appcompatImageViewItemImage = appcompatImageViewItemImage;
    this.appcompatTextViewExpectedShipDate = appcompatTextViewExpectedShipDate;
    this.appcompatTextViewItemName = appcompatTextViewItemName;
    this.appcompatTextViewPrice = appcompatTextViewPrice;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.cvShimmerRootCartItem = cvShimmerRootCartItem;
    this.linearLayoutUserChoice = linearLayoutUserChoice;
    this.shimmerViewContainer = shimmerViewContainer;
    this.viewTextProtection = viewTextProtection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLoadingShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLoadingShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the card itself, which bind casts to
    // MaterialCardView; any attaching happens by hand just after.
    View root = inflater.inflate(R.layout.card_view_loading_shimmer_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLoadingShimmerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If any lookup returns null, control jumps past the return with id set to that lookup's id.
    missingId: {
      id = R.id.appcompat_image_view_item_image;
      View appcompatImageViewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (appcompatImageViewItemImage == null) {
        break missingId;
      }

      id = R.id.appcompat_text_view_expected_ship_date;
      View appcompatTextViewExpectedShipDate = ViewBindings.findChildViewById(rootView, id);
      if (appcompatTextViewExpectedShipDate == null) {
        break missingId;
      }

      id = R.id.appcompat_text_view_item_name;
      View appcompatTextViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (appcompatTextViewItemName == null) {
        break missingId;
      }

      id = R.id.appcompat_text_view_price;
      View appcompatTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (appcompatTextViewPrice == null) {
        break missingId;
      }

      id = R.id.constraint_layout_root;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      // The card is taken by casting the root instead of by lookup, so this field can never cause
      // the missing-view error; a root of another class throws a ClassCastException here.
      MaterialCardView cvShimmerRootCartItem = (MaterialCardView) rootView;

      id = R.id.linear_layout_user_choice;
      View linearLayoutUserChoice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUserChoice == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.view_text_protection;
      View viewTextProtection = ViewBindings.findChildViewById(rootView, id);
      if (viewTextProtection == null) {
        break missingId;
      }

      return new CardViewLoadingShimmerItemBinding((MaterialCardView) rootView,
          appcompatImageViewItemImage, appcompatTextViewExpectedShipDate,
          appcompatTextViewItemName, appcompatTextViewPrice, constraintLayoutRoot,
          cvShimmerRootCartItem, linearLayoutUserChoice, shimmerViewContainer, viewTextProtection);
    }
    // Builds the message from the id of the first failed lookup; for example, if only
    // shimmer_view_container is missing, the message ends with id/shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
