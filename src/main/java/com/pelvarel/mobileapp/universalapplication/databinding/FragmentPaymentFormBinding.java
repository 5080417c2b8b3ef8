/*
 * Holds typed references to every view in the payment-form layout so callers can reach them
 * without their own id lookups. The inflate methods build the view tree from
 * R.layout.fragment_payment_form and pass its root to bind. bind finds each required child by id,
 * wraps two included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. If any required view is absent it throws instead of returning a partial binding.
 * All lookups happen once, at bind time, so the fields keep pointing at the same view objects for
 * the life of the binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ExtendedAppCompatSpinner;
import com.pelvarel.mobileapp.widgets.validation.CreditCardExpireDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is final and set only by the private constructor, so the only ways
 * to get an instance are bind or the two inflate overloads that delegate to it.
 */
public final class FragmentPaymentFormBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to ConstraintLayout, so this
   * is the same object that clParentFragment refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier; it positions siblings from the edges of the views it references and is
   * not drawn itself.
   */
  @NonNull
  public final Barrier barrierPayment;

  @NonNull
  public final AppCompatImageButton btnBuyWithGpay;

  @NonNull
  public final AppCompatImageButton btnClearPay;

  @NonNull
  public final AppCompatButton btnContinueKlarnaClearpaySofortForm;

  @NonNull
  public final AppCompatButton btnContinuePaymentForm;

  @NonNull
  public final AppCompatImageButton btnContinuePaypalForm;

  /**
   * Unlike most of the sibling payment buttons, which are AppCompatImageButton, this one is a text
   * AppCompatButton, so it can show a label but not an image-only source.
   */
  @NonNull
  public final AppCompatButton btnCredit;

  @NonNull
  public final AppCompatImageButton btnGooglePay;

  @NonNull
  public final AppCompatImageButton btnIdealPay;

  @NonNull
  public final AppCompatImageButton btnKlarnaPay;

  @NonNull
  public final AppCompatImageButton btnPaypal;

  @NonNull
  public final AppCompatImageButton btnSofort;

  @NonNull
  public final AppCompatCheckBox cbApoFpo;

  @NonNull
  public final AppCompatCheckBox cbSameAsShipping;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it and rootView are two names
   * for one view, and changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout clParentFragment;

  @NonNull
  public final ConstraintLayout clPaymentForm;

  @NonNull
  public final ConstraintLayout clRegionCity;

  /**
   * A ConstraintLayout Group, so changing its visibility or elevation applies to every view it
   * references rather than to a container of its own.
   */
  @NonNull
  public final Group clgState;

  @NonNull
  public final ConstraintLayout constraintLayoutSaveButton;

  @NonNull
  public final TextFormFieldView ffvAddressCity;

  @NonNull
  public final TextFormFieldView ffvAddressTwo;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final TextFormFieldView ffvCardNumber;

  @NonNull
  public final CreditCardExpireDateFormFieldView ffvCcExpirationDate;

  @NonNull
  public final TextFormFieldView ffvCcSecurityCode;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final TextFormFieldView ffvPostalAddress;

  /**
   * Groups such as this one let callers show or hide a whole set of related fields with one
   * visibility call while leaving the views in the flat constraint layout.
   */
  @NonNull
  public final Group groupCreditPayment;

  @NonNull
  public final Group groupKlarnaPayment;

  @NonNull
  public final Group groupPaymentAddress;

  @NonNull
  public final AppCompatImageButton ibCardCapture;

  /**
   * Holds the binding of an included sub-layout, not a View; the included root is reached through
   * its getRoot, and its children through its own fields.
   */
  @NonNull
  public final CardViewClearPayPaymentsBinding includeClearPayPayments;

  /**
   * Same arrangement as includeClearPayPayments: a nested binding created by calling that
   * binding's bind on the included root found under include_view_klarna_payments.
   */
  @NonNull
  public final CardViewKlarnaPaymentsBinding includeViewKlarnaPayments;

  @NonNull
  public final FlexboxLayout llPaymentMethods;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerCity;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerCountry;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerIdealIssuers;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerState;

  @NonNull
  public final ScrollView svCreditCard;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvPayWithKlarna;

  @NonNull
  public final AppCompatTextView tvPaymentFormBillingAddress;

  @NonNull
  public final AppCompatTextView tvPaymentMethodDescription;

  @NonNull
  public final AppCompatTextView tvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvPaypalEmail;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, and reached only from bind. Many parameters share a type, such as eleven
   * AppCompatImageButton and eight AppCompatTextView, so a swap in bind's argument list would
   * still compile yet put the wrong view in a field; the argument order there must track this
   * parameter list exactly.
   */
  private FragmentPaymentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPayment, @NonNull AppCompatImageButton btnBuyWithGpay,
      @NonNull AppCompatImageButton btnClearPay,
      @NonNull AppCompatButton btnContinueKlarnaClearpaySofortForm,
      @NonNull AppCompatButton btnContinuePaymentForm,
      @NonNull AppCompatImageButton btnContinuePaypalForm, @NonNull AppCompatButton btnCredit,
      @NonNull AppCompatImageButton btnGooglePay, @NonNull AppCompatImageButton btnIdealPay,
      @NonNull AppCompatImageButton btnKlarnaPay, @NonNull AppCompatImageButton btnPaypal,
      @NonNull AppCompatImageButton btnSofort, @NonNull AppCompatCheckBox cbApoFpo,
      @NonNull AppCompatCheckBox cbSameAsShipping,
      @NonNull ConstraintLayout clParentFragment, @NonNull ConstraintLayout clPaymentForm,
      @NonNull ConstraintLayout clRegionCity, @NonNull Group clgState,
      @NonNull ConstraintLayout constraintLayoutSaveButton,
      @NonNull TextFormFieldView ffvAddressCity, @NonNull TextFormFieldView ffvAddressTwo,
      @NonNull ZipCodeFormFieldView ffvAddressZip, @NonNull TextFormFieldView ffvCardNumber,
      @NonNull CreditCardExpireDateFormFieldView ffvCcExpirationDate,
      @NonNull TextFormFieldView ffvCcSecurityCode, @NonNull TextFormFieldView ffvFirstName,
      @NonNull TextFormFieldView ffvLastName, @NonNull PhoneFormFieldView ffvPhoneNumber,
      @NonNull TextFormFieldView ffvPostalAddress, @NonNull Group groupCreditPayment,
      @NonNull Group groupKlarnaPayment, @NonNull Group groupPaymentAddress,
      @NonNull AppCompatImageButton ibCardCapture,
      @NonNull CardViewClearPayPaymentsBinding includeClearPayPayments,
      @NonNull CardViewKlarnaPaymentsBinding includeViewKlarnaPayments,
      @NonNull FlexboxLayout llPaymentMethods, @NonNull ExtendedAppCompatSpinner spinnerCity,
      @NonNull ExtendedAppCompatSpinner spinnerCountry,
      @NonNull ExtendedAppCompatSpinner spinnerIdealIssuers,
      @NonNull ExtendedAppCompatSpinner spinnerState, @NonNull ScrollView svCreditCard,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvPayWithKlarna,
      @NonNull AppCompatTextView tvPaymentFormBillingAddress,
      @NonNull AppCompatTextView tvPaymentMethodDescription,
      @NonNull AppCompatTextView tvPaymentMethods, @NonNull AppCompatTextView tvPaypalEmail,
      @NonNull AppCompatTextView tvRegion, @NonNull AppCompatTextView tvState) {
    // No null checks here; the constructor relies on bind having stopped on any missing view
    // before it is called.
    this.rootView = rootView;
    this.barrierPayment = barrierPayment;
    this.btnBuyWithGpay = btnBuyWithGpay;
    this.btnClearPay = btnClearPay;
    this.btnContinueKlarnaClearpaySofortForm = btnContinueKlarnaClearpaySofortForm;
    this.btnContinuePaymentForm = btnContinuePaymentForm;
    this.btnContinuePaypalForm = btnContinuePaypalForm;
    this.btnCredit = btnCredit;
    this.btnGooglePay = btnGooglePay;
    this.btnIdealPay = btnIdealPay;
    this.btnKlarnaPay = btnKlarnaPay;
    this.btnPaypal = btnPaypal;
    this.btnSofort = btnSofort;
    this.cbApoFpo = cbApoFpo;
    this.cbSameAsShipping = cbSameAsShipping;
    this.clParentFragment = clParentFragment;
    this.clPaymentForm = clPaymentForm;
    this.clRegionCity = clRegionCity;
    this.clgState = clgState;
    this.constraintLayoutSaveButton = constraintLayoutSaveButton;
    this.ffvAddressCity = ffvAddressCity;
    this.ffvAddressTwo = ffvAddressTwo;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvCardNumber = ffvCardNumber;
    this.ffvCcExpirationDate = ffvCcExpirationDate;
    this.ffvCcSecurityCode = ffvCcSecurityCode;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.ffvPostalAddress = ffvPostalAddress;
    this.groupCreditPayment = groupCreditPayment;
    this.groupKlarnaPayment = groupKlarnaPayment;
    this.groupPaymentAddress = groupPaymentAddress;
    this.ibCardCapture = ibCardCapture;
    this.includeClearPayPayments = includeClearPayPayments;
    this.includeViewKlarnaPayments = includeViewKlarnaPayments;
    this.llPaymentMethods = llPaymentMethods;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerIdealIssuers = spinnerIdealIssuers;
    this.spinnerState = spinnerState;
    this.svCreditCard = svCreditCard;
    this.tvCountry = tvCountry;
    this.tvPayWithKlarna = tvPayWithKlarna;
    this.tvPaymentFormBillingAddress = tvPaymentFormBillingAddress;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPaypalEmail = tvPaypalEmail;
    this.tvRegion = tvRegion;
    this.tvState = tvState;
  }

  /**
   * Returns the same ConstraintLayout that clParentFragment holds, which is what a fragment would
   * return as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters have nothing to
   * resolve against; use the three-argument overload when the eventual container is known.
   */
  @NonNull
  public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // on, inflate would return the parent rather than the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_payment_form, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout itself. This branch
      // dereferences parent, so attachToParent true requires a non-null parent or a
      // NullPointerException follows.
      parent.addView(root);
    }
    // When attachToParent is true the view is already in the parent before binding, so a bind
    // failure leaves it attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of fragment_payment_form or a view of the same shape.
   * It must be a ConstraintLayout, or the cast for clParentFragment throws ClassCastException, and
   * it must contain every id checked below. Lookups run in the listed order, and the first absent
   * view ends the search.
   */
  @NonNull
  public static FragmentPaymentFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block works as a single exit for every failed lookup: break missingId skips the
    // return and lands on the error reporting after the block, with id still holding the id of the
    // view that was not found.
    missingId: {
      // Because checks run in this fixed order, if several views are missing only the first one in
      // the sequence is reported; for example, with both barrier_payment and tv_state absent, the
      // message names barrier_payment.
      id = R.id.barrier_payment;
      // The generic result is assigned to the declared type, so a view found under this id but of
      // another class fails with ClassCastException here rather than being reported as missing.
      Barrier barrierPayment = ViewBindings.findChildViewById(rootView, id);
      if (barrierPayment == null) {
        break missingId;
      }

      id = R.id.btn_buy_with_gpay;
      AppCompatImageButton btnBuyWithGpay = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithGpay == null) {
        break missingId;
      }

      id = R.id.btn_clear_pay;
      AppCompatImageButton btnClearPay = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPay == null) {
        break missingId;
      }

      id = R.id.btn_continue_klarna_clearpay_sofort_form;
      AppCompatButton btnContinueKlarnaClearpaySofortForm = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKlarnaClearpaySofortForm == null) {
        break missingId;
      }

      id = R.id.btn_continue_payment_form;
      AppCompatButton btnContinuePaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePaymentForm == null) {
        break missingId;
      }

      id = R.id.btn_continue_paypal_form;
      AppCompatImageButton btnContinuePaypalForm = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePaypalForm == null) {
        break missingId;
      }

      id = R.id.btn_credit;
      AppCompatButton btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btn_google_pay;
      AppCompatImageButton btnGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePay == null) {
        break missingId;
      }

      id = R.id.btn_ideal_pay;
      AppCompatImageButton btnIdealPay = ViewBindings.findChildViewById(rootView, id);
      if (btnIdealPay == null) {
        break missingId;
      }

      id = R.id.btn_klarna_pay;
      AppCompatImageButton btnKlarnaPay = ViewBindings.findChildViewById(rootView, id);
      if (btnKlarnaPay == null) {
        break missingId;
      }

      id = R.id.btn_paypal;
      AppCompatImageButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btn_sofort;
      AppCompatImageButton btnSofort = ViewBindings.findChildViewById(rootView, id);
      if (btnSofort == null) {
        break missingId;
      }

      id = R.id.cb_apo_fpo;
      AppCompatCheckBox cbApoFpo = ViewBindings.findChildViewById(rootView, id);
      if (cbApoFpo == null) {
        break missingId;
      }

      id = R.id.cb_same_as_shipping;
      AppCompatCheckBox cbSameAsShipping = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAsShipping == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for; this cast is the point where a
      // non-ConstraintLayout root fails.
      ConstraintLayout clParentFragment = (ConstraintLayout) rootView;

      // Inner containers like this one are also held as fields, so callers can change them as a
      // whole as well as through their child fields.
      id = R.id.cl_payment_form;
      ConstraintLayout clPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentForm == null) {
        break missingId;
      }

      id = R.id.cl_region_city;
      ConstraintLayout clRegionCity = ViewBindings.findChildViewById(rootView, id);
      if (clRegionCity == null) {
        break missingId;
      }

      id = R.id.clg_state;
      Group clgState = ViewBindings.findChildViewById(rootView, id);
      if (clgState == null) {
        break missingId;
      }

      id = R.id.constraint_layout_save_button;
      ConstraintLayout constraintLayoutSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSaveButton == null) {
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
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = R.id.ffv_card_number;
      TextFormFieldView ffvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvCardNumber == null) {
        break missingId;
      }

      id = R.id.ffv_cc_expiration_date;
      CreditCardExpireDateFormFieldView ffvCcExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (ffvCcExpirationDate == null) {
        break missingId;
      }

      id = R.id.ffv_cc_security_code;
      TextFormFieldView ffvCcSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (ffvCcSecurityCode == null) {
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

      id = R.id.group_credit_payment;
      Group groupCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditPayment == null) {
        break missingId;
      }

      id = R.id.group_klarna_payment;
      Group groupKlarnaPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupKlarnaPayment == null) {
        break missingId;
      }

      id = R.id.group_payment_address;
      Group groupPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentAddress == null) {
        break missingId;
      }

      id = R.id.ib_card_capture;
      AppCompatImageButton ibCardCapture = ViewBindings.findChildViewById(rootView, id);
      if (ibCardCapture == null) {
        break missingId;
      }

      id = R.id.include_clear_pay_payments;
      // Looked up as a plain View because its own binding class, not this one, knows the included
      // layout's type and children.
      View includeClearPayPayments = ViewBindings.findChildViewById(rootView, id);
      if (includeClearPayPayments == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the included
      // layout makes that call throw before this method reaches its own error handling, and its
      // message names the inner id.
      CardViewClearPayPaymentsBinding binding_includeClearPayPayments = CardViewClearPayPaymentsBinding.bind(includeClearPayPayments);

      id = R.id.include_view_klarna_payments;
      View includeViewKlarnaPayments = ViewBindings.findChildViewById(rootView, id);
      if (includeViewKlarnaPayments == null) {
        break missingId;
      }
      // Same two-step pattern as the previous include: find the included root, then let its
      // binding resolve the children.
      CardViewKlarnaPaymentsBinding binding_includeViewKlarnaPayments = CardViewKlarnaPaymentsBinding.bind(includeViewKlarnaPayments);

      id = R.id.ll_payment_methods;
      FlexboxLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      ExtendedAppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      ExtendedAppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_ideal_issuers;
      ExtendedAppCompatSpinner spinnerIdealIssuers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdealIssuers == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      ExtendedAppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.sv_credit_card;
      ScrollView svCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (svCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_pay_with_klarna;
      AppCompatTextView tvPayWithKlarna = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithKlarna == null) {
        break missingId;
      }

      id = R.id.tv_payment_form_billing_address;
      AppCompatTextView tvPaymentFormBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFormBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_description;
      AppCompatTextView tvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      AppCompatTextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_paypal_email;
      AppCompatTextView tvPaypalEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalEmail == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The last required lookup; only when this succeeds has every id been found and the
      // constructor call below can run.
      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast again here, and clParentFragment is the result of the earlier cast of the
      // same view, so both constructor arguments are one object. The argument order matches the
      // constructor's parameter order one for one.
      return new FragmentPaymentFormBinding((ConstraintLayout) rootView, barrierPayment,
          btnBuyWithGpay, btnClearPay, btnContinueKlarnaClearpaySofortForm, btnContinuePaymentForm,
          btnContinuePaypalForm, btnCredit, btnGooglePay, btnIdealPay, btnKlarnaPay, btnPaypal,
          btnSofort, cbApoFpo, cbSameAsShipping, clParentFragment, clPaymentForm, clRegionCity,
          clgState, constraintLayoutSaveButton, ffvAddressCity, ffvAddressTwo, ffvAddressZip,
          ffvCardNumber, ffvCcExpirationDate, ffvCcSecurityCode, ffvFirstName, ffvLastName,
          ffvPhoneNumber, ffvPostalAddress, groupCreditPayment, groupKlarnaPayment,
          groupPaymentAddress, ibCardCapture, binding_includeClearPayPayments,
          binding_includeViewKlarnaPayments, llPaymentMethods, spinnerCity, spinnerCountry,
          spinnerIdealIssuers, spinnerState, svCreditCard, tvCountry, tvPayWithKlarna,
          tvPaymentFormBillingAddress, tvPaymentMethodDescription, tvPaymentMethods, tvPaypalEmail,
          tvRegion, tvState);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in Android's
    // package:type/entry form. For example, a missing tv_state gives a name ending in id/tv_state,
    // which is readable in a crash log where the bare integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException rather than a null return, so callers never see
    // a binding with a missing field; a layout whose variants drop one of these ids cannot be
    // bound by this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
