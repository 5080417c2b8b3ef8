/*
 * Holds direct references to the views of one product entry row, so callers fill them without
 * repeated lookups. Either inflate overload expands the layout and hands the new root to bind,
 * which checks that each required child exists and then calls the private constructor. bind can
 * also be called alone on a root the caller already inflated. The root is a ConstraintLayout, and
 * rootView and constraintLayoutProductEntry refer to that same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerviewItemProductEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayoutProductEntry;

  public final AppCompatImageView ivProduct;

  public final AppCompatTextView tvProductCategory;

  public final AppCompatTextView tvProductColor;

  public final AppCompatTextView tvProductName;

  public final AppCompatTextView tvProductPrice;

  public final AppCompatTextView tvProductShipping;

  public final AppCompatTextView tvProductSizeQty;

  public final AppCompatTextView tvProductWidth;

  private RecyclerviewItemProductEntryBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayoutProductEntry,
      AppCompatImageView ivProduct, AppCompatTextView tvProductCategory,
      AppCompatTextView tvProductColor, AppCompatTextView tvProductName,
      AppCompatTextView tvProductPrice, AppCompatTextView tvProductShipping,
      AppCompatTextView tvProductSizeQty, AppCompatTextView tvProductWidth) {
    this.rootView = rootView;
    this.constraintLayoutProductEntry = constraintLayoutProductEntry;
    this.ivProduct = ivProduct;
    this.tvProductCategory = tvProductCategory;
    this.tvProductColor = tvProductColor;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductShipping = tvProductShipping;
    this.tvProductSizeQty = tvProductSizeQty;
    this.tvProductWidth = tvProductWidth;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout methods on the row without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewItemProductEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams that fit that parent, while the false flag
   * stops it from attaching, so bind always receives the layout's own root rather than the parent.
   * When attachToParent is true, parent must not be null or addView fails.
   */
  public static RecyclerviewItemProductEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_product_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root of type ConstraintLayout, or the first cast throws ClassCastException. Each
   * required child is searched among the root's descendants, and the first one absent leaves the
   * labeled block early.
   */
  public static RecyclerviewItemProductEntryBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout constraintLayoutProductEntry = (ConstraintLayout) rootView;

      // id is stored before each lookup so that, after a break, it still names the view that was
      // not found. For example, if iv_product is found but tv_product_category is not, id holds
      // R.id.tv_product_category when control leaves the block.
      id = R.id.iv_product;
      // A child with the right id but a different widget type throws ClassCastException here, not
      // the missing-view error.
      AppCompatImageView ivProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      AppCompatTextView tvProductCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_color;
      AppCompatTextView tvProductColor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductColor == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_shipping;
      AppCompatTextView tvProductShipping = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductShipping == null) {
        break missingId;
      }

      id = R.id.tv_product_size_qty;
      AppCompatTextView tvProductSizeQty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSizeQty == null) {
        break missingId;
      }

      id = R.id.tv_product_width;
      AppCompatTextView tvProductWidth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductWidth == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView appears twice because the
      // top-level ConstraintLayout is also one of the named views.
      return new RecyclerviewItemProductEntryBinding((ConstraintLayout) rootView,
          constraintLayoutProductEntry, ivProduct, tvProductCategory, tvProductColor, tvProductName,
          tvProductPrice, tvProductShipping, tvProductSizeQty, tvProductWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
