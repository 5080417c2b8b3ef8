/*
 * Binds the item_ccore_order_summary_product_info layout to typed fields for a product row: an
 * image, four text views and two nested ConstraintLayouts. inflate builds the views from that
 * resource and passes the root to bind. bind resolves each child by id in a fixed order and
 * returns an immutable holder. If a required child is absent, binding stops with an exception
 * naming the first missing id.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCcoreOrderSummaryProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, unlike clRootOrderSummaryProductInfo, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clOrderSummaryProductInfo;

  @NonNull
  public final ConstraintLayout clProductInfo;

  /**
   * Same object as rootView, exposed under its layout id name.
   */
  @NonNull
  public final ConstraintLayout clRootOrderSummaryProductInfo;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductSizeQty;

  @NonNull
  public final AppCompatTextView tvProductSku;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  private ItemCcoreOrderSummaryProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderSummaryProductInfo,
      @NonNull ConstraintLayout clProductInfo,
      @NonNull ConstraintLayout clRootOrderSummaryProductInfo,
      @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatTextView tvProductPrice,
      @NonNull AppCompatTextView tvProductSizeQty, @NonNull AppCompatTextView tvProductSku,
      @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.clOrderSummaryProductInfo = clOrderSummaryProductInfo;
    this.clProductInfo = clProductInfo;
    this.clRootOrderSummaryProductInfo = clRootOrderSummaryProductInfo;
    this.ivProductImage = ivProductImage;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSizeQty = tvProductSizeQty;
    this.tvProductSku = tvProductSku;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcoreOrderSummaryProductInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcoreOrderSummaryProductInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params but returns
    // the root itself; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ccore_order_summary_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcoreOrderSummaryProductInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The two container lookups come before the root cast, so a missing container is reported
      // even when the root type is also wrong.
      id = R.id.cl_order_summary_product_info;
      ConstraintLayout clOrderSummaryProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSummaryProductInfo == null) {
        break missingId;
      }

      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up by id, since findChildViewById searches
      // only below the given view. A non-ConstraintLayout root throws ClassCastException at this
      // point.
      ConstraintLayout clRootOrderSummaryProductInfo = (ConstraintLayout) rootView;

      id = R.id.iv_product_image;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_size_qty;
      AppCompatTextView tvProductSizeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSizeQty == null) {
        break missingId;
      }

      id = R.id.tv_product_sku;
      AppCompatTextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRootOrderSummaryProductInfo, so getRoot and
      // that field return the same view.
      return new ItemCcoreOrderSummaryProductInfoBinding((ConstraintLayout) rootView,
          clOrderSummaryProductInfo, clProductInfo, clRootOrderSummaryProductInfo, ivProductImage,
          tvProductPrice, tvProductSizeQty, tvProductSku, tvProductTitle);
    }
    // Example: if tv_product_sku and tv_product_title are both absent, the lookup of
    // tv_product_sku fails first, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
