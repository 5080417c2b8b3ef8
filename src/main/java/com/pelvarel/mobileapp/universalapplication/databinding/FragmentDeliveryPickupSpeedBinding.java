/*
 * Gives typed access to the views of the fragment_delivery_pickup_speed layout, whose root is a
 * NestedScrollView. inflate builds the layout and calls bind. bind looks up each child by id and
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException naming
 * the missing id. Callers use getRoot as the fragment's view and the public fields to fill the
 * list and wire the close button.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDeliveryPickupSpeedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ConstraintLayout clDeliverySpeed;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nsvPaymentListRoot;

  @NonNull
  public final RecyclerView rvDeliverySpeedList;

  @NonNull
  public final AppCompatTextView tvDeliveryPickupSpeedTitle;

  private FragmentDeliveryPickupSpeedBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ConstraintLayout clDeliverySpeed,
      @NonNull View divider, @NonNull NestedScrollView nsvPaymentListRoot,
      @NonNull RecyclerView rvDeliverySpeedList,
      @NonNull AppCompatTextView tvDeliveryPickupSpeedTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clDeliverySpeed = clDeliverySpeed;
    this.divider = divider;
    this.nsvPaymentListRoot = nsvPaymentListRoot;
    this.rvDeliverySpeedList = rvDeliverySpeedList;
    this.tvDeliveryPickupSpeedTitle = tvDeliveryPickupSpeedTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPickupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, so the three-argument form is
    // preferable when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPickupSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_delivery_pickup_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPickupSpeedBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_delivery_speed;
      ConstraintLayout clDeliverySpeed = ViewBindings.findChildViewById(rootView, id);
      if (clDeliverySpeed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is itself nsvPaymentListRoot and is not among its own children, so it is cast
      // rather than looked up; a different root type throws ClassCastException here, after the
      // first three lookups have succeeded.
      NestedScrollView nsvPaymentListRoot = (NestedScrollView) rootView;

      id = R.id.rv_delivery_speed_list;
      RecyclerView rvDeliverySpeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliverySpeedList == null) {
        break missingId;
      }

      id = R.id.tv_delivery_pickup_speed_title;
      AppCompatTextView tvDeliveryPickupSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPickupSpeedTitle == null) {
        break missingId;
      }

      return new FragmentDeliveryPickupSpeedBinding((NestedScrollView) rootView, btnClose,
          clDeliverySpeed, divider, nsvPaymentListRoot, rvDeliverySpeedList,
          tvDeliveryPickupSpeedTitle);
    }
    // id holds the id whose lookup failed; getResourceName turns it into the package:id/name form
    // used in the message, such as one ending in id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
