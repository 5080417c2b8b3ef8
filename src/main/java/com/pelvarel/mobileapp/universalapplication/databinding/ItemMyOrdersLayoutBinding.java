/*
 * Binds the item_my_orders_layout tree, rooted in a ConstraintLayout, to typed references for an
 * order-details button, two text views and a nested RecyclerView. inflate creates the tree and
 * passes it to bind. bind resolves the children by id one at a time and returns a binding only
 * when all of them are present; otherwise it throws a NullPointerException with the name of the
 * first missing id. The RecyclerView is only referenced here; nothing in this class configures it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOrderDetails;

  /**
   * Same object as the root; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clMyOrderHistory;

  @NonNull
  public final RecyclerView rvMyOrdersItems;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  private ItemMyOrdersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOrderDetails, @NonNull ConstraintLayout clMyOrderHistory,
      @NonNull RecyclerView rvMyOrdersItems, @NonNull AppCompatTextView tvOrderDate,
      @NonNull AppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.btnOrderDetails = btnOrderDetails;
    this.clMyOrderHistory = clMyOrderHistory;
    this.rvMyOrdersItems = rvMyOrdersItems;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_order_details;
      AppCompatButton btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      // Cast after btn_order_details is found, so a missing button is reported before a wrong root
      // type. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clMyOrderHistory = (ConstraintLayout) rootView;

      id = R.id.rv_my_orders_items;
      // The declared type must match: a view with this id that is not a RecyclerView fails at this
      // assignment with ClassCastException.
      RecyclerView rvMyOrdersItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrdersItems == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      AppCompatTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new ItemMyOrdersLayoutBinding((ConstraintLayout) rootView, btnOrderDetails,
          clMyOrderHistory, rvMyOrdersItems, tvOrderDate, tvOrderNumber);
    }
    // Only reached by a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
