/*
 * Holds typed references to the views of the item_bopis_store layout, built by inflate, which
 * hands the inflated root to bind, or by bind on an existing root. bind checks the change-store
 * button, store pin and two address texts by id in that order and throws a NullPointerException
 * naming the first one missing, so a returned binding has every field set. The root
 * ConstraintLayout is also stored as clItemPickUpStore, so both fields hold one view.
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

public final class ItemBopisStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clItemPickUpStore.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePickUpStore;

  /**
   * Not looked up by id: bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout clItemPickUpStore;

  @NonNull
  public final AppCompatImageView ivStorePin;

  @NonNull
  public final AppCompatTextView tvPickUpStoreCityState;

  @NonNull
  public final AppCompatTextView tvPickUpStoreStreetAddress;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private ItemBopisStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePickUpStore,
      @NonNull ConstraintLayout clItemPickUpStore, @NonNull AppCompatImageView ivStorePin,
      @NonNull AppCompatTextView tvPickUpStoreCityState,
      @NonNull AppCompatTextView tvPickUpStoreStreetAddress) {
    this.rootView = rootView;
    this.btnChangePickUpStore = btnChangePickUpStore;
    this.clItemPickUpStore = clItemPickUpStore;
    this.ivStorePin = ivStorePin;
    this.tvPickUpStoreCityState = tvPickUpStoreCityState;
    this.tvPickUpStoreStreetAddress = tvPickUpStoreStreetAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBopisStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is passed to parent.addView.
   */
  @NonNull
  public static ItemBopisStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_bopis_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with iv_store_pin missing, the button is found, the root is cast, and the block
   * is left with id set to R.id.iv_store_pin, which the message names.
   */
  @NonNull
  public static ItemBopisStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_change_pick_up_store;
      AppCompatButton btnChangePickUpStore = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePickUpStore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // btn_change_pick_up_store was found.
      ConstraintLayout clItemPickUpStore = (ConstraintLayout) rootView;

      id = R.id.iv_store_pin;
      AppCompatImageView ivStorePin = ViewBindings.findChildViewById(rootView, id);
      if (ivStorePin == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_store_city_state;
      AppCompatTextView tvPickUpStoreCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStoreCityState == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_store_street_address;
      AppCompatTextView tvPickUpStoreStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStoreStreetAddress == null) {
        break missingId;
      }

      return new ItemBopisStoreBinding((ConstraintLayout) rootView, btnChangePickUpStore,
          clItemPickUpStore, ivStorePin, tvPickUpStoreCityState, tvPickUpStoreStreetAddress);
    }
    // Only a break reaches this line, so id always holds the missing view's id; getResourceName
    // turns it into package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
