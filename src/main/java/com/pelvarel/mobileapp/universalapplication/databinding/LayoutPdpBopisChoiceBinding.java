/*
 * Binds the layout_pdp_bopis_choice layout, giving typed access to its views: a pick-up-in-store
 * checkbox, a nearby-stores button, a store-error card, dividers, shipping and error icons, and a
 * set of pick-up and shipping text views. It also holds a nested binding for an included
 * nearby-stores layout. Either inflate method builds the tree and passes its root to bind. bind
 * resolves every child by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The included layout is found like any other child, then handed
 * to LayoutPdpBopisChoiceNearbyStoresBinding.bind so its views are wrapped in that class's
 * binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutPdpBopisChoiceBinding implements ViewBinding {
  /**
   * Top of the bound tree, as returned by getRoot. bind passes this same object to
   * clPdpBopisStore.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBopisShowNearbyStores;

  @NonNull
  public final AppCompatCheckBox cbBopisPickupInStore;

  /**
   * Filled by casting the root rather than by an id lookup, so it is not a distinct child view.
   */
  @NonNull
  public final ConstraintLayout clPdpBopisStore;

  /**
   * Unlike clPdpBopisStore, this is a separate ConstraintLayout inside the root, found by the
   * cl_store_error id.
   */
  @NonNull
  public final ConstraintLayout clStoreError;

  @NonNull
  public final MaterialCardView cvStoreError;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  /**
   * Holds a binding object, not a view. It is built from the view with id
   * include_pdp_bopis_nearby_stores, so the included layout's children are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutPdpBopisChoiceNearbyStoresBinding includePdpBopisNearbyStores;

  @NonNull
  public final AppCompatImageView ivShipping;

  @NonNull
  public final AppCompatImageView ivStoreError;

  @NonNull
  public final AppCompatTextView tvBopisArrival;

  @NonNull
  public final AppCompatTextView tvBopisCalloutOr;

  @NonNull
  public final AppCompatTextView tvBopisCalloutShipToMe;

  @NonNull
  public final AppCompatTextView tvBopisPickUpTitle;

  @NonNull
  public final AppCompatTextView tvBopisPickupNotAvailable;

  @NonNull
  public final AppCompatTextView tvBopisPickupTimeframe;

  @NonNull
  public final AppCompatTextView tvBopisPickupTimeframeS2s;

  @NonNull
  public final AppCompatTextView tvBopisSelectStoreSize;

  @NonNull
  public final AppCompatTextView tvStoreError;

  /**
   * Private, so only bind creates instances, once every looked-up child and the nested binding are
   * resolved.
   */
  private LayoutPdpBopisChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBopisShowNearbyStores,
      @NonNull AppCompatCheckBox cbBopisPickupInStore, @NonNull ConstraintLayout clPdpBopisStore,
      @NonNull ConstraintLayout clStoreError, @NonNull MaterialCardView cvStoreError,
      @NonNull View dividerEnd, @NonNull View dividerStart,
      @NonNull LayoutPdpBopisChoiceNearbyStoresBinding includePdpBopisNearbyStores,
      @NonNull AppCompatImageView ivShipping, @NonNull AppCompatImageView ivStoreError,
      @NonNull AppCompatTextView tvBopisArrival, @NonNull AppCompatTextView tvBopisCalloutOr,
      @NonNull AppCompatTextView tvBopisCalloutShipToMe,
      @NonNull AppCompatTextView tvBopisPickUpTitle,
      @NonNull AppCompatTextView tvBopisPickupNotAvailable,
      @NonNull AppCompatTextView tvBopisPickupTimeframe,
      @NonNull AppCompatTextView tvBopisPickupTimeframeS2s,
      @NonNull AppCompatTextView tvBopisSelectStoreSize, @NonNull AppCompatTextView tvStoreError) {
    this.rootView = rootView;
    this.btnBopisShowNearbyStores = btnBopisShowNearbyStores;
    this.cbBopisPickupInStore = cbBopisPickupInStore;
    this.clPdpBopisStore = clPdpBopisStore;
    this.clStoreError = clStoreError;
    this.cvStoreError = cvStoreError;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.includePdpBopisNearbyStores = includePdpBopisNearbyStores;
    this.ivShipping = ivShipping;
    this.ivStoreError = ivStoreError;
    this.tvBopisArrival = tvBopisArrival;
    this.tvBopisCalloutOr = tvBopisCalloutOr;
    this.tvBopisCalloutShipToMe = tvBopisCalloutShipToMe;
    this.tvBopisPickUpTitle = tvBopisPickUpTitle;
    this.tvBopisPickupNotAvailable = tvBopisPickupNotAvailable;
    this.tvBopisPickupTimeframe = tvBopisPickupTimeframe;
    this.tvBopisPickupTimeframeS2s = tvBopisPickupTimeframeS2s;
    this.tvBopisSelectStoreSize = tvBopisSelectStoreSize;
    this.tvStoreError = tvStoreError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpBopisChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not applied against a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpBopisChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Passing false keeps the return value the inflated root,
    // which bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_pdp_bopis_choice, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpBopisChoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so the id reported after a break is the first missing one in
      // this sequence.
      id = R.id.btn_bopis_show_nearby_stores;
      AppCompatButton btnBopisShowNearbyStores = ViewBindings.findChildViewById(rootView, id);
      if (btnBopisShowNearbyStores == null) {
        break missingId;
      }

      id = R.id.cb_bopis_pickup_in_store;
      AppCompatCheckBox cbBopisPickupInStore = ViewBindings.findChildViewById(rootView, id);
      if (cbBopisPickupInStore == null) {
        break missingId;
      }

      // The cast is unchecked and runs only after the button and checkbox are found. A root of
      // another type throws ClassCastException here.
      ConstraintLayout clPdpBopisStore = (ConstraintLayout) rootView;

      id = R.id.cl_store_error;
      ConstraintLayout clStoreError = ViewBindings.findChildViewById(rootView, id);
      if (clStoreError == null) {
        break missingId;
      }

      id = R.id.cv_store_error;
      MaterialCardView cvStoreError = ViewBindings.findChildViewById(rootView, id);
      if (cvStoreError == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.include_pdp_bopis_nearby_stores;
      // Fetched as a plain View. The null check below must run before the nested bind, which takes
      // this view as its root.
      View includePdpBopisNearbyStores = ViewBindings.findChildViewById(rootView, id);
      // Declared before the null check and assigned after it, so the nested bind never receives a
      // null root.
      LayoutPdpBopisChoiceNearbyStoresBinding binding_includePdpBopisNearbyStores;
      if (includePdpBopisNearbyStores == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining views below
      // are looked up.
      binding_includePdpBopisNearbyStores = LayoutPdpBopisChoiceNearbyStoresBinding.bind(includePdpBopisNearbyStores);

      id = R.id.iv_shipping;
      AppCompatImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.iv_store_error;
      AppCompatImageView ivStoreError = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreError == null) {
        break missingId;
      }

      id = R.id.tv_bopis_arrival;
      AppCompatTextView tvBopisArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisArrival == null) {
        break missingId;
      }

      id = R.id.tv_bopis_callout_or;
      AppCompatTextView tvBopisCalloutOr = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisCalloutOr == null) {
        break missingId;
      }

      id = R.id.tv_bopis_callout_ship_to_me;
      AppCompatTextView tvBopisCalloutShipToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisCalloutShipToMe == null) {
        break missingId;
      }

      id = R.id.tv_bopis_pick_up_title;
      AppCompatTextView tvBopisPickUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisPickUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_bopis_pickup_not_available;
      AppCompatTextView tvBopisPickupNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisPickupNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_bopis_pickup_timeframe;
      AppCompatTextView tvBopisPickupTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisPickupTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_bopis_pickup_timeframe_s2s;
      AppCompatTextView tvBopisPickupTimeframeS2s = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisPickupTimeframeS2s == null) {
        break missingId;
      }

      id = R.id.tv_bopis_select_store_size;
      AppCompatTextView tvBopisSelectStoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBopisSelectStoreSize == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required view was found.
      id = R.id.tv_store_error;
      AppCompatTextView tvStoreError = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreError == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and clPdpBopisStore hold the same
      // instance.
      return new LayoutPdpBopisChoiceBinding((ConstraintLayout) rootView, btnBopisShowNearbyStores,
          cbBopisPickupInStore, clPdpBopisStore, clStoreError, cvStoreError, dividerEnd,
          dividerStart, binding_includePdpBopisNearbyStores, ivShipping, ivStoreError,
          tvBopisArrival, tvBopisCalloutOr, tvBopisCalloutShipToMe, tvBopisPickUpTitle,
          tvBopisPickupNotAvailable, tvBopisPickupTimeframe, tvBopisPickupTimeframeS2s,
          tvBopisSelectStoreSize, tvStoreError);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. For example,
    // when only the error text view is absent, the message ends in id/tv_store_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
