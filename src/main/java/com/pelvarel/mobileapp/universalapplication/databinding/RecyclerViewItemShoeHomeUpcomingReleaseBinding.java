/*
 * Gives typed, final references to the views of one upcoming-release list item, so calling code
 * reads fields instead of looking views up by ID. A caller either inflates the item layout through
 * one of the two inflate methods, optionally adding it to a parent, or passes an already inflated
 * root to bind. Both paths end in bind, which checks every required child in a fixed order and
 * throws with the resource name of the first one it cannot find. The root is a MaterialCardView,
 * reachable both through getRoot and through cardViewRootShoeRelease, which hold the same object.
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
import com.google.android.material.card.MaterialCardView;

public final class RecyclerViewItemShoeHomeUpcomingReleaseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView; bind casts the root once and passes that reference for
   * both parameters.
   */
  @NonNull
  public final MaterialCardView cardViewRootShoeRelease;

  @NonNull
  public final ConstraintLayout clRootShoeUpcomingRelease;

  @NonNull
  public final ConstraintLayout clUpcomingDate;

  @NonNull
  public final ConstraintLayout clUpcomingImage;

  @NonNull
  public final ConstraintLayout clUpcomingProductInfo;

  @NonNull
  public final AppCompatImageView ivUpcomingImage;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvUpcomingDate;

  @NonNull
  public final AppCompatTextView tvUpcomingTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view passed
   * here was found.
   */
  private RecyclerViewItemShoeHomeUpcomingReleaseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRootShoeRelease,
      @NonNull ConstraintLayout clRootShoeUpcomingRelease,
      @NonNull ConstraintLayout clUpcomingDate, @NonNull ConstraintLayout clUpcomingImage,
      @NonNull ConstraintLayout clUpcomingProductInfo,
      @NonNull AppCompatImageView ivUpcomingImage, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProductTitle,
      @NonNull AppCompatTextView tvUpcomingDate, @NonNull AppCompatTextView tvUpcomingTime) {
    this.rootView = rootView;
    this.cardViewRootShoeRelease = cardViewRootShoeRelease;
    this.clRootShoeUpcomingRelease = clRootShoeUpcomingRelease;
    this.clUpcomingDate = clUpcomingDate;
    this.clUpcomingImage = clUpcomingImage;
    this.clUpcomingProductInfo = clUpcomingProductInfo;
    this.ivUpcomingImage = ivUpcomingImage;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvUpcomingDate = tvUpcomingDate;
    this.tvUpcomingTime = tvUpcomingTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShoeHomeUpcomingReleaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShoeHomeUpcomingReleaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies layout parameters; adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.recycler_view_item_shoe_home_upcoming_release, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShoeHomeUpcomingReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    MaterialCardView cardViewRootShoeRelease = (MaterialCardView) rootView;

    // The cast just above throws ClassCastException before any lookup if the root is not a
    // MaterialCardView. After a break, id still holds the ID that was being searched, which is
    // what the message below names.
    int id;
    // A break from this labelled block skips the return and falls through to the exception; the
    // return at its end is the only normal exit.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both tv_price and
      // tv_upcoming_time are absent, only tv_price is reported.
      id = R.id.cl_root_shoe_upcoming_release;
      ConstraintLayout clRootShoeUpcomingRelease = ViewBindings.findChildViewById(rootView, id);
      if (clRootShoeUpcomingRelease == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_date;
      ConstraintLayout clUpcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingDate == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_image;
      ConstraintLayout clUpcomingImage = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingImage == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_product_info;
      ConstraintLayout clUpcomingProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_upcoming_image;
      AppCompatImageView ivUpcomingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_date;
      AppCompatTextView tvUpcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingDate == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_time;
      AppCompatTextView tvUpcomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again because the
      // constructor takes it as a MaterialCardView.
      return new RecyclerViewItemShoeHomeUpcomingReleaseBinding((MaterialCardView) rootView,
          cardViewRootShoeRelease, clRootShoeUpcomingRelease, clUpcomingDate, clUpcomingImage,
          clUpcomingProductInfo, ivUpcomingImage, tvCategory, tvPrice, tvProductTitle,
          tvUpcomingDate, tvUpcomingTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
