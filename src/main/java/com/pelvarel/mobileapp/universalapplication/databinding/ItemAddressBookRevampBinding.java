/*
 * Holds typed references to the views of the item_address_book_revamp layout, built either by
 * inflate, which hands the inflated root to bind, or by bind on an existing root. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * missing one, so a returned binding has no null fields. Here the root ConstraintLayout is stored
 * as clItemAddressBookRevamp, while clListAddressBook is a separate child found by id. Because
 * btn_add_address is checked before the root is cast, a root missing that button fails with the
 * NullPointerException even if the root has the wrong type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddressBookRevampBinding implements ViewBinding {
  /**
   * Same object as clItemAddressBookRevamp; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddAddress;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clItemAddressBookRevamp;

  /**
   * Unlike the root, this one is a descendant found by id and can be missing.
   */
  @NonNull
  public final ConstraintLayout clListAddressBook;

  @NonNull
  public final Guideline guideline;

  /**
   * Held as an image view; bind's lookup returns it with this type without an explicit cast.
   */
  @NonNull
  public final AppCompatImageView ivToEditAddress;

  @NonNull
  public final AppCompatTextView tvAddressLine2;

  @NonNull
  public final AppCompatTextView tvCityStateZip;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDefaultAddress;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  @NonNull
  public final View viewDefaultAddressContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemAddressBookRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddAddress,
      @NonNull ConstraintLayout clItemAddressBookRevamp,
      @NonNull ConstraintLayout clListAddressBook, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivToEditAddress, @NonNull AppCompatTextView tvAddressLine2,
      @NonNull AppCompatTextView tvCityStateZip, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvDefaultAddress,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvStreetAddress,
      @NonNull View viewDefaultAddressContainer) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.clItemAddressBookRevamp = clItemAddressBookRevamp;
    this.clListAddressBook = clListAddressBook;
    this.guideline = guideline;
    this.ivToEditAddress = ivToEditAddress;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCityStateZip = tvCityStateZip;
    this.tvCountry = tvCountry;
    this.tvCustomerName = tvCustomerName;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStreetAddress = tvStreetAddress;
    this.viewDefaultAddressContainer = viewDefaultAddressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against a container.
   */
  @NonNull
  public static ItemAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is passed to parent.addView.
   */
  @NonNull
  public static ItemAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind then checks.
    View root = inflater.inflate(R.layout.item_address_book_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with cl_list_address_book absent, btn_add_address is found, the root is cast,
   * then the block is left with id set to R.id.cl_list_address_book and the message names it.
   */
  @NonNull
  public static ItemAddressBookRevampBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out here, leaving id at the view that was not found.
    missingId: {
      id = R.id.btn_add_address;
      AppCompatButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // btn_add_address was found.
      ConstraintLayout clItemAddressBookRevamp = (ConstraintLayout) rootView;

      id = R.id.cl_list_address_book;
      // Searches only the views below the root, so a match anywhere under it is accepted.
      ConstraintLayout clListAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (clListAddressBook == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_to_edit_address;
      AppCompatImageView ivToEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivToEditAddress == null) {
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

      id = R.id.tv_default_address;
      AppCompatTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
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

      return new ItemAddressBookRevampBinding((ConstraintLayout) rootView, btnAddAddress,
          clItemAddressBookRevamp, clListAddressBook, guideline, ivToEditAddress, tvAddressLine2,
          tvCityStateZip, tvCountry, tvCustomerName, tvDefaultAddress, tvPhoneNumber,
          tvStreetAddress, viewDefaultAddressContainer);
    }
    // Only a break reaches this line, so id always holds the missing view's id; getResourceName
    // gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
