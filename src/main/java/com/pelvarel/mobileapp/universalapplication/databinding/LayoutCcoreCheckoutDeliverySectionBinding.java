/*
 * Binds the layout_ccore_checkout_delivery_section layout, which holds both plain views and four
 * included sub-layouts. inflate builds the tree and passes its root to bind. bind looks up
 * seventeen ids in a fixed order. For each of the four included layouts it finds the include's
 * root as a plain View and hands it to the nested class's own bind, which checks that subtree's
 * views in turn. The result keeps direct views and nested binding objects side by side, so callers
 * reach included views through fields such as includeAddress.tvAddressLine1.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreCheckoutDeliverySectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAddOrEditShippingAddress;

  public final ConstraintLayout clDeliverySpeed;

  public final ConstraintLayout clExcludedItems;

  public final ConstraintLayout clNonExcludedItems;

  /**
   * A separate LayoutCcoreCheckoutAddressBinding from includeExcludedAddress. Both use the same
   * layout but wrap different subtrees found by different ids, so their text views are distinct
   * objects.
   */
  public final LayoutCcoreCheckoutAddressBinding includeAddress;

  public final LayoutCcoreCheckoutAddressBinding includeExcludedAddress;

  /**
   * Wraps the include_excluded_product_images subtree; includeProductImages wraps a separate
   * include of the same binding type.
   */
  public final LayoutFlexboxProductImagesBinding includeExcludedProductImages;

  public final LayoutFlexboxProductImagesBinding includeProductImages;

  public final AppCompatImageView ivRightArrowSpeed;

  public final AppCompatTextView tvArrivalTime;

  public final AppCompatTextView tvDeliverySpeed;

  public final AppCompatTextView tvDeliverySpeedLabel;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvExcludedArrivalTime;

  public final AppCompatTextView tvNotEligibleShipping;

  public final AppCompatTextView tvSectionTitle;

  public final AppCompatTextView tvStandardShipping;

  /**
   * Private. Only bind calls it, and only after every direct view and all four nested bindings
   * have been built.
   */
  private LayoutCcoreCheckoutDeliverySectionBinding(ConstraintLayout rootView,
      AppCompatButton btnAddOrEditShippingAddress,
      ConstraintLayout clDeliverySpeed, ConstraintLayout clExcludedItems,
      ConstraintLayout clNonExcludedItems,
      LayoutCcoreCheckoutAddressBinding includeAddress,
      LayoutCcoreCheckoutAddressBinding includeExcludedAddress,
      LayoutFlexboxProductImagesBinding includeExcludedProductImages,
      LayoutFlexboxProductImagesBinding includeProductImages,
      AppCompatImageView ivRightArrowSpeed, AppCompatTextView tvArrivalTime,
      AppCompatTextView tvDeliverySpeed, AppCompatTextView tvDeliverySpeedLabel,
      AppCompatTextView tvError, AppCompatTextView tvExcludedArrivalTime,
      AppCompatTextView tvNotEligibleShipping, AppCompatTextView tvSectionTitle,
      AppCompatTextView tvStandardShipping) {
    this.rootView = rootView;
    this.btnAddOrEditShippingAddress = btnAddOrEditShippingAddress;
    this.clDeliverySpeed = clDeliverySpeed;
    this.clExcludedItems = clExcludedItems;
    this.clNonExcludedItems = clNonExcludedItems;
    this.includeAddress = includeAddress;
    this.includeExcludedAddress = includeExcludedAddress;
    this.includeExcludedProductImages = includeExcludedProductImages;
    this.includeProductImages = includeProductImages;
    this.ivRightArrowSpeed = ivRightArrowSpeed;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDeliverySpeed = tvDeliverySpeed;
    this.tvDeliverySpeedLabel = tvDeliverySpeedLabel;
    this.tvError = tvError;
    this.tvExcludedArrivalTime = tvExcludedArrivalTime;
    this.tvNotEligibleShipping = tvNotEligibleShipping;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStandardShipping = tvStandardShipping;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCcoreCheckoutDeliverySectionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView rather than by the inflater, so the returned binding always
   * wraps the inflated root. parent must be non-null when attachToParent is true.
   */
  public static LayoutCcoreCheckoutDeliverySectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ccore_checkout_delivery_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCcoreCheckoutDeliverySectionBinding bind(View rootView) {
    int id;
    // Each id assignment comes before its search, so a break leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_add_or_edit_shipping_address;
      AppCompatButton btnAddOrEditShippingAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrEditShippingAddress == null) {
        break missingId;
      }

      id = R.id.cl_delivery_speed;
      ConstraintLayout clDeliverySpeed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDeliverySpeed == null) {
        break missingId;
      }

      id = R.id.cl_excluded_items;
      ConstraintLayout clExcludedItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clExcludedItems == null) {
        break missingId;
      }

      id = R.id.cl_non_excluded_items;
      ConstraintLayout clNonExcludedItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNonExcludedItems == null) {
        break missingId;
      }

      id = R.id.include_address;
      // Kept as a plain View with no cast, because its type is checked by the nested bind (which
      // casts it to ConstraintLayout), not here.
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException. If include_address exists but has
      // no tv_city_state_zip inside, the message names tv_city_state_zip, not include_address, and
      // the lookups below it never run.
      LayoutCcoreCheckoutAddressBinding binding_includeAddress = LayoutCcoreCheckoutAddressBinding.bind(includeAddress);

      id = R.id.include_excluded_address;
      View includeExcludedAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludedAddress == null) {
        break missingId;
      }
      // Same nested check as include_address, run on a different subtree. A failure in either
      // address include stops bind before the product image includes are looked at.
      LayoutCcoreCheckoutAddressBinding binding_includeExcludedAddress = LayoutCcoreCheckoutAddressBinding.bind(includeExcludedAddress);

      id = R.id.include_excluded_product_images;
      View includeExcludedProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludedProductImages == null) {
        break missingId;
      }
      // Delegates the include_excluded_product_images subtree to the flexbox binding's bind, which
      // checks its own views and may throw before this method reaches its own missing-id path.
      LayoutFlexboxProductImagesBinding binding_includeExcludedProductImages = LayoutFlexboxProductImagesBinding.bind(includeExcludedProductImages);

      id = R.id.include_product_images;
      View includeProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeProductImages == null) {
        break missingId;
      }
      // This is the fourth and last nested bind. After it, the remaining lookups are plain views
      // checked directly under this root.
      LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

      // Only descendants of the root are searched. A view with this id that is not an
      // AppCompatImageView fails with a ClassCastException, not a missing-view error.
      id = R.id.iv_right_arrow_speed;
      AppCompatImageView ivRightArrowSpeed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      AppCompatTextView tvArrivalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_speed;
      AppCompatTextView tvDeliverySpeed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySpeed == null) {
        break missingId;
      }

      id = R.id.tv_delivery_speed_label;
      AppCompatTextView tvDeliverySpeedLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The excluded arrival time has its own view, separate from tv_arrival_time, and both must
      // be present.
      id = R.id.tv_excluded_arrival_time;
      AppCompatTextView tvExcludedArrivalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExcludedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_not_eligible_shipping;
      AppCompatTextView tvNotEligibleShipping = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotEligibleShipping == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Last required view. When it is found, every lookup has passed and the return below is
      // reached.
      id = R.id.tv_standard_shipping;
      AppCompatTextView tvStandardShipping = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStandardShipping == null) {
        break missingId;
      }

      // The root is cast again here and stored as rootView. Unlike the other section bindings, no
      // field other than rootView holds the root.
      return new LayoutCcoreCheckoutDeliverySectionBinding((ConstraintLayout) rootView,
          btnAddOrEditShippingAddress, clDeliverySpeed, clExcludedItems, clNonExcludedItems,
          binding_includeAddress, binding_includeExcludedAddress, binding_includeExcludedProductImages,
          binding_includeProductImages, ivRightArrowSpeed, tvArrivalTime, tvDeliverySpeed,
          tvDeliverySpeedLabel, tvError, tvExcludedArrivalTime, tvNotEligibleShipping,
          tvSectionTitle, tvStandardShipping);
    }
    // Reached only by a break in this method; failures inside the nested binds throw from those
    // methods and never come here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
