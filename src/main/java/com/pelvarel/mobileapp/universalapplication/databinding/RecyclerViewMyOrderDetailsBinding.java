/*
 * Binds the order-details list row layout. inflate expands R.layout.recycler_view_my_order_details
 * and passes the root to bind, which finds the nested RecyclerView and the status text by id. The
 * root ConstraintLayout also serves as clOrderDetails. A missing child stops binding with a
 * NullPointerException naming its id.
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

public final class RecyclerViewMyOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final RecyclerView rvOrdersDetailsTrackitem;

  @NonNull
  public final AppCompatTextView tvOrderDetailsStatus;

  private RecyclerViewMyOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderDetails,
      @NonNull RecyclerView rvOrdersDetailsTrackitem,
      @NonNull AppCompatTextView tvOrderDetailsStatus) {
    this.rootView = rootView;
    this.clOrderDetails = clOrderDetails;
    this.rvOrdersDetailsTrackitem = rvOrdersDetailsTrackitem;
    this.tvOrderDetailsStatus = tvOrderDetailsStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.recycler_view_my_order_details, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast, not looked up: the root is clOrderDetails itself, and a root of another class throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clOrderDetails = (ConstraintLayout) rootView;

      id = R.id.rv_orders_details_trackitem;
      // The nested RecyclerView is only referenced here; this binding sets no adapter or layout
      // manager on it.
      RecyclerView rvOrdersDetailsTrackitem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrdersDetailsTrackitem == null) {
        break missingId;
      }

      id = R.id.tv_order_details_status;
      AppCompatTextView tvOrderDetailsStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsStatus == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as clOrderDetails.
      return new RecyclerViewMyOrderDetailsBinding((ConstraintLayout) rootView, clOrderDetails,
          rvOrdersDetailsTrackitem, tvOrderDetailsStatus);
    }
    // id holds the failed lookup's id; for example, a missing status text gives a message ending
    // in id/tv_order_details_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
