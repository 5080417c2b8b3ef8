/*
 * Binds the order summary delivery section layout, which holds a section title, a delivery
 * heading, a divider, a RecyclerView of ship-delivery items and an included shipping address
 * block. inflate loads the layout and passes the root to bind. bind uses the root itself as
 * clDeliveryProduct and looks up the rest by id, with clOrderSummaryDeliveryRoot among them as a
 * descendant. The shipping address include is turned into a
 * LayoutCcoreOrderSummaryShippingAddressBinding, whose bind casts that include root and requires
 * its two text views. The first absent id, at either level, ends in a NullPointerException that
 * names it.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreOrderSummaryDeliverySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root object itself, the same as rootView.
   */
  @NonNull
  public final ConstraintLayout clDeliveryProduct;

  /**
   * Despite its name, this is a child found by id below the root, not the root.
   */
  @NonNull
  public final ConstraintLayout clOrderSummaryDeliveryRoot;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Gives typed access to the shipping address name and line through that binding's fields.
   */
  @NonNull
  public final LayoutCcoreOrderSummaryShippingAddressBinding includeShippingAddress;

  @NonNull
  public final RecyclerView rvShipDeliveryItems;

  @NonNull
  public final AppCompatTextView tvDeliveryAtTitle;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  private LayoutCcoreOrderSummaryDeliverySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryProduct,
      @NonNull ConstraintLayout clOrderSummaryDeliveryRoot, @NonNull View divider,
      @NonNull LayoutCcoreOrderSummaryShippingAddressBinding includeShippingAddress,
      @NonNull RecyclerView rvShipDeliveryItems, @NonNull AppCompatTextView tvDeliveryAtTitle,
      @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.clDeliveryProduct = clDeliveryProduct;
    this.clOrderSummaryDeliveryRoot = clOrderSummaryDeliveryRoot;
    this.divider = divider;
    this.includeShippingAddress = includeShippingAddress;
    this.rvShipDeliveryItems = rvShipDeliveryItems;
    this.tvDeliveryAtTitle = tvDeliveryAtTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreOrderSummaryDeliverySectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryDeliverySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, since attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ccore_order_summary_delivery_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryDeliverySectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with a
      // ClassCastException first.
      ConstraintLayout clDeliveryProduct = (ConstraintLayout) rootView;

      id = R.id.cl_order_summary_delivery_root;
      ConstraintLayout clOrderSummaryDeliveryRoot = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSummaryDeliveryRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_shipping_address;
      // The include is located as a plain View and then bound by its own class, which checks only
      // views below it.
      View includeShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeShippingAddress == null) {
        break missingId;
      }
      // LayoutCcoreOrderSummaryShippingAddressBinding.bind casts this view to ConstraintLayout and
      // throws on its own if tv_shipping_address_line or tv_shipping_address_user_name is absent
      // inside it, so that inner id is reported before rv_ship_delivery_items is checked.
      LayoutCcoreOrderSummaryShippingAddressBinding binding_includeShippingAddress = LayoutCcoreOrderSummaryShippingAddressBinding.bind(includeShippingAddress);

      id = R.id.rv_ship_delivery_items;
      RecyclerView rvShipDeliveryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShipDeliveryItems == null) {
        break missingId;
      }

      id = R.id.tv_delivery_at_title;
      AppCompatTextView tvDeliveryAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAtTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root is passed both as rootView and as
      // clDeliveryProduct.
      return new LayoutCcoreOrderSummaryDeliverySectionBinding((ConstraintLayout) rootView,
          clDeliveryProduct, clOrderSummaryDeliveryRoot, divider, binding_includeShippingAddress,
          rvShipDeliveryItems, tvDeliveryAtTitle, tvSectionTitle);
    }
    // For example, an absent tv_delivery_at_title leaves id holding that value, and the message
    // ends with its package:id/tv_delivery_at_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
