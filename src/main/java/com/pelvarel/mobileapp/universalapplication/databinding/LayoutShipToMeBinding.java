/*
 * Holds typed references to every view of the ship-to-me layout resource, so callers reach them
 * without repeated id lookups. Control enters through one of the two inflate methods, which expand
 * R.layout.layout_ship_to_me and hand the resulting root to bind. Callers can also call bind
 * directly when the view tree already exists. bind looks up each required id in a fixed order and
 * reaches the private constructor only once every lookup succeeds, so every public field is
 * non-null on any instance. The first missing id aborts the whole bind with a NullPointerException
 * naming that id, and all fields are final and never reassigned.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose getRoot contract this class meets by returning the
 * ConstraintLayout that bind received. The class is final with a private constructor, so the
 * static bind method is the only way to obtain an instance.
 */
public final class LayoutShipToMeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. The same object is also
   * stored in the public clShipToMeAction field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers bound by id. ConstraintLayout positions a Barrier from the edges of the views it
   * references, so views constrained to these two shift as the referenced views change size or
   * visibility.
   */
  @NonNull
  public final Barrier barrierAuthorizationTermsBottom;

  @NonNull
  public final Barrier barrierAuthorizationTermsTop;

  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final AppCompatButton btnAddBillingAddress;

  @NonNull
  public final AppCompatButton btnAddPayment;

  @NonNull
  public final AppCompatButton btnChangeAddress;

  @NonNull
  public final AppCompatButton btnChangeBillingAddress;

  @NonNull
  public final AppCompatButton btnChangePayment;

  /**
   * Both checkboxes are bound as AppCompatCheckBox; their checked state is not stored in this
   * class, so callers read it from these views directly.
   */
  @NonNull
  public final AppCompatCheckBox cbAuthorizationTerms;

  @NonNull
  public final AppCompatCheckBox cbBillingAddress;

  /**
   * ConstraintLayout sections nested inside the root. Each is a separate view found by its own id,
   * unlike clShipToMeAction.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBillingAddress;

  @NonNull
  public final ConstraintLayout clDefaultAddress;

  @NonNull
  public final ConstraintLayout clDefaultPayment;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the identical ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clShipToMeAction;

  @NonNull
  public final ConstraintLayout clShipToMeContainer;

  /**
   * Group fields: ConstraintLayout applies a Group's visibility to each view the group references
   * in the layout, so setting visibility on one of these groups changes several views at once.
   */
  @NonNull
  public final Group clgDefaultBillingAddress;

  @NonNull
  public final Group clgDefaultShippingAddress;

  @NonNull
  public final Group clgHasDefaultPayment;

  @NonNull
  public final Group clgNoBillingAddress;

  @NonNull
  public final Group clgNoDefaultAddress;

  @NonNull
  public final Group clgNoDefaultPayment;

  /**
   * Nested binding objects rather than raw views. bind finds the view with this id and passes it
   * to CardViewLoadingShimmerItemBinding.bind, so the inner views of each shimmer item are reached
   * through these objects.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cvShimmerRootCartItemCreditCard;

  @NonNull
  public final CardViewLoadingShimmerItemBinding cvShimmerRootCartItemShippingAddress;

  @NonNull
  public final FrameLayout flShimmerCreditCard;

  @NonNull
  public final FrameLayout flShimmerShippingAddress;

  @NonNull
  public final Group groupAuthorizationTerms;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatTextView tvBillingCityStateZip;

  @NonNull
  public final AppCompatTextView tvBillingSameAsShipping;

  @NonNull
  public final AppCompatTextView tvBillingStreetAddress;

  @NonNull
  public final AppCompatTextView tvBillingStreetAddressLine2;

  @NonNull
  public final AppCompatTextView tvBillingUserName;

  @NonNull
  public final AppCompatTextView tvCreditCardExp;

  @NonNull
  public final AppCompatTextView tvCreditCardNumber;

  @NonNull
  public final AppCompatTextView tvDefaultBilling;

  @NonNull
  public final AppCompatTextView tvDefaultPayment;

  /**
   * Error text views are bound whether or not they are currently shown; their visibility and text
   * are left to callers.
   */
  @NonNull
  public final AppCompatTextView tvErrorAcceptAuthorizationTerms;

  @NonNull
  public final AppCompatTextView tvErrorNoSavedBillingAddressCard;

  @NonNull
  public final AppCompatTextView tvErrorNoSavedShippingAddress;

  @NonNull
  public final AppCompatTextView tvNoDefaultBillingAddress;

  @NonNull
  public final AppCompatTextView tvShipToMeAddressInfo;

  @NonNull
  public final AppCompatTextView tvShipToMeAddressLabel;

  @NonNull
  public final AppCompatTextView tvShipToMePaymentInfo;

  @NonNull
  public final AppCompatTextView tvShipToMePaymentLabel;

  @NonNull
  public final AppCompatTextView tvShippingCityStateZip;

  @NonNull
  public final AppCompatTextView tvShippingDefaultAddress;

  @NonNull
  public final AppCompatTextView tvShippingStreetAddress;

  @NonNull
  public final AppCompatTextView tvShippingStreetAddressLine2;

  @NonNull
  public final AppCompatTextView tvShippingUserName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAuthorizationTermsBorder;

  /**
   * The argument order must match the field list one for one, because many parameters share a type
   * and a swap would still compile but bind the wrong view. Private, so only bind calls it, and
   * only after every lookup has succeeded.
   */
  private LayoutShipToMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAuthorizationTermsBottom,
      @NonNull Barrier barrierAuthorizationTermsTop, @NonNull AppCompatButton btnAddAddress,
      @NonNull AppCompatButton btnAddBillingAddress, @NonNull AppCompatButton btnAddPayment,
      @NonNull AppCompatButton btnChangeAddress, @NonNull AppCompatButton btnChangeBillingAddress,
      @NonNull AppCompatButton btnChangePayment, @NonNull AppCompatCheckBox cbAuthorizationTerms,
      @NonNull AppCompatCheckBox cbBillingAddress, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clBillingAddress, @NonNull ConstraintLayout clDefaultAddress,
      @NonNull ConstraintLayout clDefaultPayment, @NonNull ConstraintLayout clPaymentMethod,
      @NonNull ConstraintLayout clShipToMeAction, @NonNull ConstraintLayout clShipToMeContainer,
      @NonNull Group clgDefaultBillingAddress, @NonNull Group clgDefaultShippingAddress,
      @NonNull Group clgHasDefaultPayment, @NonNull Group clgNoBillingAddress,
      @NonNull Group clgNoDefaultAddress, @NonNull Group clgNoDefaultPayment,
      @NonNull CardViewLoadingShimmerItemBinding cvShimmerRootCartItemCreditCard,
      @NonNull CardViewLoadingShimmerItemBinding cvShimmerRootCartItemShippingAddress,
      @NonNull FrameLayout flShimmerCreditCard, @NonNull FrameLayout flShimmerShippingAddress,
      @NonNull Group groupAuthorizationTerms, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatTextView tvBillingCityStateZip,
      @NonNull AppCompatTextView tvBillingSameAsShipping,
      @NonNull AppCompatTextView tvBillingStreetAddress,
      @NonNull AppCompatTextView tvBillingStreetAddressLine2,
      @NonNull AppCompatTextView tvBillingUserName, @NonNull AppCompatTextView tvCreditCardExp,
      @NonNull AppCompatTextView tvCreditCardNumber, @NonNull AppCompatTextView tvDefaultBilling,
      @NonNull AppCompatTextView tvDefaultPayment,
      @NonNull AppCompatTextView tvErrorAcceptAuthorizationTerms,
      @NonNull AppCompatTextView tvErrorNoSavedBillingAddressCard,
      @NonNull AppCompatTextView tvErrorNoSavedShippingAddress,
      @NonNull AppCompatTextView tvNoDefaultBillingAddress,
      @NonNull AppCompatTextView tvShipToMeAddressInfo,
      @NonNull AppCompatTextView tvShipToMeAddressLabel,
      @NonNull AppCompatTextView tvShipToMePaymentInfo,
      @NonNull AppCompatTextView tvShipToMePaymentLabel,
      @NonNull AppCompatTextView tvShippingCityStateZip,
      @NonNull AppCompatTextView tvShippingDefaultAddress,
      @NonNull AppCompatTextView tvShippingStreetAddress,
      @NonNull AppCompatTextView tvShippingStreetAddressLine2,
      @NonNull AppCompatTextView tvShippingUserName, @NonNull View vAuthorizationTermsBorder) {
    // No checks here: the non-null status of each argument rests on bind having broken out before
    // construction for any missing view.
    this.rootView = rootView;
    this.barrierAuthorizationTermsBottom = barrierAuthorizationTermsBottom;
    this.barrierAuthorizationTermsTop = barrierAuthorizationTermsTop;
    this.btnAddAddress = btnAddAddress;
    this.btnAddBillingAddress = btnAddBillingAddress;
    this.btnAddPayment = btnAddPayment;
    this.btnChangeAddress = btnChangeAddress;
    this.btnChangeBillingAddress = btnChangeBillingAddress;
    this.btnChangePayment = btnChangePayment;
    this.cbAuthorizationTerms = cbAuthorizationTerms;
    this.cbBillingAddress = cbBillingAddress;
    this.clAddress = clAddress;
    this.clBillingAddress = clBillingAddress;
    this.clDefaultAddress = clDefaultAddress;
    this.clDefaultPayment = clDefaultPayment;
    this.clPaymentMethod = clPaymentMethod;
    this.clShipToMeAction = clShipToMeAction;
    this.clShipToMeContainer = clShipToMeContainer;
    this.clgDefaultBillingAddress = clgDefaultBillingAddress;
    this.clgDefaultShippingAddress = clgDefaultShippingAddress;
    this.clgHasDefaultPayment = clgHasDefaultPayment;
    this.clgNoBillingAddress = clgNoBillingAddress;
    this.clgNoDefaultAddress = clgNoDefaultAddress;
    this.clgNoDefaultPayment = clgNoDefaultPayment;
    this.cvShimmerRootCartItemCreditCard = cvShimmerRootCartItemCreditCard;
    this.cvShimmerRootCartItemShippingAddress = cvShimmerRootCartItemShippingAddress;
    this.flShimmerCreditCard = flShimmerCreditCard;
    this.flShimmerShippingAddress = flShimmerShippingAddress;
    this.groupAuthorizationTerms = groupAuthorizationTerms;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.tvBillingCityStateZip = tvBillingCityStateZip;
    this.tvBillingSameAsShipping = tvBillingSameAsShipping;
    this.tvBillingStreetAddress = tvBillingStreetAddress;
    this.tvBillingStreetAddressLine2 = tvBillingStreetAddressLine2;
    this.tvBillingUserName = tvBillingUserName;
    this.tvCreditCardExp = tvCreditCardExp;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvDefaultBilling = tvDefaultBilling;
    this.tvDefaultPayment = tvDefaultPayment;
    this.tvErrorAcceptAuthorizationTerms = tvErrorAcceptAuthorizationTerms;
    this.tvErrorNoSavedBillingAddressCard = tvErrorNoSavedBillingAddressCard;
    this.tvErrorNoSavedShippingAddress = tvErrorNoSavedShippingAddress;
    this.tvNoDefaultBillingAddress = tvNoDefaultBillingAddress;
    this.tvShipToMeAddressInfo = tvShipToMeAddressInfo;
    this.tvShipToMeAddressLabel = tvShipToMeAddressLabel;
    this.tvShipToMePaymentInfo = tvShipToMePaymentInfo;
    this.tvShipToMePaymentLabel = tvShipToMePaymentLabel;
    this.tvShippingCityStateZip = tvShippingCityStateZip;
    this.tvShippingDefaultAddress = tvShippingDefaultAddress;
    this.tvShippingStreetAddress = tvShippingStreetAddress;
    this.tvShippingStreetAddressLine2 = tvShippingStreetAddressLine2;
    this.tvShippingUserName = tvShippingUserName;
    this.vAuthorizationTermsBorder = vAuthorizationTermsBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received and cast. This is the view callers place on screen
    // when they inflated without attaching.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attach. Layout parameters declared on
   * the layout's root element are therefore not turned into LayoutParams, since the inflater has
   * no parent to generate them from.
   */
  @NonNull
  public static LayoutShipToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static LayoutShipToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching is requested. With true,
    // LayoutInflater returns the parent rather than the layout's root, and bind needs the layout
    // root. Passing parent still lets the inflater build LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.layout_ship_to_me, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's own top view while still
      // adding it to parent.
      parent.addView(root);
    }
    // Every lookup happens in bind, so inflate and a direct bind on an existing tree fail in the
    // same way when an id is absent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, whether just inflated or supplied by a
   * caller. rootView is cast to ConstraintLayout partway through, so a root of any other type
   * fails with ClassCastException unless an earlier id is already missing.
   */
  @NonNull
  public static LayoutShipToMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed. Each step assigns id before calling findChildViewById.
    int id;
    // Labeled block used as a single failure exit: every null check breaks to the code after the
    // block and skips the constructor call. Lookups run in the order written, so only the first
    // missing id is reported. Example: if btn_add_payment is absent, the four lookups before it
    // succeed and id is set to R.id.btn_add_payment. The null check then breaks, and the message
    // names btn_add_payment even if later ids are absent too.
    missingId: {
      id = R.id.barrier_authorization_terms_bottom;
      // findChildViewById searches rootView's children and their descendants for the id and
      // returns null when no such view exists. The result takes the type of the variable it is
      // assigned to, so a view of another class under this id fails with ClassCastException here.
      Barrier barrierAuthorizationTermsBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAuthorizationTermsBottom == null) {
        break missingId;
      }

      id = R.id.barrier_authorization_terms_top;
      Barrier barrierAuthorizationTermsTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierAuthorizationTermsTop == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      AppCompatButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_billing_address;
      AppCompatButton btnAddBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBillingAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_payment;
      AppCompatButton btnAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.btn_change_address;
      AppCompatButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btn_change_billing_address;
      AppCompatButton btnChangeBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBillingAddress == null) {
        break missingId;
      }

      id = R.id.btn_change_payment;
      AppCompatButton btnChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePayment == null) {
        break missingId;
      }

      id = R.id.cb_authorization_terms;
      AppCompatCheckBox cbAuthorizationTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthorizationTerms == null) {
        break missingId;
      }

      id = R.id.cb_billing_address;
      AppCompatCheckBox cbBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbBillingAddress == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_billing_address;
      ConstraintLayout clBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (clBillingAddress == null) {
        break missingId;
      }

      id = R.id.cl_default_address;
      ConstraintLayout clDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultAddress == null) {
        break missingId;
      }

      id = R.id.cl_default_payment;
      ConstraintLayout clDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cl_payment_method;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      // The root layout itself serves as the ship-to-me action container
      ConstraintLayout clShipToMeAction = (ConstraintLayout) rootView;

      // A child lookup like the others. Unlike clShipToMeAction, it must exist as a separate view
      // under the root.
      id = R.id.cl_ship_to_me_container;
      ConstraintLayout clShipToMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clShipToMeContainer == null) {
        break missingId;
      }

      id = R.id.clg_default_billing_address;
      Group clgDefaultBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (clgDefaultBillingAddress == null) {
        break missingId;
      }

      id = R.id.clg_default_shipping_address;
      Group clgDefaultShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (clgDefaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.clg_has_default_payment;
      Group clgHasDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (clgHasDefaultPayment == null) {
        break missingId;
      }

      id = R.id.clg_no_billing_address;
      Group clgNoBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (clgNoBillingAddress == null) {
        break missingId;
      }

      id = R.id.clg_no_default_address;
      Group clgNoDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (clgNoDefaultAddress == null) {
        break missingId;
      }

      id = R.id.clg_no_default_payment;
      Group clgNoDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (clgNoDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cv_shimmer_root_cart_item_credit_card;
      // Looked up as a plain View because the concrete type of the shimmer item's root is left to
      // its own binding.
      View cvShimmerRootCartItemCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmerRootCartItemCreditCard == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Any exception it raises
      // propagates out of this method instead of reaching the missingId handler below.
      CardViewLoadingShimmerItemBinding binding_cvShimmerRootCartItemCreditCard = CardViewLoadingShimmerItemBinding.bind(cvShimmerRootCartItemCreditCard);

      id = R.id.cv_shimmer_root_cart_item_shipping_address;
      View cvShimmerRootCartItemShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmerRootCartItemShippingAddress == null) {
        break missingId;
      }
      // A second instance of the same nested binding, bound to a different view, so the two
      // shimmer items are reached through independent objects.
      CardViewLoadingShimmerItemBinding binding_cvShimmerRootCartItemShippingAddress = CardViewLoadingShimmerItemBinding.bind(cvShimmerRootCartItemShippingAddress);

      id = R.id.fl_shimmer_credit_card;
      FrameLayout flShimmerCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerCreditCard == null) {
        break missingId;
      }

      id = R.id.fl_shimmer_shipping_address;
      FrameLayout flShimmerShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerShippingAddress == null) {
        break missingId;
      }

      id = R.id.group_authorization_terms;
      Group groupAuthorizationTerms = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthorizationTerms == null) {
        break missingId;
      }

      id = R.id.iv_card_type_icon;
      AppCompatImageView ivCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_billing_city_state_zip;
      AppCompatTextView tvBillingCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_billing_same_as_shipping;
      AppCompatTextView tvBillingSameAsShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingSameAsShipping == null) {
        break missingId;
      }

      id = R.id.tv_billing_street_address;
      AppCompatTextView tvBillingStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_street_address_line_2;
      AppCompatTextView tvBillingStreetAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingStreetAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_billing_user_name;
      AppCompatTextView tvBillingUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingUserName == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_exp;
      AppCompatTextView tvCreditCardExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardExp == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      AppCompatTextView tvCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_default_billing;
      AppCompatTextView tvDefaultBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBilling == null) {
        break missingId;
      }

      id = R.id.tv_default_payment;
      AppCompatTextView tvDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPayment == null) {
        break missingId;
      }

      id = R.id.tv_error_accept_authorization_terms;
      AppCompatTextView tvErrorAcceptAuthorizationTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAcceptAuthorizationTerms == null) {
        break missingId;
      }

      id = R.id.tv_error_no_saved_billing_address_card;
      AppCompatTextView tvErrorNoSavedBillingAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSavedBillingAddressCard == null) {
        break missingId;
      }

      id = R.id.tv_error_no_saved_shipping_address;
      AppCompatTextView tvErrorNoSavedShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSavedShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_no_default_billing_address;
      AppCompatTextView tvNoDefaultBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDefaultBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_address_info;
      AppCompatTextView tvShipToMeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMeAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_address_label;
      AppCompatTextView tvShipToMeAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMeAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_payment_info;
      AppCompatTextView tvShipToMePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMePaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_payment_label;
      AppCompatTextView tvShipToMePaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMePaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_city_state_zip;
      AppCompatTextView tvShippingCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_shipping_default_address;
      AppCompatTextView tvShippingDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_shipping_street_address;
      AppCompatTextView tvShippingStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_shipping_street_address_line_2;
      AppCompatTextView tvShippingStreetAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingStreetAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_user_name;
      AppCompatTextView tvShippingUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingUserName == null) {
        break missingId;
      }

      id = R.id.v_authorization_terms_border;
      // Last lookup; passing this check means all required ids were found and construction
      // follows.
      View vAuthorizationTermsBorder = ViewBindings.findChildViewById(rootView, id);
      if (vAuthorizationTermsBorder == null) {
        break missingId;
      }

      // Argument order must line up with the constructor's parameter order. The root is cast to
      // ConstraintLayout again, which succeeds because the same cast already passed for
      // clShipToMeAction.
      return new LayoutShipToMeBinding((ConstraintLayout) rootView, barrierAuthorizationTermsBottom,
          barrierAuthorizationTermsTop, btnAddAddress, btnAddBillingAddress, btnAddPayment,
          btnChangeAddress, btnChangeBillingAddress, btnChangePayment, cbAuthorizationTerms,
          cbBillingAddress, clAddress, clBillingAddress, clDefaultAddress, clDefaultPayment,
          clPaymentMethod, clShipToMeAction, clShipToMeContainer, clgDefaultBillingAddress,
          clgDefaultShippingAddress, clgHasDefaultPayment, clgNoBillingAddress, clgNoDefaultAddress,
          clgNoDefaultPayment, binding_cvShimmerRootCartItemCreditCard,
          binding_cvShimmerRootCartItemShippingAddress, flShimmerCreditCard,
          flShimmerShippingAddress, groupAuthorizationTerms, ivCardTypeIcon,
          tvBillingCityStateZip, tvBillingSameAsShipping, tvBillingStreetAddress,
          tvBillingStreetAddressLine2, tvBillingUserName, tvCreditCardExp, tvCreditCardNumber,
          tvDefaultBilling, tvDefaultPayment, tvErrorAcceptAuthorizationTerms,
          tvErrorNoSavedBillingAddressCard, tvErrorNoSavedShippingAddress,
          tvNoDefaultBillingAddress, tvShipToMeAddressInfo, tvShipToMeAddressLabel,
          tvShipToMePaymentInfo, tvShipToMePaymentLabel, tvShippingCityStateZip,
          tvShippingDefaultAddress, tvShippingStreetAddress, tvShippingStreetAddressLine2,
          tvShippingUserName, vAuthorizationTermsBorder);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.pelvarel.mobileapp.universalapplication:id/btn_add_payment". This makes the failure
    // readable. The ids come from R, so the lookup resolves for this package's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, since the success path returns inside the block, so this line
    // runs exactly when a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
