/*
 * Gives typed access to the views of the recycler_view_item_shipping_notice layout: a
 * MaterialCardView containing a barrier, an inner ConstraintLayout, an image and six text views.
 * The inflate overloads create the layout and pass its root to bind, which can also be called
 * directly. bind looks up each required child in a fixed order and takes the card itself as
 * cvRootBossItem. It throws on the first missing id, and a root that is not a MaterialCardView
 * fails the cast.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemShippingNoticeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A layout helper, still required: a layout without barrier_image_price makes bind throw before
   * any other view is checked.
   */
  @NonNull
  public final Barrier barrierImagePrice;

  @NonNull
  public final ConstraintLayout clItemBossRoot;

  /**
   * The same card as rootView, assigned in bind by casting the root instead of by an id lookup.
   */
  @NonNull
  public final MaterialCardView cvRootBossItem;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductCategory;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvWidth;

  private RecyclerViewItemShippingNoticeBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierImagePrice, @NonNull ConstraintLayout clItemBossRoot,
      @NonNull MaterialCardView cvRootBossItem, @NonNull AppCompatImageView ivItemImage,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProductCategory, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvWidth) {
    this.rootView = rootView;
    this.barrierImagePrice = barrierImagePrice;
    this.clItemBossRoot = clItemBossRoot;
    this.cvRootBossItem = cvRootBossItem;
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvProductCategory = tvProductCategory;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShippingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShippingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root itself. Attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_shipping_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShippingNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barrier_image_price;
      Barrier barrierImagePrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierImagePrice == null) {
        break missingId;
      }

      id = R.id.cl_item_boss_root;
      ConstraintLayout clItemBossRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemBossRoot == null) {
        break missingId;
      }

      // The cast happens after barrier_image_price and cl_item_boss_root were found. With a root
      // of another type, ClassCastException appears only if both exist, and otherwise their
      // missing-view error comes first.
      MaterialCardView cvRootBossItem = (MaterialCardView) rootView;

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      AppCompatTextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_width;
      AppCompatTextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // All nine lookups passed. Casting the root again for rootView makes getRoot() and
      // cvRootBossItem the same object.
      return new RecyclerViewItemShippingNoticeBinding((MaterialCardView) rootView,
          barrierImagePrice, clItemBossRoot, cvRootBossItem, ivItemImage, tvItemName, tvPrice,
          tvProductCategory, tvQuantity, tvSize, tvWidth);
    }
    // id holds the id of the lookup that failed, so with several views absent only the earliest in
    // check order is reported. For example, if tv_price and tv_width are both missing, the message
    // ends with id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
