/*
 * Binds the address-selection card layout, whose root is a MaterialCardView, to a select button,
 * an inner ConstraintLayout and six text views. inflate builds the layout and passes the root to
 * bind. bind looks up each child by id, casts it, and uses the root itself for
 * cvShippingAddressItem. A child missing under the root aborts bind with an exception naming the
 * first absent id in lookup order, so no partly filled binding is ever returned.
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

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clListAddressBook;

  /**
   * Holds the same card object as the root view, because bind casts the root into this field.
   */
  @NonNull
  public final MaterialCardView cvShippingAddressItem;

  @NonNull
  public final AppCompatTextView tvAddressLine2;

  @NonNull
  public final AppCompatTextView tvCityStateZip;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvIsDefault;

  @NonNull
  public final AppCompatTextView tvIsSelected;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  /**
   * Only bind calls this, once every lookup has succeeded. Several parameters share the
   * AppCompatTextView type, so the argument order in bind must match this list or views would be
   * silently swapped.
   */
  private ItemSelectAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnSelect, @NonNull ConstraintLayout clListAddressBook,
      @NonNull MaterialCardView cvShippingAddressItem, @NonNull AppCompatTextView tvAddressLine2,
      @NonNull AppCompatTextView tvCityStateZip, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvIsDefault, @NonNull AppCompatTextView tvIsSelected,
      @NonNull AppCompatTextView tvStreetAddress) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clListAddressBook = clListAddressBook;
    this.cvShippingAddressItem = cvShippingAddressItem;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCityStateZip = tvCityStateZip;
    this.tvCustomerName = tvCustomerName;
    this.tvIsDefault = tvIsDefault;
    this.tvIsSelected = tvIsSelected;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can supply layout params, while attach stays false. The
    // addView below attaches only when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.btn_select;
      // The lookup gives null when no view under the root has this id. A view of another class
      // makes the cast throw ClassCastException.
      AppCompatButton btnSelect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cl_list_address_book;
      ConstraintLayout clListAddressBook = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clListAddressBook == null) {
        break missingId;
      }

      // The root is not looked up or null-checked here, so a root that is not a MaterialCardView
      // throws ClassCastException rather than the missing-view message.
      MaterialCardView cvShippingAddressItem = (MaterialCardView) rootView;

      id = R.id.tv_address_line_2;
      AppCompatTextView tvAddressLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_city_state_zip;
      AppCompatTextView tvCityStateZip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      AppCompatTextView tvIsDefault = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_is_selected;
      AppCompatTextView tvIsSelected = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsSelected == null) {
        break missingId;
      }

      id = R.id.tv_street_address;
      AppCompatTextView tvStreetAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      return new ItemSelectAddressBinding((MaterialCardView) rootView, btnSelect,
          clListAddressBook, cvShippingAddressItem, tvAddressLine2, tvCityStateZip, tvCustomerName,
          tvIsDefault, tvIsSelected, tvStreetAddress);
    }
    // id keeps the last id tried. If tv_is_default is missing, for example, every earlier lookup
    // has passed, and the message names tv_is_default's full resource name, which ends in
    // id/tv_is_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
