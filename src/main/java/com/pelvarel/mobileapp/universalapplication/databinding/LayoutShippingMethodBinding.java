/*
 * Ties the views of the shipping-method layout to typed fields, so callers reach them without
 * doing their own ID lookups. Either inflate overload builds the view tree from
 * R.layout.layout_shipping_method and hands it to bind. bind looks up every required child under
 * the root, wraps the nested empty-cart view in its own ViewEmptyCartBinding, and only then calls
 * the private constructor. The binding keeps the root and every child in final fields, so it stays
 * tied to that one view tree. If a child is missing, bind throws a NullPointerException naming its
 * ID rather than returning a partial binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutShippingMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShippingMethod;

  @NonNull
  public final MaterialCardView cvDigitalDelivery;

  @NonNull
  public final MaterialCardView cvPickupInStore;

  @NonNull
  public final MaterialCardView cvShipToHome;

  /**
   * A nested binding rather than a view; it was bound against the included child, so the
   * empty-cart views inside it are reached through this object.
   */
  @NonNull
  public final ViewEmptyCartBinding cvShippingMethodEmptyCart;

  @NonNull
  public final RecyclerView rvDigitalDelivery;

  @NonNull
  public final RecyclerView rvPickupInStore;

  @NonNull
  public final RecyclerView rvShipToHome;

  @NonNull
  public final AppCompatTextView tvDigitalDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvPickupInStoreNumItems;

  @NonNull
  public final AppCompatTextView tvPickupInStoreTitle;

  @NonNull
  public final AppCompatTextView tvShipToHome;

  @NonNull
  public final AppCompatTextView tvShipToHomeNumItems;

  @NonNull
  public final AppCompatTextView tvShippingSpeedNumItems;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets every field be
   * final and non-null.
   */
  private LayoutShippingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShippingMethod, @NonNull MaterialCardView cvDigitalDelivery,
      @NonNull MaterialCardView cvPickupInStore, @NonNull MaterialCardView cvShipToHome,
      @NonNull ViewEmptyCartBinding cvShippingMethodEmptyCart,
      @NonNull RecyclerView rvDigitalDelivery, @NonNull RecyclerView rvPickupInStore,
      @NonNull RecyclerView rvShipToHome, @NonNull AppCompatTextView tvDigitalDeliveryTitle,
      @NonNull AppCompatTextView tvPickupInStoreNumItems,
      @NonNull AppCompatTextView tvPickupInStoreTitle, @NonNull AppCompatTextView tvShipToHome,
      @NonNull AppCompatTextView tvShipToHomeNumItems,
      @NonNull AppCompatTextView tvShippingSpeedNumItems) {
    this.rootView = rootView;
    this.clShippingMethod = clShippingMethod;
    this.cvDigitalDelivery = cvDigitalDelivery;
    this.cvPickupInStore = cvPickupInStore;
    this.cvShipToHome = cvShipToHome;
    this.cvShippingMethodEmptyCart = cvShippingMethodEmptyCart;
    this.rvDigitalDelivery = rvDigitalDelivery;
    this.rvPickupInStore = rvPickupInStore;
    this.rvShipToHome = rvShipToHome;
    this.tvDigitalDeliveryTitle = tvDigitalDeliveryTitle;
    this.tvPickupInStoreNumItems = tvPickupInStoreNumItems;
    this.tvPickupInStoreTitle = tvPickupInStoreTitle;
    this.tvShipToHome = tvShipToHome;
    this.tvShipToHomeNumItems = tvShipToHomeNumItems;
    this.tvShippingSpeedNumItems = tvShippingSpeedNumItems;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root.
    // Attaching is done here by hand with false, so the inflater returns the inflated root, not
    // the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_shipping_method, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    ConstraintLayout clShippingMethod = (ConstraintLayout) rootView;

    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Any break leaves this block past the return and falls through to the throw below. For
    // example, if only rv_pickup_in_store is absent, the three cards, the empty-cart child and
    // rv_digital_delivery are found, id then equals R.id.rv_pickup_in_store, and the message names
    // it.
    missingId: {
      id = R.id.cv_digital_delivery;
      MaterialCardView cvDigitalDelivery = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDigitalDelivery == null) {
        break missingId;
      }

      id = R.id.cv_pickup_in_store;
      MaterialCardView cvPickupInStore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPickupInStore == null) {
        break missingId;
      }

      id = R.id.cv_ship_to_home;
      MaterialCardView cvShipToHome = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvShipToHome == null) {
        break missingId;
      }

      id = R.id.cv_shipping_method_empty_cart;
      View cvShippingMethodEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (cvShippingMethodEmptyCart == null) {
        break missingId;
      }
      // The child is wrapped only after its null check, so ViewEmptyCartBinding.bind always
      // receives a non-null view; anything thrown from inside that call comes from it, not from
      // this labeled block.
      ViewEmptyCartBinding binding_cvShippingMethodEmptyCart = ViewEmptyCartBinding.bind(cvShippingMethodEmptyCart);

      id = R.id.rv_digital_delivery;
      RecyclerView rvDigitalDelivery = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalDelivery == null) {
        break missingId;
      }

      id = R.id.rv_pickup_in_store;
      RecyclerView rvPickupInStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPickupInStore == null) {
        break missingId;
      }

      id = R.id.rv_ship_to_home;
      RecyclerView rvShipToHome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShipToHome == null) {
        break missingId;
      }

      id = R.id.tv_digital_delivery_title;
      AppCompatTextView tvDigitalDeliveryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_pickup_in_store_num_items;
      AppCompatTextView tvPickupInStoreNumItems = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInStoreNumItems == null) {
        break missingId;
      }

      id = R.id.tv_pickup_in_store_title;
      AppCompatTextView tvPickupInStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_home;
      AppCompatTextView tvShipToHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipToHome == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_home_num_items;
      AppCompatTextView tvShipToHomeNumItems = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipToHomeNumItems == null) {
        break missingId;
      }

      id = R.id.tv_shipping_speed_num_items;
      AppCompatTextView tvShippingSpeedNumItems = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShippingSpeedNumItems == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter; it is the same object already held
      // as clShippingMethod.
      return new LayoutShippingMethodBinding((ConstraintLayout) rootView, clShippingMethod,
          cvDigitalDelivery, cvPickupInStore, cvShipToHome, binding_cvShippingMethodEmptyCart,
          rvDigitalDelivery, rvPickupInStore, rvShipToHome, tvDigitalDeliveryTitle,
          tvPickupInStoreNumItems, tvPickupInStoreTitle, tvShipToHome, tvShipToHomeNumItems,
          tvShippingSpeedNumItems);
    }
    // getResourceName turns the integer ID into its package:id/name form so the message is
    // readable; the exception type is NullPointerException even though it reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
