/*
 * Binds the item_my_orders_line_item_layout tree: a ConstraintLayout root holding an included
 * product-images layout and a status text view. bind wraps the included subtree in its own
 * LayoutFlexboxProductImagesBinding, so callers reach those views through includeProductImages
 * rather than directly. A missing required id stops bind with a NullPointerException that names
 * it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyOrdersLineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLineItem;

  /**
   * A nested binding rather than a view; its root is the view with id include_product_images.
   */
  @NonNull
  public final LayoutFlexboxProductImagesBinding includeProductImages;

  @NonNull
  public final AppCompatTextView tvLineItemStatus;

  private ItemMyOrdersLineItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLineItem,
      @NonNull LayoutFlexboxProductImagesBinding includeProductImages,
      @NonNull AppCompatTextView tvLineItemStatus) {
    this.rootView = rootView;
    this.clLineItem = clLineItem;
    this.includeProductImages = includeProductImages;
    this.tvLineItemStatus = tvLineItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_orders_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersLineItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a wrong root type fails with ClassCastException before any id
      // is checked.
      ConstraintLayout clLineItem = (ConstraintLayout) rootView;

      id = R.id.include_product_images;
      // Looked up as a plain View because it is the root of an included layout; it is then handed
      // to the nested binding's bind.
      View includeProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeProductImages == null) {
        break missingId;
      }
      // The nested binding is created before tv_line_item_status is checked, so it runs even when
      // that later lookup fails.
      LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

      id = R.id.tv_line_item_status;
      AppCompatTextView tvLineItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLineItemStatus == null) {
        break missingId;
      }

      return new ItemMyOrdersLineItemLayoutBinding((ConstraintLayout) rootView, clLineItem,
          binding_includeProductImages, tvLineItemStatus);
    }
    // id names the missing view, for example tv_line_item_status when the include was found but
    // the status text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
