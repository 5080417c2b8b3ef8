/*
 * Binds the order grouping row layout to typed view references, so a list row can show an order
 * number, product image, name, price and quantity/size without repeated id lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated row straight to bind. bind resolves every required child once, in a fixed
 * order. It then either returns a fully populated instance or throws naming the first id it could
 * not find. Every field is final, so a binding keeps referring to the views of the one row it was
 * built from.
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

public final class RecyclerViewMyOrderGroupingItemBinding implements ViewBinding {
  /**
   * The same object as clMyOrderDetailsProductDetails, because bind uses the root itself for that
   * field; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the inflated root cast to ConstraintLayout, so padding, background
   * or visibility set here affect the whole row.
   */
  @NonNull
  public final ConstraintLayout clMyOrderDetailsProductDetails;

  @NonNull
  public final ConstraintLayout clOrderDetailsProductDetails;

  @NonNull
  public final View dividerOrderDetailsProduct;

  @NonNull
  public final AppCompatImageView ivMyOrderDetailsProductImage;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvMyOrderDetailsNumber;

  @NonNull
  public final AppCompatTextView tvMyOrderDetailsProductName;

  @NonNull
  public final AppCompatTextView tvMyOrderDetailsProductPrice;

  @NonNull
  public final AppCompatTextView tvMyOrderDetailsProductQtySize;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private RecyclerViewMyOrderGroupingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyOrderDetailsProductDetails,
      @NonNull ConstraintLayout clOrderDetailsProductDetails,
      @NonNull View dividerOrderDetailsProduct, @NonNull AppCompatImageView ivMyOrderDetailsProductImage,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatTextView tvMyOrderDetailsNumber,
      @NonNull AppCompatTextView tvMyOrderDetailsProductName,
      @NonNull AppCompatTextView tvMyOrderDetailsProductPrice,
      @NonNull AppCompatTextView tvMyOrderDetailsProductQtySize) {
    this.rootView = rootView;
    this.clMyOrderDetailsProductDetails = clMyOrderDetailsProductDetails;
    this.clOrderDetailsProductDetails = clOrderDetailsProductDetails;
    this.dividerOrderDetailsProduct = dividerOrderDetailsProduct;
    this.ivMyOrderDetailsProductImage = ivMyOrderDetailsProductImage;
    this.ivRightArrow = ivRightArrow;
    this.tvMyOrderDetailsNumber = tvMyOrderDetailsNumber;
    this.tvMyOrderDetailsProductName = tvMyOrderDetailsProductName;
    this.tvMyOrderDetailsProductPrice = tvMyOrderDetailsProductPrice;
    this.tvMyOrderDetailsProductQtySize = tvMyOrderDetailsProductQtySize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params built for a
   * parent; inside a list, the three-argument form with the parent is the one that keeps the
   * root's layout_ attributes.
   */
  @NonNull
  public static RecyclerViewMyOrderGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyOrderGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout_ attributes
    // become layout params for that parent; attaching is then done by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_my_order_grouping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyOrderGroupingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException when the given view is not a ConstraintLayout, before
      // any child is checked.
      ConstraintLayout clMyOrderDetailsProductDetails = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so when a check breaks out it still holds the id
      // that failed; for example, if only iv_right_arrow is absent, the three earlier lookups
      // succeed and the message names iv_right_arrow.
      id = R.id.cl_order_details_product_details;
      ConstraintLayout clOrderDetailsProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailsProductDetails == null) {
        break missingId;
      }

      id = R.id.divider_order_details_product;
      View dividerOrderDetailsProduct = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrderDetailsProduct == null) {
        break missingId;
      }

      id = R.id.iv_my_order_details_product_image;
      AppCompatImageView ivMyOrderDetailsProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrderDetailsProductImage == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_my_order_details_number;
      AppCompatTextView tvMyOrderDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_order_details_product_name;
      AppCompatTextView tvMyOrderDetailsProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDetailsProductName == null) {
        break missingId;
      }

      id = R.id.tv_my_order_details_product_price;
      AppCompatTextView tvMyOrderDetailsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDetailsProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_order_details_product_qty_size;
      AppCompatTextView tvMyOrderDetailsProductQtySize = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDetailsProductQtySize == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null; the root is passed twice,
      // once as rootView and once as clMyOrderDetailsProductDetails.
      return new RecyclerViewMyOrderGroupingItemBinding((ConstraintLayout) rootView,
          clMyOrderDetailsProductDetails, clOrderDetailsProductDetails, dividerOrderDetailsProduct,
          ivMyOrderDetailsProductImage, ivRightArrow, tvMyOrderDetailsNumber,
          tvMyOrderDetailsProductName, tvMyOrderDetailsProductPrice, tvMyOrderDetailsProductQtySize);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the layout
    // element by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
