/*
 * Holds typed references to every view of the item_address_book layout, so callers reach each
 * child without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and hands the root to bind, or from bind on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and stops with a NullPointerException naming the first id
 * it cannot find, so any binding it returns has every field set. The root ConstraintLayout is also
 * stored as clListAddressBook, so those two fields refer to one view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddressBookBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to clListAddressBook.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the layout root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clListAddressBook;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvAddressLine2;

  @NonNull
  public final AppCompatTextView tvCityStateZip;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDefaultBilling;

  @NonNull
  public final AppCompatTextView tvDefaultShipping;

  @NonNull
  public final AppCompatTextView tvDeleteAddress;

  @NonNull
  public final AppCompatTextView tvEditAddress;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSetDefaultAddress;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewDefaultAddressContainer;

  /**
   * Private, so instances come only from bind, after it has checked that every child was found.
   */
  private ItemAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListAddressBook, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvAddressLine2, @NonNull AppCompatTextView tvCityStateZip,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvDefaultBilling, @NonNull AppCompatTextView tvDefaultShipping,
      @NonNull AppCompatTextView tvDeleteAddress, @NonNull AppCompatTextView tvEditAddress,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvSetDefaultAddress,
      @NonNull AppCompatTextView tvStreetAddress, @NonNull View viewDefaultAddressContainer) {
    this.rootView = rootView;
    this.clListAddressBook = clListAddressBook;
    this.guideline = guideline;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCityStateZip = tvCityStateZip;
    this.tvCountry = tvCountry;
    this.tvCustomerName = tvCustomerName;
    this.tvDefaultBilling = tvDefaultBilling;
    this.tvDefaultShipping = tvDefaultShipping;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSetDefaultAddress = tvSetDefaultAddress;
    this.tvStreetAddress = tvStreetAddress;
    this.viewDefaultAddressContainer = viewDefaultAddressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container; inside a list or other parent, use the three-argument form.
   */
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the root is added to it
   * with addView.
   */
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs; parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if tv_country is absent, the lookups for guideline, tv_address_line2 and
   * tv_city_state_zip succeed, then the block is left with id holding R.id.tv_country, and the
   * exception message names that resource.
   */
  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      // This cast throws ClassCastException, not the NullPointerException below, if the root
      // passed in is not a ConstraintLayout.
      ConstraintLayout clListAddressBook = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // findChildViewById searches the views below the root, so the check passes when a matching
      // id sits anywhere under it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_address_line2;
      AppCompatTextView tvAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_city_state_zip;
      AppCompatTextView tvCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (tvCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_default_billing;
      AppCompatTextView tvDefaultBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBilling == null) {
        break missingId;
      }

      id = R.id.tv_default_shipping;
      AppCompatTextView tvDefaultShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultShipping == null) {
        break missingId;
      }

      id = R.id.tv_delete_address;
      AppCompatTextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_address;
      AppCompatTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_set_default_address;
      AppCompatTextView tvSetDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_street_address;
      AppCompatTextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      id = R.id.view_default_address_container;
      View viewDefaultAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultAddressContainer == null) {
        break missingId;
      }

      return new ItemAddressBookBinding((ConstraintLayout) rootView, clListAddressBook, guideline,
          tvAddressLine2, tvCityStateZip, tvCountry, tvCustomerName, tvDefaultBilling,
          tvDefaultShipping, tvDeleteAddress, tvEditAddress, tvPhoneNumber, tvSetDefaultAddress,
          tvStreetAddress, viewDefaultAddressContainer);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
