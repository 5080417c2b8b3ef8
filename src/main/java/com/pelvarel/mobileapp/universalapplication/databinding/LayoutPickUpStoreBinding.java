/*
 * Gives typed access to the pick-up store layout: a change button, a pin image, an empty-selection
 * message and two address lines under a ConstraintLayout root. Both inflate overloads end in bind,
 * which can also take an already inflated view. bind looks up five ids in field order and builds
 * the binding only when all are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPickUpStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePickUpStore;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clItemPickUpStore;

  @NonNull
  public final AppCompatImageView ivStorePin;

  @NonNull
  public final AppCompatTextView tvNoPickUpStoreSelected;

  @NonNull
  public final AppCompatTextView tvPickUpStoreCityState;

  @NonNull
  public final AppCompatTextView tvPickUpStoreStreetAddress;

  /**
   * Private: instances come only from bind, which passes every view non-null.
   */
  private LayoutPickUpStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePickUpStore,
      @NonNull ConstraintLayout clItemPickUpStore, @NonNull AppCompatImageView ivStorePin,
      @NonNull AppCompatTextView tvNoPickUpStoreSelected,
      @NonNull AppCompatTextView tvPickUpStoreCityState,
      @NonNull AppCompatTextView tvPickUpStoreStreetAddress) {
    this.rootView = rootView;
    this.btnChangePickUpStore = btnChangePickUpStore;
    this.clItemPickUpStore = clItemPickUpStore;
    this.ivStorePin = ivStorePin;
    this.tvNoPickUpStoreSelected = tvNoPickUpStoreSelected;
    this.tvPickUpStoreCityState = tvPickUpStoreCityState;
    this.tvPickUpStoreStreetAddress = tvPickUpStoreStreetAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind; adding it to the parent
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_pick_up_store, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickUpStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it naming the first view not found;
      // this button is checked before the root cast runs.
      id = R.id.btn_change_pick_up_store;
      AppCompatButton btnChangePickUpStore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePickUpStore == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, reached only after
      // the change button was found.
      ConstraintLayout clItemPickUpStore = (ConstraintLayout) rootView;

      id = R.id.iv_store_pin;
      AppCompatImageView ivStorePin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStorePin == null) {
        break missingId;
      }

      id = R.id.tv_no_pick_up_store_selected;
      AppCompatTextView tvNoPickUpStoreSelected = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPickUpStoreSelected == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_store_city_state;
      AppCompatTextView tvPickUpStoreCityState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStoreCityState == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_store_street_address;
      AppCompatTextView tvPickUpStoreStreetAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStoreStreetAddress == null) {
        break missingId;
      }

      return new LayoutPickUpStoreBinding((ConstraintLayout) rootView, btnChangePickUpStore,
          clItemPickUpStore, ivStorePin, tvNoPickUpStoreSelected, tvPickUpStoreCityState,
          tvPickUpStoreStreetAddress);
    }
    // Example: if the button, pin and empty-selection text are found but the city/state text is
    // missing, id stays at R.id.tv_pick_up_store_city_state, so the message ends with that name
    // and the street address is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
