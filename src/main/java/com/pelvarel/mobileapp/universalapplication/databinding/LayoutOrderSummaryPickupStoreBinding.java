/*
 * Holds typed references to the child views of the pickup-store order summary layout, so callers
 * skip repeated lookups. Either call inflate, which builds the view tree from the layout resource
 * and passes its root to bind, or call bind on a root already inflated from that layout. bind
 * finds each child by id in a fixed order and binds the included address section through that
 * section's own binding class. It builds the instance only when every view is found; otherwise it
 * throws with the resource name of the first absent view.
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

public final class LayoutOrderSummaryPickupStoreBinding implements ViewBinding {
  /**
   * Same object as clOrderSummaryPickupStoreRoot, because bind casts the one root view into both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderSummaryPickupStoreRoot;

  @NonNull
  public final View divider;

  /**
   * Made by passing the include's view to LayoutCcoreOrderSummaryAddressBinding.bind, so that
   * layout's own children are checked there too.
   */
  @NonNull
  public final LayoutCcoreOrderSummaryAddressBinding includeAddress;

  @NonNull
  public final RecyclerView rvPickupItems;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvPickupAtTitle;

  private LayoutOrderSummaryPickupStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderSummaryPickupStoreRoot, @NonNull View divider,
      @NonNull LayoutCcoreOrderSummaryAddressBinding includeAddress,
      @NonNull RecyclerView rvPickupItems, @NonNull AppCompatTextView tvArrivalTime,
      @NonNull AppCompatTextView tvPickupAtTitle) {
    this.rootView = rootView;
    this.clOrderSummaryPickupStoreRoot = clOrderSummaryPickupStoreRoot;
    this.divider = divider;
    this.includeAddress = includeAddress;
    this.rvPickupItems = rvPickupItems;
    this.tvArrivalTime = tvArrivalTime;
    this.tvPickupAtTitle = tvPickupAtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it;
    // attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_summary_pickup_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryPickupStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any id is checked.
      ConstraintLayout clOrderSummaryPickupStoreRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_address;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      // If a view inside the include is missing, this nested bind throws, so the error can name an
      // id from the address layout rather than one of this layout's ids.
      LayoutCcoreOrderSummaryAddressBinding binding_includeAddress = LayoutCcoreOrderSummaryAddressBinding.bind(includeAddress);

      id = R.id.rv_pickup_items;
      RecyclerView rvPickupItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPickupItems == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      AppCompatTextView tvArrivalTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_pickup_at_title;
      AppCompatTextView tvPickupAtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAtTitle == null) {
        break missingId;
      }

      return new LayoutOrderSummaryPickupStoreBinding((ConstraintLayout) rootView,
          clOrderSummaryPickupStoreRoot, divider, binding_includeAddress, rvPickupItems,
          tvArrivalTime, tvPickupAtTitle);
    }
    // Example: with only tv_arrival_time absent, the break leaves id at R.id.tv_arrival_time, and
    // the message ends with a resource name of the form package:id/tv_arrival_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
