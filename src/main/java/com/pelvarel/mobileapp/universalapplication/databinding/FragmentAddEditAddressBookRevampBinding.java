/*
 * Holds typed references to the views of the fragment_add_edit_address_book_revamp layout, so
 * callers can reach the address form's buttons, check boxes, form fields, spinners and labels
 * without their own id lookups. Callers get an instance through inflate, which inflates the layout
 * and hands its root to bind, or through bind alone on a view tree that already exists. bind
 * resolves every id before the private constructor runs, so a returned binding has every field
 * set. If an id cannot be resolved, bind throws a NullPointerException that names the first
 * missing id. No other state is kept; the binding only holds the views.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddEditAddressBookRevampBinding implements ViewBinding {
  /**
   * The top view of the layout; bind stores this same object in
   * clAddEditAddressBookParentFragment, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteAddressBook;

  @NonNull
  public final AppCompatButton btnSaveAddressBook;

  @NonNull
  public final AppCompatCheckBox cbApoFpo;

  @NonNull
  public final AppCompatCheckBox cbDefaultAddress;

  @NonNull
  public final AppCompatCheckBox cbDefaultPayment;

  @NonNull
  public final AppCompatCheckBox cbDefaultShipping;

  @NonNull
  public final AppCompatCheckBox cbSaveToMyAccount;

  @NonNull
  public final ConstraintLayout clAddEditAddressBookFragment;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is always the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clAddEditAddressBookParentFragment;

  @NonNull
  public final ConstraintLayout clAddEditAddressBookSave;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references; bind
   * finds it by id like any other view.
   */
  @NonNull
  public final Group clgAddressBookCb;

  @NonNull
  public final Group clgState;

  @NonNull
  public final TextFormFieldView ffvAddressCity;

  @NonNull
  public final TextFormFieldView ffvAddressOne;

  @NonNull
  public final TextFormFieldView ffvAddressTwo;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDefaultAddressMessage;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and just stores each reference.
   */
  private FragmentAddEditAddressBookRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteAddressBook, @NonNull AppCompatButton btnSaveAddressBook,
      @NonNull AppCompatCheckBox cbApoFpo, @NonNull AppCompatCheckBox cbDefaultAddress,
      @NonNull AppCompatCheckBox cbDefaultPayment, @NonNull AppCompatCheckBox cbDefaultShipping,
      @NonNull AppCompatCheckBox cbSaveToMyAccount,
      @NonNull ConstraintLayout clAddEditAddressBookFragment,
      @NonNull ConstraintLayout clAddEditAddressBookParentFragment,
      @NonNull ConstraintLayout clAddEditAddressBookSave, @NonNull Group clgAddressBookCb,
      @NonNull Group clgState, @NonNull TextFormFieldView ffvAddressCity,
      @NonNull TextFormFieldView ffvAddressOne, @NonNull TextFormFieldView ffvAddressTwo,
      @NonNull ZipCodeFormFieldView ffvAddressZip, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull PhoneFormFieldView ffvPhoneNumber, @NonNull ScrollView scrollViewForm,
      @NonNull AppCompatSpinner spinnerCity, @NonNull AppCompatSpinner spinnerCountry,
      @NonNull AppCompatSpinner spinnerState, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvDefaultAddressMessage, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.btnDeleteAddressBook = btnDeleteAddressBook;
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
    this.ffvAddressOne = ffvAddressOne;
    this.ffvAddressTwo = ffvAddressTwo;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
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
   * Satisfies ViewBinding; the returned view is the same object as
   * clAddEditAddressBookParentFragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to be resolved
   * against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentAddEditAddressBookRevampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the call returns the inflated root rather than
   * parent, and that root is what reaches bind; parent is still passed so the root gets layout
   * params built from it. When attachToParent is true the root is added afterwards, so parent must
   * then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentAddEditAddressBookRevampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_edit_address_book_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views below rootView and
   * returns null when none has the id; because its return type is generic, a view found under the
   * id but of another class fails with a ClassCastException at the assignment, not with a null.
   */
  @NonNull
  public static FragmentAddEditAddressBookRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step records its id before looking it up, and a null result breaks out with that id
    // still set; the return inside the block runs only when all lookups succeed, so the code after
    // the block is reached only on failure.
    missingId: {
      // Steps follow field-name order, which decides which id is reported when several are
      // missing: with both cb_apo_fpo and tv_state absent, the block stops at cb_apo_fpo and
      // tv_state is never tried.
      id = R.id.btn_delete_address_book;
      AppCompatButton btnDeleteAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddressBook == null) {
        break missingId;
      }

      id = R.id.btn_save_address_book;
      AppCompatButton btnSaveAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddressBook == null) {
        break missingId;
      }

      id = R.id.cb_apo_fpo;
      AppCompatCheckBox cbApoFpo = ViewBindings.findChildViewById(rootView, id);
      if (cbApoFpo == null) {
        break missingId;
      }

      id = R.id.cb_default_address;
      AppCompatCheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.cb_default_payment;
      AppCompatCheckBox cbDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cb_default_shipping;
      AppCompatCheckBox cbDefaultShipping = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultShipping == null) {
        break missingId;
      }

      id = R.id.cb_save_to_my_account;
      AppCompatCheckBox cbSaveToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveToMyAccount == null) {
        break missingId;
      }

      id = R.id.cl_add_edit_address_book_fragment;
      ConstraintLayout clAddEditAddressBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (clAddEditAddressBookFragment == null) {
        break missingId;
      }

      // The root itself serves as the parent fragment layout, so nothing is looked up and nothing
      // can be missing; the cast throws a ClassCastException if rootView is not a
      // ConstraintLayout, but only after the eight lookups before it have succeeded.
      ConstraintLayout clAddEditAddressBookParentFragment = (ConstraintLayout) rootView;

      id = R.id.cl_add_edit_address_book_save;
      ConstraintLayout clAddEditAddressBookSave = ViewBindings.findChildViewById(rootView, id);
      if (clAddEditAddressBookSave == null) {
        break missingId;
      }

      id = R.id.clg_address_book_cb;
      Group clgAddressBookCb = ViewBindings.findChildViewById(rootView, id);
      if (clgAddressBookCb == null) {
        break missingId;
      }

      id = R.id.clg_state;
      Group clgState = ViewBindings.findChildViewById(rootView, id);
      if (clgState == null) {
        break missingId;
      }

      id = R.id.ffv_address_city;
      TextFormFieldView ffvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressCity == null) {
        break missingId;
      }

      id = R.id.ffv_address_one;
      TextFormFieldView ffvAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressOne == null) {
        break missingId;
      }

      id = R.id.ffv_address_two;
      TextFormFieldView ffvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressTwo == null) {
        break missingId;
      }

      id = R.id.ffv_address_zip;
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

      id = R.id.scroll_view_form;
      ScrollView scrollViewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      AppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_default_address_message;
      AppCompatTextView tvDefaultAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddressMessage == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the root
      // field, giving the same object as clAddEditAddressBookParentFragment.
      return new FragmentAddEditAddressBookRevampBinding((ConstraintLayout) rootView,
          btnDeleteAddressBook, btnSaveAddressBook, cbApoFpo, cbDefaultAddress, cbDefaultPayment,
          cbDefaultShipping, cbSaveToMyAccount, clAddEditAddressBookFragment,
          clAddEditAddressBookParentFragment, clAddEditAddressBookSave, clgAddressBookCb, clgState,
          ffvAddressCity, ffvAddressOne, ffvAddressTwo, ffvAddressZip, ffvEmail, ffvFirstName,
          ffvLastName, ffvPhoneNumber, scrollViewForm, spinnerCity, spinnerCountry, spinnerState,
          tvCountry, tvDefaultAddressMessage, tvRegion, tvState);
    }
    // Turns the numeric id left by the failing step into its package-qualified resource name, such
    // as one ending in :id/tv_state, so the message is readable; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at bind
    // time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
