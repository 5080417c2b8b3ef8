/*
 * Gives typed access to the views of the recycler_view_item_cart layout, whose root is a
 * MaterialCardView. That layout holds three constraint barriers, two buttons, two custom spinners,
 * several text views and a nested binding for an included block. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one missing, reporting its resource name in a NullPointerException. The constructor
 * runs only when every lookup succeeds, so no instance holds a null field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ExtendedAppCompatSpinner;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemCartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same root object in cvRootCartItem, so both fields
   * refer to one view.
   */
  private final MaterialCardView rootView;

  public final Barrier barrierBtnRemove;

  public final Barrier barrierImagePrice;

  public final Barrier barrierPickupMessage;

  public final AppCompatButton btnRemove;

  public final AppCompatButton btnShippingOptions;

  /**
   * Not a view but a nested binding over the block with id cl_bopis_store. Its inner views are
   * reached through this object's own fields rather than through this class.
   */
  public final ItemBopisStoreBinding clBopisStore;

  public final ConstraintLayout clItemCartRoot;

  /**
   * Alias of the root card, filled by casting rootView rather than by an id lookup, so it never
   * goes through a null check.
   */
  public final MaterialCardView cvRootCartItem;

  public final AppCompatImageView ivItemImage;

  public final ExtendedAppCompatSpinner spinnerQuantity;

  public final ExtendedAppCompatSpinner spinnerSize;

  public final AppCompatTextView tvBopisOneDayPickupMessage;

  public final AppCompatTextView tvBopisStandardPickupMessage;

  public final AppCompatTextView tvExcludesFreeShipping;

  public final AppCompatTextView tvExpectedShipDate;

  public final AppCompatTextView tvItemName;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvProductCategory;

  public final AppCompatTextView tvRestriction;

  public final AppCompatTextView tvWidth;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private RecyclerViewItemCartBinding(MaterialCardView rootView,
      Barrier barrierBtnRemove, Barrier barrierImagePrice,
      Barrier barrierPickupMessage, AppCompatButton btnRemove,
      AppCompatButton btnShippingOptions, ItemBopisStoreBinding clBopisStore,
      ConstraintLayout clItemCartRoot, MaterialCardView cvRootCartItem,
      AppCompatImageView ivItemImage, ExtendedAppCompatSpinner spinnerQuantity,
      ExtendedAppCompatSpinner spinnerSize,
      AppCompatTextView tvBopisOneDayPickupMessage,
      AppCompatTextView tvBopisStandardPickupMessage,
      AppCompatTextView tvExcludesFreeShipping,
      AppCompatTextView tvExpectedShipDate, AppCompatTextView tvItemName,
      AppCompatTextView tvPrice, AppCompatTextView tvProductCategory,
      AppCompatTextView tvRestriction, AppCompatTextView tvWidth) {
    this.rootView = rootView;
    this.barrierBtnRemove = barrierBtnRemove;
    this.barrierImagePrice = barrierImagePrice;
    this.barrierPickupMessage = barrierPickupMessage;
    this.btnRemove = btnRemove;
    this.btnShippingOptions = btnShippingOptions;
    this.clBopisStore = clBopisStore;
    this.clItemCartRoot = clItemCartRoot;
    this.cvRootCartItem = cvRootCartItem;
    this.ivItemImage = ivItemImage;
    this.spinnerQuantity = spinnerQuantity;
    this.spinnerSize = spinnerSize;
    this.tvBopisOneDayPickupMessage = tvBopisOneDayPickupMessage;
    this.tvBopisStandardPickupMessage = tvBopisStandardPickupMessage;
    this.tvExcludesFreeShipping = tvExcludesFreeShipping;
    this.tvExpectedShipDate = tvExpectedShipDate;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvProductCategory = tvProductCategory;
    this.tvRestriction = tvRestriction;
    this.tvWidth = tvWidth;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static RecyclerViewItemCartBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflater applies no parent layout parameters to the root;
    // inside a list, use the three-argument form to get them.
    return inflate(inflater, null, false);
  }

  public static RecyclerViewItemCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the item root, not the parent. Attaching
    // happens explicitly below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_view_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerViewItemCartBinding bind(View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier_btn_remove;
      // The findChildViewById result type is inferred from the assignment. A view with this id but
      // a different class therefore fails with ClassCastException here, rather than with the
      // missing-view exception below.
      Barrier barrierBtnRemove = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtnRemove == null) {
        break missingId;
      }

      id = R.id.barrier_image_price;
      Barrier barrierImagePrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierImagePrice == null) {
        break missingId;
      }

      id = R.id.barrier_pickup_message;
      Barrier barrierPickupMessage = ViewBindings.findChildViewById(rootView, id);
      if (barrierPickupMessage == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_shipping_options;
      AppCompatButton btnShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnShippingOptions == null) {
        break missingId;
      }

      id = R.id.cl_bopis_store;
      View clBopisStore = ViewBindings.findChildViewById(rootView, id);
      if (clBopisStore == null) {
        break missingId;
      }
      // The included block is bound right away, before the remaining ids are checked. Anything
      // thrown by ItemBopisStoreBinding.bind therefore surfaces ahead of any later missing view.
      ItemBopisStoreBinding binding_clBopisStore = ItemBopisStoreBinding.bind(clBopisStore);

      id = R.id.cl_item_cart_root;
      ConstraintLayout clItemCartRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemCartRoot == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no null check. A root that is not a
      // MaterialCardView throws ClassCastException instead of the missing-view error.
      MaterialCardView cvRootCartItem = (MaterialCardView) rootView;

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.spinner_quantity;
      // Only the type of this custom spinner is checked here, through the inferred cast; nothing
      // about its state is read.
      ExtendedAppCompatSpinner spinnerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.spinner_size;
      ExtendedAppCompatSpinner spinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSize == null) {
        break missingId;
      }

      id = R.id.tv_bopis_one_day_pickup_message;
      AppCompatTextView tvBopisOneDayPickupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisOneDayPickupMessage == null) {
        break missingId;
      }

      id = R.id.tv_bopis_standard_pickup_message;
      AppCompatTextView tvBopisStandardPickupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisStandardPickupMessage == null) {
        break missingId;
      }

      id = R.id.tv_excludes_free_shipping;
      AppCompatTextView tvExcludesFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludesFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_expected_ship_date;
      AppCompatTextView tvExpectedShipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedShipDate == null) {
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

      id = R.id.tv_restriction;
      AppCompatTextView tvRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvRestriction == null) {
        break missingId;
      }

      id = R.id.tv_width;
      AppCompatTextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView a second time for the root field, so the root and
      // cvRootCartItem end up as the same reference.
      return new RecyclerViewItemCartBinding((MaterialCardView) rootView, barrierBtnRemove,
          barrierImagePrice, barrierPickupMessage, btnRemove, btnShippingOptions,
          binding_clBopisStore, clItemCartRoot, cvRootCartItem, ivItemImage, spinnerQuantity,
          spinnerSize, tvBopisOneDayPickupMessage, tvBopisStandardPickupMessage,
          tvExcludesFreeShipping, tvExpectedShipDate, tvItemName, tvPrice, tvProductCategory,
          tvRestriction, tvWidth);
    }
    // Reached only via break, so id is the first failing lookup in the order above. If tv_price
    // and tv_width were both absent, the message would name tv_price alone, because tv_width is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
