/*
 * Binds the order summary delivery products layout, a ConstraintLayout root that holds a
 * RecyclerView of delivery items and an arrival time text view. inflate loads the layout and
 * delegates to bind. bind uses the root itself as clOrderSummaryDeliveryProduct, then requires
 * rv_delivery_items and then tv_arrival_time, and reports the first absent id through a
 * NullPointerException.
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

public final class LayoutCcoreOrderSummaryDeliveryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root object, the same as rootView, and not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clOrderSummaryDeliveryProduct;

  /**
   * Only the view is bound here, so the adapter and layout manager must still be set by the caller
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvDeliveryItems;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  private LayoutCcoreOrderSummaryDeliveryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderSummaryDeliveryProduct,
      @NonNull RecyclerView rvDeliveryItems, @NonNull AppCompatTextView tvArrivalTime) {
    this.rootView = rootView;
    this.clOrderSummaryDeliveryProduct = clOrderSummaryDeliveryProduct;
    this.rvDeliveryItems = rvDeliveryItems;
    this.tvArrivalTime = tvArrivalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreOrderSummaryDeliveryProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryDeliveryProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, and addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ccore_order_summary_delivery_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryDeliveryProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout clOrderSummaryDeliveryProduct = (ConstraintLayout) rootView;

      id = R.id.rv_delivery_items;
      RecyclerView rvDeliveryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryItems == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      AppCompatTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        // Reaching this break means the RecyclerView was found, so the error names
        // tv_arrival_time.
        break missingId;
      }

      return new LayoutCcoreOrderSummaryDeliveryProductsBinding((ConstraintLayout) rootView,
          clOrderSummaryDeliveryProduct, rvDeliveryItems, tvArrivalTime);
    }
    // If rv_delivery_items is absent, the message is "Missing required view with ID: " followed by
    // the package:id/rv_delivery_items name, and getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
