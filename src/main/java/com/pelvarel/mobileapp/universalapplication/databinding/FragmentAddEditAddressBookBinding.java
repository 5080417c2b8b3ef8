/*
 * Binds the address add/edit form layout, fragment_add_edit_address_book, to final fields. These
 * cover the name, email, phone, street, city and zip fields, the country, state and city spinners,
 * the default-address checkboxes, two groups, and a save button inside a scroll view. inflate
 * produces the tree and passes it to bind. bind checks twenty-six children by id in a fixed order,
 * takes the root by cast, and builds the instance only when every lookup is non-null. A missing id
 * ends with a NullPointerException naming the first absent view. Fields never change after
 * construction, so each instance stays tied to one inflated tree.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets the instance be handled through getRoot on that interface alone.
 */
public final class FragmentAddEditAddressBookBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Top-level view. bind passes the same cast object both here and as
   * clAddEditAddressBookParentFragment.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSaveAddressBook;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbApoFpo;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbDefaultAddress;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbDefaultPayment;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbDefaultShipping;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSaveToMyAccount;

  /**
   * A child ConstraintLayout found by id, distinct from the root despite the similar name. The
   * root is clAddEditAddressBookParentFragment.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookFragment;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookParentFragment;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookSave;

  /**
   * The clg fields are ConstraintLayout Group helpers: changing a group's visibility applies to
   * every view it references.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group clgAddressBookCb;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group clgState;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvAddressCity;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvAddressTwo;

  /**
   * This field and ffvPhoneNumber use their own form-field classes, while the other ffv fields are
   * TextFormFieldView. bind's assignments enforce each declared type.
   */
  @androidx.annotation.NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvEmail;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvFirstName;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvLastName;

  @androidx.annotation.NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvPostalAddress;

  @androidx.annotation.NonNull
  public final ScrollView scrollViewForm;

  /**
   * The three spinners are stored as plain references. Nothing here sets an adapter or a
   * selection, so whatever fills them must do so after bind returns.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerCity;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerCountry;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerState;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCountry;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDefaultAddressMessage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegion;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvState;

  /**
   * Private constructor taking twenty-eight views in field order. bind is the only caller and
   * passes them in the order of its lookups. Adding a view means changing the field, this
   * signature, the assignments and the call in bind together.
   */
  private FragmentAddEditAddressBookBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnSaveAddressBook,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox cbApoFpo,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox cbDefaultAddress,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox cbDefaultPayment,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox cbDefaultShipping,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatCheckBox cbSaveToMyAccount,
      @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookFragment,
      @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookParentFragment,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookSave,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group clgAddressBookCb,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group clgState,
      @androidx.annotation.NonNull TextFormFieldView ffvAddressCity,
      @androidx.annotation.NonNull TextFormFieldView ffvAddressTwo,
      @androidx.annotation.NonNull ZipCodeFormFieldView ffvAddressZip,
      @androidx.annotation.NonNull TextFormFieldView ffvEmail,
      @androidx.annotation.NonNull TextFormFieldView ffvFirstName,
      @androidx.annotation.NonNull TextFormFieldView ffvLastName,
      @androidx.annotation.NonNull PhoneFormFieldView ffvPhoneNumber,
      @androidx.annotation.NonNull TextFormFieldView ffvPostalAddress,
      @androidx.annotation.NonNull ScrollView scrollViewForm,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSpinner spinnerCity,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSpinner spinnerCountry,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSpinner spinnerState,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvCountry,
      @androidx.annotation.NonNull
      androidx.appcompat.widget.AppCompatTextView tvDefaultAddressMessage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvRegion,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvState) {
    this.rootView = rootView;
    this.btnSaveAddressBook = btnSaveAddressBook;
    this.cbApoFpo = cbApoFpo;
    this.cbDefaultAddress = cbDefaultAddress;
    this.cbDefaultPayment = cbDefaultPayment;
    this.cbDefaultShipping = cbDefaultShipping;
    this.cbSaveToMyAccount = cbSaveToMyAccount;
    this.clAddEditAddressBookFragment = clAddEditAddressBookFragment;
    this.clAddEditAddressBookParentFragment = clAddEditAddressBookParentFragment;
    this.clAddEditAddressBookSave = clAddEditAddressBookSave;
    this.clgAddressBookCb = clgAddressBookCb;
    this.clgState = clgState;
    this.ffvAddressCity = ffvAddressCity;
    this.ffvAddressTwo = ffvAddressTwo;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.ffvPostalAddress = ffvPostalAddress;
    this.scrollViewForm = scrollViewForm;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.tvCountry = tvCountry;
    this.tvDefaultAddressMessage = tvDefaultAddressMessage;
    this.tvRegion = tvRegion;
    this.tvState = tvState;
  }

  /**
   * The narrowed return type gives callers the root's ConstraintLayout type directly.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not resolved against a container and
   * nothing is attached. The caller must add getRoot() itself.
   */
  @androidx.annotation.NonNull
  public static FragmentAddEditAddressBookBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentAddEditAddressBookBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not parent; bind
    // relies on that to search the right tree.
    View root = inflater.inflate(R.layout.fragment_add_edit_address_book, parent, false);
    // attachToParent true requires a non-null parent; otherwise this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentAddEditAddressBookBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw with id still holding that
    // lookup's value. Full success returns from inside, so the throw is never reached.
    missingId: {
      id = R.id.btn_save_address_book;
      // findChildViewById searches beneath rootView and returns a generic type. A view with this
      // id but another class fails on assignment with ClassCastException rather than as null.
      androidx.appcompat.widget.AppCompatButton btnSaveAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddressBook == null) {
        break missingId;
      }

      id = R.id.cb_apo_fpo;
      androidx.appcompat.widget.AppCompatCheckBox cbApoFpo = ViewBindings.findChildViewById(rootView, id);
      if (cbApoFpo == null) {
        break missingId;
      }

      id = R.id.cb_default_address;
      androidx.appcompat.widget.AppCompatCheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.cb_default_payment;
      androidx.appcompat.widget.AppCompatCheckBox cbDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cb_default_shipping;
      androidx.appcompat.widget.AppCompatCheckBox cbDefaultShipping = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultShipping == null) {
        break missingId;
      }

      id = R.id.cb_save_to_my_account;
      androidx.appcompat.widget.AppCompatCheckBox cbSaveToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveToMyAccount == null) {
        break missingId;
      }

      // Found by id like any child; it is not the root, which is handled by the cast a few lines
      // down.
      id = R.id.cl_add_edit_address_book_fragment;
      androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (clAddEditAddressBookFragment == null) {
        break missingId;
      }

      // No lookup: the root view itself is this entry, so id is not reassigned and no null check
      // is needed.
      androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookParentFragment = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.cl_add_edit_address_book_save;
      androidx.constraintlayout.widget.ConstraintLayout clAddEditAddressBookSave = ViewBindings.findChildViewById(rootView, id);
      if (clAddEditAddressBookSave == null) {
        break missingId;
      }

      id = R.id.clg_address_book_cb;
      androidx.constraintlayout.widget.Group clgAddressBookCb = ViewBindings.findChildViewById(rootView, id);
      if (clgAddressBookCb == null) {
        break missingId;
      }

      id = R.id.clg_state;
      androidx.constraintlayout.widget.Group clgState = ViewBindings.findChildViewById(rootView, id);
      if (clgState == null) {
        break missingId;
      }

      id = R.id.ffv_address_city;
      TextFormFieldView ffvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressCity == null) {
        break missingId;
      }

      id = R.id.ffv_address_two;
      TextFormFieldView ffvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressTwo == null) {
        break missingId;
      }

      id = R.id.ffv_address_zip;
      // The assignment casts to ZipCodeFormFieldView, so a plain TextFormFieldView under this id
      // throws ClassCastException here.
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_first_name;
      TextFormFieldView ffvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ffvFirstName == null) {
        break missingId;
      }

      id = R.id.ffv_last_name;
      TextFormFieldView ffvLastName = ViewBindings.findChildViewById(rootView, id);
      if (ffvLastName == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ffv_postal_address;
      TextFormFieldView ffvPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (ffvPostalAddress == null) {
        break missingId;
      }

      // Order decides the error message. For example, if both scroll_view_form and tv_state are
      // absent, the throw names scroll_view_form, because it is checked first.
      id = R.id.scroll_view_form;
      ScrollView scrollViewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      androidx.appcompat.widget.AppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      androidx.appcompat.widget.AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      androidx.appcompat.widget.AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tv_country;
      androidx.appcompat.widget.AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_default_address_message;
      androidx.appcompat.widget.AppCompatTextView tvDefaultAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddressMessage == null) {
        break missingId;
      }

      id = R.id.tv_region;
      androidx.appcompat.widget.AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_state;
      androidx.appcompat.widget.AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root is cast again and is
      // the same object passed as clAddEditAddressBookParentFragment.
      return new FragmentAddEditAddressBookBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnSaveAddressBook, cbApoFpo, cbDefaultAddress, cbDefaultPayment, cbDefaultShipping,
          cbSaveToMyAccount, clAddEditAddressBookFragment, clAddEditAddressBookParentFragment,
          clAddEditAddressBookSave, clgAddressBookCb, clgState, ffvAddressCity, ffvAddressTwo,
          ffvAddressZip, ffvEmail, ffvFirstName, ffvLastName, ffvPhoneNumber, ffvPostalAddress,
          scrollViewForm, spinnerCity, spinnerCountry, spinnerState, tvCountry,
          tvDefaultAddressMessage, tvRegion, tvState);
    }
    // id still holds the failing lookup's value, and getResourceName converts it to
    // package:type/name text. The label and this local share the name missingId without clashing,
    // since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException. No partial binding is returned, so
    // callers either get every field set or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
