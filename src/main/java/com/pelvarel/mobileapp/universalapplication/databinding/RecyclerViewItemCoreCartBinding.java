/*
 * Gives typed access to the views of the recycler_view_item_core_cart layout, whose root is a
 * LinearLayoutCompat. The layout holds address lines, quantity controls, pickup details, prices
 * and product text. inflate creates the tree and passes its root to bind. bind resolves each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the object through the private constructor. No public field
 * holds the root, so it is reachable only through getRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemCoreCartBinding implements ViewBinding {
  /**
   * Set only from the cast root in bind; since no public field exposes this view, callers reach it
   * through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat addrSection;

  public final TextView addressFirstLine;

  public final TextView addressSecondLine;

  public final TextView addressThirdLine;

  /**
   * Typed as a plain ImageView here, while the cart item binding types btn_remove as an
   * AppCompatButton. Each binding searches only inside its own root, so the shared id causes no
   * clash.
   */
  public final ImageView btnRemove;

  public final ConstraintLayout clItemCartRoot;

  public final ConstraintLayout clItemInfo;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references. It is still looked
   * up and required like any other child, so the layout must declare it with this id.
   */
  public final Group clgSalePrice;

  public final LinearLayoutCompat description;

  public final TextView editPickupButton;

  public final TextView electronicArrivalText;

  public final TextView excludedFromDiscountText;

  public final TextView freeShippingText;

  public final AppCompatImageView ivItemImage;

  public final LinearLayoutCompat nonElectronicArrivalText;

  public final ConstraintLayout pickupDetailsSection;

  public final ImageView qtyButton;

  public final LinearLayoutCompat qtySection;

  public final TextView qtyText;

  public final TextView shipOrPickupLabel;

  public final TextView shipOrPickupText;

  public final TextView storeName;

  public final AppCompatTextView tvAppliedPromotionDescription;

  public final AppCompatTextView tvItemName;

  public final AppCompatTextView tvOriginalPrice;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvProductColorway;

  public final AppCompatTextView tvProductGenderSizeQty;

  public final AppCompatTextView tvSalePrice;

  /**
   * Private so that only bind can build an instance, after it has found every argument; no
   * argument is checked again here.
   */
  private RecyclerViewItemCoreCartBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat addrSection, TextView addressFirstLine,
      TextView addressSecondLine, TextView addressThirdLine,
      ImageView btnRemove, ConstraintLayout clItemCartRoot,
      ConstraintLayout clItemInfo, Group clgSalePrice,
      LinearLayoutCompat description, TextView editPickupButton,
      TextView electronicArrivalText, TextView excludedFromDiscountText,
      TextView freeShippingText, AppCompatImageView ivItemImage,
      LinearLayoutCompat nonElectronicArrivalText,
      ConstraintLayout pickupDetailsSection, ImageView qtyButton,
      LinearLayoutCompat qtySection, TextView qtyText,
      TextView shipOrPickupLabel, TextView shipOrPickupText,
      TextView storeName, AppCompatTextView tvAppliedPromotionDescription,
      AppCompatTextView tvItemName, AppCompatTextView tvOriginalPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvProductColorway,
      AppCompatTextView tvProductGenderSizeQty, AppCompatTextView tvSalePrice) {
    this.rootView = rootView;
    this.addrSection = addrSection;
    this.addressFirstLine = addressFirstLine;
    this.addressSecondLine = addressSecondLine;
    this.addressThirdLine = addressThirdLine;
    this.btnRemove = btnRemove;
    this.clItemCartRoot = clItemCartRoot;
    this.clItemInfo = clItemInfo;
    this.clgSalePrice = clgSalePrice;
    this.description = description;
    this.editPickupButton = editPickupButton;
    this.electronicArrivalText = electronicArrivalText;
    this.excludedFromDiscountText = excludedFromDiscountText;
    this.freeShippingText = freeShippingText;
    this.ivItemImage = ivItemImage;
    this.nonElectronicArrivalText = nonElectronicArrivalText;
    this.pickupDetailsSection = pickupDetailsSection;
    this.qtyButton = qtyButton;
    this.qtySection = qtySection;
    this.qtyText = qtyText;
    this.shipOrPickupLabel = shipOrPickupLabel;
    this.shipOrPickupText = shipOrPickupText;
    this.storeName = storeName;
    this.tvAppliedPromotionDescription = tvAppliedPromotionDescription;
    this.tvItemName = tvItemName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductColorway = tvProductColorway;
    this.tvProductGenderSizeQty = tvProductGenderSizeQty;
    this.tvSalePrice = tvSalePrice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers need no cast.
   */
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RecyclerViewItemCoreCartBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater applies no parent layout
    // parameters to the root.
    return inflate(inflater, null, false);
  }

  public static RecyclerViewItemCoreCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the item root itself. When attachToParent is true
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_core_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout. A view from another layout ends in the
   * missing-view exception or a ClassCastException.
   */
  public static RecyclerViewItemCoreCartBinding bind(View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addr_section;
      // The lookup's return type follows the variable, so a view with this id but an incompatible
      // class throws ClassCastException here rather than reaching the missing-id path.
      LinearLayoutCompat addrSection = ViewBindings.findChildViewById(rootView, id);
      if (addrSection == null) {
        break missingId;
      }

      id = R.id.address_first_line;
      TextView addressFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (addressFirstLine == null) {
        break missingId;
      }

      id = R.id.address_second_line;
      TextView addressSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondLine == null) {
        break missingId;
      }

      id = R.id.address_third_line;
      TextView addressThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (addressThirdLine == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cl_item_cart_root;
      ConstraintLayout clItemCartRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemCartRoot == null) {
        break missingId;
      }

      id = R.id.cl_item_info;
      ConstraintLayout clItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (clItemInfo == null) {
        break missingId;
      }

      id = R.id.clg_sale_price;
      Group clgSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (clgSalePrice == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayoutCompat description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_pickup_button;
      TextView editPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (editPickupButton == null) {
        break missingId;
      }

      id = R.id.electronic_arrival_text;
      TextView electronicArrivalText = ViewBindings.findChildViewById(rootView, id);
      if (electronicArrivalText == null) {
        break missingId;
      }

      id = R.id.excluded_from_discount_text;
      TextView excludedFromDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (excludedFromDiscountText == null) {
        break missingId;
      }

      id = R.id.free_shipping_text;
      TextView freeShippingText = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingText == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.non_electronic_arrival_text;
      LinearLayoutCompat nonElectronicArrivalText = ViewBindings.findChildViewById(rootView, id);
      if (nonElectronicArrivalText == null) {
        break missingId;
      }

      id = R.id.pickup_details_section;
      ConstraintLayout pickupDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailsSection == null) {
        break missingId;
      }

      id = R.id.qty_button;
      ImageView qtyButton = ViewBindings.findChildViewById(rootView, id);
      if (qtyButton == null) {
        break missingId;
      }

      id = R.id.qty_section;
      LinearLayoutCompat qtySection = ViewBindings.findChildViewById(rootView, id);
      if (qtySection == null) {
        break missingId;
      }

      id = R.id.qty_text;
      TextView qtyText = ViewBindings.findChildViewById(rootView, id);
      if (qtyText == null) {
        break missingId;
      }

      id = R.id.ship_or_pickup_label;
      TextView shipOrPickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipOrPickupLabel == null) {
        break missingId;
      }

      id = R.id.ship_or_pickup_text;
      TextView shipOrPickupText = ViewBindings.findChildViewById(rootView, id);
      if (shipOrPickupText == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_applied_promotion_description;
      // Lookups continue in the same pattern for each price and product text. Their order matters
      // only for which id is reported when several are absent.
      AppCompatTextView tvAppliedPromotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedPromotionDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_colorway;
      AppCompatTextView tvProductColorway = ViewBindings.findChildViewById(rootView, id);
      if (tvProductColorway == null) {
        break missingId;
      }

      id = R.id.tv_product_gender_size_qty;
      AppCompatTextView tvProductGenderSizeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGenderSizeQty == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      AppCompatTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point, so the constructor receives only non-null
      // views. The root cast to LinearLayoutCompat throws ClassCastException if the layout's root
      // is another type.
      return new RecyclerViewItemCoreCartBinding((LinearLayoutCompat) rootView, addrSection,
          addressFirstLine, addressSecondLine, addressThirdLine, btnRemove, clItemCartRoot,
          clItemInfo, clgSalePrice, description, editPickupButton, electronicArrivalText,
          excludedFromDiscountText, freeShippingText, ivItemImage, nonElectronicArrivalText,
          pickupDetailsSection, qtyButton, qtySection, qtyText, shipOrPickupLabel,
          shipOrPickupText, storeName, tvAppliedPromotionDescription, tvItemName, tvOriginalPrice,
          tvPrice, tvProductColorway, tvProductGenderSizeQty, tvSalePrice);
    }
    // Reached only by a break, and id still holds the failing lookup. With addr_section absent,
    // the message names addr_section even if later ids are missing too, because bind stops at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
