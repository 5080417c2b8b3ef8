/*
 * Binds the order-details track-group layout. It offers typed references to its tracking button,
 * nested containers, a line-item RecyclerView, two ConstraintLayout Groups and the recipient and
 * store text views. inflate expands R.layout.recycler_view_my_order_details_track_group and calls
 * bind. bind resolves each child by id in a fixed order and builds the immutable binding only when
 * all are present. The root ConstraintLayout is reused as clOrderDetails. The first absent child
 * ends binding with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * All references are final and set once by the private constructor; callers read the public fields
 * directly.
 */
public final class RecyclerViewMyOrderDetailsTrackGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOrderDetailsTrackPackage;

  /**
   * Same object as the root view; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clOrderDetailsAdditionalInfo;

  @NonNull
  public final ConstraintLayout clOrderDetailsProductList;

  /**
   * A Group is not drawn; setting its visibility is applied to the views it references.
   */
  @NonNull
  public final Group giftRecipientDetails;

  /**
   * The binding only exposes this RecyclerView; setting its adapter and layout manager is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvOrdersDetailsGroupLineitem;

  /**
   * Another Group: its visibility covers the views it references, so those views can be shown or
   * hidden together through this one reference.
   */
  @NonNull
  public final Group storeDetails;

  @NonNull
  public final AppCompatTextView tvOrderRecipientEmail;

  @NonNull
  public final AppCompatTextView tvOrderRecipientEmailTitle;

  @NonNull
  public final AppCompatTextView tvOrderStoreAddressLine1;

  @NonNull
  public final AppCompatTextView tvOrderStoreAddressLine2;

  @NonNull
  public final AppCompatTextView tvOrderStoreName;

  /**
   * Private, so only bind, after finding every view, can create an instance.
   */
  private RecyclerViewMyOrderDetailsTrackGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOrderDetailsTrackPackage,
      @NonNull ConstraintLayout clOrderDetails,
      @NonNull ConstraintLayout clOrderDetailsAdditionalInfo,
      @NonNull ConstraintLayout clOrderDetailsProductList, @NonNull Group giftRecipientDetails,
      @NonNull RecyclerView rvOrdersDetailsGroupLineitem, @NonNull Group storeDetails,
      @NonNull AppCompatTextView tvOrderRecipientEmail,
      @NonNull AppCompatTextView tvOrderRecipientEmailTitle,
      @NonNull AppCompatTextView tvOrderStoreAddressLine1,
      @NonNull AppCompatTextView tvOrderStoreAddressLine2,
      @NonNull AppCompatTextView tvOrderStoreName) {
    this.rootView = rootView;
    this.btnOrderDetailsTrackPackage = btnOrderDetailsTrackPackage;
    this.clOrderDetails = clOrderDetails;
    this.clOrderDetailsAdditionalInfo = clOrderDetailsAdditionalInfo;
    this.clOrderDetailsProductList = clOrderDetailsProductList;
    this.giftRecipientDetails = giftRecipientDetails;
    this.rvOrdersDetailsGroupLineitem = rvOrdersDetailsGroupLineitem;
    this.storeDetails = storeDetails;
    this.tvOrderRecipientEmail = tvOrderRecipientEmail;
    this.tvOrderRecipientEmailTitle = tvOrderRecipientEmailTitle;
    this.tvOrderStoreAddressLine1 = tvOrderStoreAddressLine1;
    this.tvOrderStoreAddressLine2 = tvOrderStoreAddressLine2;
    this.tvOrderStoreName = tvOrderStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyOrderDetailsTrackGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyOrderDetailsTrackGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is used only for layout params, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.recycler_view_my_order_details_track_group, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyOrderDetailsTrackGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves the labeled block and skips the return; lookups after the failed one are
    // not attempted.
    missingId: {
      id = R.id.btn_order_details_track_package;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not the missing-view error.
      AppCompatButton btnOrderDetailsTrackPackage = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailsTrackPackage == null) {
        break missingId;
      }

      // The lookup only covers the root's children, so the root itself is taken by cast; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clOrderDetails = (ConstraintLayout) rootView;

      id = R.id.cl_order_details_additional_info;
      ConstraintLayout clOrderDetailsAdditionalInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailsAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_details_product_list;
      ConstraintLayout clOrderDetailsProductList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailsProductList == null) {
        break missingId;
      }

      id = R.id.gift_recipient_details;
      Group giftRecipientDetails = (Group) ViewBindings.findChildViewById(rootView, id);
      if (giftRecipientDetails == null) {
        break missingId;
      }

      id = R.id.rv_orders_details_group_lineitem;
      RecyclerView rvOrdersDetailsGroupLineitem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrdersDetailsGroupLineitem == null) {
        break missingId;
      }

      id = R.id.store_details;
      Group storeDetails = (Group) ViewBindings.findChildViewById(rootView, id);
      if (storeDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_recipient_email;
      AppCompatTextView tvOrderRecipientEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecipientEmail == null) {
        break missingId;
      }

      id = R.id.tv_order_recipient_email_title;
      AppCompatTextView tvOrderRecipientEmailTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecipientEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_store_address_Line1;
      AppCompatTextView tvOrderStoreAddressLine1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_order_store_address_Line2;
      AppCompatTextView tvOrderStoreAddressLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      AppCompatTextView tvOrderStoreName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so no argument is null; rootView fills both the
      // private root and clOrderDetails.
      return new RecyclerViewMyOrderDetailsTrackGroupBinding((ConstraintLayout) rootView,
          btnOrderDetailsTrackPackage, clOrderDetails, clOrderDetailsAdditionalInfo,
          clOrderDetailsProductList, giftRecipientDetails, rvOrdersDetailsGroupLineitem,
          storeDetails, tvOrderRecipientEmail, tvOrderRecipientEmailTitle, tvOrderStoreAddressLine1,
          tvOrderStoreAddressLine2, tvOrderStoreName);
    }
    // id is whatever the last assignment before the break set; e.g. a missing store-name view
    // yields a message ending in id/tv_order_store_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
