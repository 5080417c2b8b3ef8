/*
 * Binds the item_ccore_checkout_pickup_store layout to typed fields. inflate builds the view tree
 * from that resource and hands the root to bind, which checks each required child by id and
 * creates an immutable holder. Two included areas, the address and the product images, are held as
 * nested bindings of their own layouts. Text views sit beside them as direct fields. A missing
 * required child ends binding with an exception that names its id.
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

public final class ItemCcoreCheckoutPickupStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clNonExludedItems;

  /**
   * Nested binding over the included address view, built during bind before the product images are
   * checked.
   */
  @NonNull
  public final LayoutCcoreCheckoutAddressBinding includeAddress;

  @NonNull
  public final LayoutFlexboxProductImagesBinding includeProductImages;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvStandardShipping;

  private ItemCcoreCheckoutPickupStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNonExludedItems,
      @NonNull LayoutCcoreCheckoutAddressBinding includeAddress,
      @NonNull LayoutFlexboxProductImagesBinding includeProductImages,
      @NonNull AppCompatTextView tvArrivalTime, @NonNull AppCompatTextView tvStandardShipping) {
    this.rootView = rootView;
    this.clNonExludedItems = clNonExludedItems;
    this.includeAddress = includeAddress;
    this.includeProductImages = includeProductImages;
    this.tvArrivalTime = tvArrivalTime;
    this.tvStandardShipping = tvStandardShipping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcoreCheckoutPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcoreCheckoutPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent;
    // attaching happens through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ccore_checkout_pickup_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcoreCheckoutPickupStoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If the inflated root is not a ConstraintLayout, this cast fails before any id is checked.
      ConstraintLayout clNonExludedItems = (ConstraintLayout) rootView;

      id = R.id.include_address;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      LayoutCcoreCheckoutAddressBinding binding_includeAddress = LayoutCcoreCheckoutAddressBinding.bind(includeAddress);

      id = R.id.include_product_images;
      View includeProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeProductImages == null) {
        break missingId;
      }
      // The address binding is already built at this point, but it is dropped if this or a later
      // lookup fails.
      LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

      id = R.id.tv_arrival_time;
      AppCompatTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_standard_shipping;
      AppCompatTextView tvStandardShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardShipping == null) {
        break missingId;
      }

      return new ItemCcoreCheckoutPickupStoreBinding((ConstraintLayout) rootView,
          clNonExludedItems, binding_includeAddress, binding_includeProductImages, tvArrivalTime,
          tvStandardShipping);
    }
    // Checks run in the order address, product images, arrival time, standard shipping. If both
    // include_address and tv_standard_shipping are absent, only include_address is reported.
    // getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
