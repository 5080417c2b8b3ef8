/*
 * Binds the item_delivery_speed layout, whose root is a MaterialCardView, to typed fields: a
 * select button, an inner ConstraintLayout and three text views. inflate builds the view tree from
 * that resource and passes the root to bind. bind checks each child by id in field order and
 * returns an immutable holder. A missing child makes it throw with the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemDeliverySpeedBinding implements ViewBinding {
  /**
   * The root type is MaterialCardView, so getRoot returns that type rather than a plain layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clListDeliverySpeed;

  /**
   * Same object as rootView; bind gets it by casting the root, because findChildViewById looks
   * only below the given view.
   */
  @NonNull
  public final MaterialCardView cvDeliverySpeedItem;

  @NonNull
  public final AppCompatTextView tvDeliverySpeed;

  @NonNull
  public final AppCompatTextView tvDeliverySpeedCost;

  @NonNull
  public final AppCompatTextView tvSelected;

  private ItemDeliverySpeedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnSelect, @NonNull ConstraintLayout clListDeliverySpeed,
      @NonNull MaterialCardView cvDeliverySpeedItem, @NonNull AppCompatTextView tvDeliverySpeed,
      @NonNull AppCompatTextView tvDeliverySpeedCost, @NonNull AppCompatTextView tvSelected) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clListDeliverySpeed = clListDeliverySpeed;
    this.cvDeliverySpeedItem = cvDeliverySpeedItem;
    this.tvDeliverySpeed = tvDeliverySpeed;
    this.tvDeliverySpeedCost = tvDeliverySpeedCost;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the card root with parent-based layout
    // params. attaching then uses addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_delivery_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySpeedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button and container lookups come before the root cast, so their absence is reported
      // even if the root is not a MaterialCardView.
      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cl_list_delivery_speed;
      ConstraintLayout clListDeliverySpeed = ViewBindings.findChildViewById(rootView, id);
      if (clListDeliverySpeed == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a MaterialCardView, after the first two
      // lookups have passed.
      MaterialCardView cvDeliverySpeedItem = (MaterialCardView) rootView;

      id = R.id.tv_delivery_speed;
      AppCompatTextView tvDeliverySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySpeed == null) {
        break missingId;
      }

      id = R.id.tv_delivery_speed_cost;
      AppCompatTextView tvDeliverySpeedCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySpeedCost == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ItemDeliverySpeedBinding((MaterialCardView) rootView, btnSelect,
          clListDeliverySpeed, cvDeliverySpeedItem, tvDeliverySpeed, tvDeliverySpeedCost,
          tvSelected);
    }
    // Example: if tv_delivery_speed_cost and tv_selected are both absent, the lookup of
    // tv_delivery_speed_cost fails first, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
