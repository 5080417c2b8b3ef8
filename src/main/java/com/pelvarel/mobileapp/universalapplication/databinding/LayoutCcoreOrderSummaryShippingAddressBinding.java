/*
 * Binds the order summary shipping address layout, a ConstraintLayout root holding the recipient
 * name and the address line text views. It is used both on its own, through inflate, and through
 * the delivery section's bind, which calls bind here on its include_shipping_address view. bind
 * uses the root itself as clCcoreOrderSummaryShippingAddress, requires tv_shipping_address_line
 * and then tv_shipping_address_user_name, and throws a NullPointerException that names the first
 * absent id.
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

public final class LayoutCcoreOrderSummaryShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clCcoreOrderSummaryShippingAddress;

  @NonNull
  public final AppCompatTextView tvShippingAddressLine;

  @NonNull
  public final AppCompatTextView tvShippingAddressUserName;

  private LayoutCcoreOrderSummaryShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCcoreOrderSummaryShippingAddress,
      @NonNull AppCompatTextView tvShippingAddressLine,
      @NonNull AppCompatTextView tvShippingAddressUserName) {
    this.rootView = rootView;
    this.clCcoreOrderSummaryShippingAddress = clCcoreOrderSummaryShippingAddress;
    this.tvShippingAddressLine = tvShippingAddressLine;
    this.tvShippingAddressUserName = tvShippingAddressUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreOrderSummaryShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, and addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ccore_order_summary_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreOrderSummaryShippingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // Cast first, so when the delivery section passes an include root that is not a
      // ConstraintLayout, a ClassCastException arises here before any text view is checked.
      ConstraintLayout clCcoreOrderSummaryShippingAddress = (ConstraintLayout) rootView;

      id = R.id.tv_shipping_address_line;
      // The search covers only views below rootView, so when it runs on the include, same-named
      // ids elsewhere in the outer section are not matched.
      AppCompatTextView tvShippingAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddressLine == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address_user_name;
      AppCompatTextView tvShippingAddressUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddressUserName == null) {
        break missingId;
      }

      return new LayoutCcoreOrderSummaryShippingAddressBinding((ConstraintLayout) rootView,
          clCcoreOrderSummaryShippingAddress, tvShippingAddressLine, tvShippingAddressUserName);
    }
    // An absent tv_shipping_address_user_name gives "Missing required view with ID: " followed by
    // its package:id/tv_shipping_address_user_name name, and this exception also propagates out of
    // the delivery section's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
