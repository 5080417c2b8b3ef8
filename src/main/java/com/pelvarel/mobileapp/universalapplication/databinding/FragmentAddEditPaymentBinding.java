/*
 * Gives typed access to the views of the fragment_add_edit_payment layout, among them the card
 * number, expiry and security code fields, two check boxes, an image button, a save button and a
 * scroll view. Both inflate overloads end in bind, which tries the ids one by one and builds the
 * binding only after every lookup has found a view. The root ConstraintLayout is stored twice, as
 * rootView and as constraintLayoutParentFragment, and no other state is kept.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.CreditCardExpireDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddEditPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSavePaymentMethod;

  @NonNull
  public final AppCompatCheckBox cbDefaultPayment;

  @NonNull
  public final AppCompatCheckBox cbSaveToMyAccount;

  /**
   * Set from rootView itself rather than found by id, so it cannot be missing and is always the
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParentFragment;

  @NonNull
  public final ConstraintLayout constraintLayoutPaymentForm;

  @NonNull
  public final ConstraintLayout constraintLayoutSaveButton;

  @NonNull
  public final TextFormFieldView ffvCardNumber;

  @NonNull
  public final CreditCardExpireDateFormFieldView ffvCcExpirationDate;

  @NonNull
  public final TextFormFieldView ffvCcSecurityCode;

  @NonNull
  public final AppCompatImageButton imageButtonCardCapture;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final AppCompatTextView tvDefaultPaymentLaunchReservation;

  private FragmentAddEditPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSavePaymentMethod,
      @NonNull AppCompatCheckBox cbDefaultPayment, @NonNull AppCompatCheckBox cbSaveToMyAccount,
      @NonNull ConstraintLayout constraintLayoutParentFragment,
      @NonNull ConstraintLayout constraintLayoutPaymentForm,
      @NonNull ConstraintLayout constraintLayoutSaveButton,
      @NonNull TextFormFieldView ffvCardNumber,
      @NonNull CreditCardExpireDateFormFieldView ffvCcExpirationDate,
      @NonNull TextFormFieldView ffvCcSecurityCode,
      @NonNull AppCompatImageButton imageButtonCardCapture, @NonNull ScrollView scrollViewForm,
      @NonNull AppCompatTextView tvDefaultPaymentLaunchReservation) {
    this.rootView = rootView;
    this.buttonSavePaymentMethod = buttonSavePaymentMethod;
    this.cbDefaultPayment = cbDefaultPayment;
    this.cbSaveToMyAccount = cbSaveToMyAccount;
    this.constraintLayoutParentFragment = constraintLayoutParentFragment;
    this.constraintLayoutPaymentForm = constraintLayoutPaymentForm;
    this.constraintLayoutSaveButton = constraintLayoutSaveButton;
    this.ffvCardNumber = ffvCardNumber;
    this.ffvCcExpirationDate = ffvCcExpirationDate;
    this.ffvCcSecurityCode = ffvCcSecurityCode;
    this.imageButtonCardCapture = imageButtonCardCapture;
    this.scrollViewForm = scrollViewForm;
    this.tvDefaultPaymentLaunchReservation = tvDefaultPaymentLaunchReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while attachToRoot stays false, so bind always
    // receives the payment layout's own root; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_add_edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id always holds the most recent id tried, and a null result leaves the block at once, so
    // later ids are never tried: if image_button_card_capture is absent, scroll_view_form and
    // tv_default_payment_launch_reservation are skipped and the message names
    // image_button_card_capture.
    missingId: {
      id = R.id.button_save_payment_method;
      AppCompatButton buttonSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cb_default_payment;
      AppCompatCheckBox cbDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cb_save_to_my_account;
      AppCompatCheckBox cbSaveToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveToMyAccount == null) {
        break missingId;
      }

      // The root is taken as the parent fragment layout without a lookup; it sits between the
      // check box and form lookups because the steps follow field-name order, so a root of another
      // type throws a ClassCastException only once the first three lookups have passed.
      ConstraintLayout constraintLayoutParentFragment = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_payment_form;
      ConstraintLayout constraintLayoutPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaymentForm == null) {
        break missingId;
      }

      id = R.id.constraint_layout_save_button;
      ConstraintLayout constraintLayoutSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSaveButton == null) {
        break missingId;
      }

      id = R.id.ffv_card_number;
      TextFormFieldView ffvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvCardNumber == null) {
        break missingId;
      }

      id = R.id.ffv_cc_expiration_date;
      // Unlike the other two card fields, this one is a CreditCardExpireDateFormFieldView; the
      // implicit cast at this assignment throws a ClassCastException if the layout puts another
      // view class under this id.
      CreditCardExpireDateFormFieldView ffvCcExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (ffvCcExpirationDate == null) {
        break missingId;
      }

      id = R.id.ffv_cc_security_code;
      TextFormFieldView ffvCcSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (ffvCcSecurityCode == null) {
        break missingId;
      }

      id = R.id.image_button_card_capture;
      AppCompatImageButton imageButtonCardCapture = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCardCapture == null) {
        break missingId;
      }

      id = R.id.scroll_view_form;
      ScrollView scrollViewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.tv_default_payment_launch_reservation;
      AppCompatTextView tvDefaultPaymentLaunchReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPaymentLaunchReservation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast again for the root field,
      // giving the object already held in constraintLayoutParentFragment.
      return new FragmentAddEditPaymentBinding((ConstraintLayout) rootView, buttonSavePaymentMethod,
          cbDefaultPayment, cbSaveToMyAccount, constraintLayoutParentFragment,
          constraintLayoutPaymentForm, constraintLayoutSaveButton, ffvCardNumber, ffvCcExpirationDate,
          ffvCcSecurityCode, imageButtonCardCapture, scrollViewForm, tvDefaultPaymentLaunchReservation);
    }
    // Runs only after a break; converts the failing id to its resource name for the message, and
    // getResourceName itself throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, which would otherwise carry null views behind
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
