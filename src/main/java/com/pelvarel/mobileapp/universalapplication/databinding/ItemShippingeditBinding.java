/*
 * Binds the item_shippingedit layout, a row made of a radio button, a guideline and ten text views
 * for name, address, phone and default flags. The inflate overloads create the tree and hand it to
 * bind, which resolves every child by ID before building the instance. The root is a
 * ConstraintLayout, exposed through getRoot and also as linearLayoutParentListItem. Binding fails
 * with an exception that names the first ID bind cannot find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemShippingeditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of another
   * class throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the root itself, not a separate child. bind casts rootView to ConstraintLayout and
   * assigns it here, so the field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayoutParentListItem;

  @NonNull
  public final AppCompatRadioButton rbAddress;

  @NonNull
  public final AppCompatTextView tvAddressLine2;

  @NonNull
  public final AppCompatTextView tvCityStateZip;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCustomerFirstName;

  @NonNull
  public final AppCompatTextView tvCustomerLastName;

  @NonNull
  public final AppCompatTextView tvDefaultPayment;

  @NonNull
  public final AppCompatTextView tvDefaultShipping;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  private ItemShippingeditBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout linearLayoutParentListItem,
      @NonNull AppCompatRadioButton rbAddress, @NonNull AppCompatTextView tvAddressLine2,
      @NonNull AppCompatTextView tvCityStateZip, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvCustomerFirstName, @NonNull AppCompatTextView tvCustomerLastName,
      @NonNull AppCompatTextView tvDefaultPayment, @NonNull AppCompatTextView tvDefaultShipping,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvStreetAddress) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.linearLayoutParentListItem = linearLayoutParentListItem;
    this.rbAddress = rbAddress;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCityStateZip = tvCityStateZip;
    this.tvCountry = tvCountry;
    this.tvCustomerFirstName = tvCustomerFirstName;
    this.tvCustomerLastName = tvCustomerLastName;
    this.tvDefaultPayment = tvDefaultPayment;
    this.tvDefaultShipping = tvDefaultShipping;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller decides where the returned root is added.
   */
  @NonNull
  public static ItemShippingeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand below. Passing parent
    // lets the root get layout params suited to that container. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_shippingedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingeditBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id. Breaking out of the labeled block then leaves the
    // failing ID there for the error message.
    int id;
    missingId: {
      // The guideline is checked first, so a layout without it fails before any text view is
      // looked up.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused for this field, so it cannot be reported
      // missing.
      ConstraintLayout linearLayoutParentListItem = (ConstraintLayout) rootView;

      id = R.id.rb_address;
      AppCompatRadioButton rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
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

      id = R.id.tv_customer_first_name;
      AppCompatTextView tvCustomerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFirstName == null) {
        break missingId;
      }

      id = R.id.tv_customer_last_name;
      AppCompatTextView tvCustomerLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerLastName == null) {
        break missingId;
      }

      id = R.id.tv_default_payment;
      AppCompatTextView tvDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPayment == null) {
        break missingId;
      }

      id = R.id.tv_default_shipping;
      AppCompatTextView tvDefaultShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultShipping == null) {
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

      // The constructor takes the cast root twice: once as rootView and once as
      // linearLayoutParentListItem.
      return new ItemShippingeditBinding((ConstraintLayout) rootView, guideline,
          linearLayoutParentListItem, rbAddress, tvAddressLine2, tvCityStateZip, tvCountry,
          tvCustomerFirstName, tvCustomerLastName, tvDefaultPayment, tvDefaultShipping, tvPhoneNumber, tvStreetAddress);
    }
    // For example, if every view through tv_default_shipping is found but tv_phone_number is not,
    // id is R.id.tv_phone_number. getResourceName yields a name such as
    // package:id/tv_phone_number, and the NullPointerException carries it after the fixed prefix.
    // tv_street_address is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
