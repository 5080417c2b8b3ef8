/*
 * Holds typed references to every child of the payment-method layout once its view tree exists.
 * inflate builds the tree from the layout resource and hands the root to bind; bind may also be
 * called alone on a root inflated elsewhere. bind looks up each child by id in a set order and
 * casts it to its expected widget type. It returns an instance only when every lookup succeeds;
 * the first id not found is turned into its resource name and thrown in a NullPointerException.
 * All fields are final and set once in the private constructor, so the references never change for
 * the binding's lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentMethodBinding implements ViewBinding {
  /**
   * Same view as clPaymentInfoListItem; bind casts the one root into both fields, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKlarnaPayment;

  @NonNull
  public final ConstraintLayout clNoPayment;

  /**
   * Filled from the root view itself, not by an id lookup, so no missing-view error can ever name
   * it.
   */
  @NonNull
  public final ConstraintLayout clPaymentInfoListItem;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  /**
   * A MaterialCardView from the Material Components library; bind casts the view found under
   * cv_payment_method to this type.
   */
  @NonNull
  public final MaterialCardView cvPaymentMethod;

  /**
   * A ConstraintLayout Group is a view in its own right, so it is found by id like the others; in
   * ConstraintLayout it sets the visibility of the views it references together.
   */
  @NonNull
  public final Group groupCardDetails;

  @NonNull
  public final Group groupCardHolderDetails;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatImageView ivKlarnaPayment;

  @NonNull
  public final AppCompatImageView ivPayment;

  /**
   * A ShimmerFrameLayout from the shimmer library, bound like any other child; the view under
   * sl_payment_container must be of this class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShimmerFrameLayout slPaymentContainer;

  @NonNull
  public final AppCompatTextView tvKlarna;

  @NonNull
  public final AppCompatTextView tvKlarnaTermsOfUse;

  @NonNull
  public final AppCompatTextView tvNoSavedPayment;

  @NonNull
  public final AppCompatTextView tvNoSavedPaymentDescription;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentMethodAddressCity;

  @NonNull
  public final AppCompatTextView tvPaymentMethodAddressLine1;

  @NonNull
  public final AppCompatTextView tvPaymentMethodAddressLine2;

  @NonNull
  public final AppCompatTextView tvPaymentMethodCardExpireDate;

  @NonNull
  public final AppCompatTextView tvPaymentMethodCardNumberOrEmail;

  @NonNull
  public final AppCompatTextView tvPaymentMethodCountry;

  /**
   * Typed as AppCompatButton despite sharing the tv prefix with the text views; bind casts the
   * view under tv_payment_method_edit to AppCompatButton, so the layout must declare a button of
   * that kind for this id.
   */
  @NonNull
  public final AppCompatButton tvPaymentMethodEdit;

  @NonNull
  public final AppCompatTextView tvPaymentMethodFullName;

  @NonNull
  public final AppCompatTextView tvPaymentMethodPhone;

  private LayoutPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKlarnaPayment, @NonNull ConstraintLayout clNoPayment,
      @NonNull ConstraintLayout clPaymentInfoListItem, @NonNull ConstraintLayout clPaymentMethod,
      @NonNull MaterialCardView cvPaymentMethod, @NonNull Group groupCardDetails,
      @NonNull Group groupCardHolderDetails, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatImageView ivKlarnaPayment, @NonNull AppCompatImageView ivPayment,
      @NonNull ShimmerFrameLayout slPaymentContainer, @NonNull AppCompatTextView tvKlarna,
      @NonNull AppCompatTextView tvKlarnaTermsOfUse, @NonNull AppCompatTextView tvNoSavedPayment,
      @NonNull AppCompatTextView tvNoSavedPaymentDescription,
      @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvPaymentMethodAddressCity,
      @NonNull AppCompatTextView tvPaymentMethodAddressLine1,
      @NonNull AppCompatTextView tvPaymentMethodAddressLine2,
      @NonNull AppCompatTextView tvPaymentMethodCardExpireDate,
      @NonNull AppCompatTextView tvPaymentMethodCardNumberOrEmail,
      @NonNull AppCompatTextView tvPaymentMethodCountry, @NonNull AppCompatButton tvPaymentMethodEdit,
      @NonNull AppCompatTextView tvPaymentMethodFullName,
      @NonNull AppCompatTextView tvPaymentMethodPhone) {
    // Plain assignments with no checks: the constructor is private, so bind is the only caller,
    // and bind has already confirmed every argument is non-null.
    this.rootView = rootView;
    this.clKlarnaPayment = clKlarnaPayment;
    this.clNoPayment = clNoPayment;
    this.clPaymentInfoListItem = clPaymentInfoListItem;
    this.clPaymentMethod = clPaymentMethod;
    this.cvPaymentMethod = cvPaymentMethod;
    this.groupCardDetails = groupCardDetails;
    this.groupCardHolderDetails = groupCardHolderDetails;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.ivKlarnaPayment = ivKlarnaPayment;
    this.ivPayment = ivPayment;
    this.slPaymentContainer = slPaymentContainer;
    this.tvKlarna = tvKlarna;
    this.tvKlarnaTermsOfUse = tvKlarnaTermsOfUse;
    this.tvNoSavedPayment = tvNoSavedPayment;
    this.tvNoSavedPaymentDescription = tvNoSavedPaymentDescription;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodAddressCity = tvPaymentMethodAddressCity;
    this.tvPaymentMethodAddressLine1 = tvPaymentMethodAddressLine1;
    this.tvPaymentMethodAddressLine2 = tvPaymentMethodAddressLine2;
    this.tvPaymentMethodCardExpireDate = tvPaymentMethodCardExpireDate;
    this.tvPaymentMethodCardNumberOrEmail = tvPaymentMethodCardNumberOrEmail;
    this.tvPaymentMethodCountry = tvPaymentMethodCountry;
    this.tvPaymentMethodEdit = tvPaymentMethodEdit;
    this.tvPaymentMethodFullName = tvPaymentMethodFullName;
    this.tvPaymentMethodPhone = tvPaymentMethodPhone;
  }

  /**
   * Fulfils the ViewBinding contract by returning the root held since construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching
    // always stays off here and is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_klarna_payment;
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. Each cast assumes the found view has the declared type; a view with the right id but
      // another class raises ClassCastException instead of the missing-view error.
      ConstraintLayout clKlarnaPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clKlarnaPayment == null) {
        break missingId;
      }

      id = R.id.cl_no_payment;
      ConstraintLayout clNoPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoPayment == null) {
        break missingId;
      }

      // This cast sits between lookups but can never break out of the block, since a cast never
      // yields null; a root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clPaymentInfoListItem = (ConstraintLayout) rootView;

      id = R.id.cl_payment_method;
      ConstraintLayout clPaymentMethod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cv_payment_method;
      MaterialCardView cvPaymentMethod = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.group_card_details;
      Group groupCardDetails = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCardDetails == null) {
        break missingId;
      }

      id = R.id.group_card_holder_details;
      Group groupCardHolderDetails = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCardHolderDetails == null) {
        break missingId;
      }

      id = R.id.iv_card_type_icon;
      AppCompatImageView ivCardTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_klarna_payment;
      AppCompatImageView ivKlarnaPayment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaPayment == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      AppCompatImageView ivPayment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.sl_payment_container;
      ShimmerFrameLayout slPaymentContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (slPaymentContainer == null) {
        break missingId;
      }

      id = R.id.tv_klarna;
      AppCompatTextView tvKlarna = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKlarna == null) {
        break missingId;
      }

      id = R.id.tv_klarna_terms_of_use;
      AppCompatTextView tvKlarnaTermsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKlarnaTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_payment;
      AppCompatTextView tvNoSavedPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedPayment == null) {
        break missingId;
      }

      id = R.id.tv_no_saved_payment_description;
      AppCompatTextView tvNoSavedPaymentDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      AppCompatTextView tvPaymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_address_city;
      AppCompatTextView tvPaymentMethodAddressCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_address_line1;
      AppCompatTextView tvPaymentMethodAddressLine1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_address_line2;
      AppCompatTextView tvPaymentMethodAddressLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_card_expire_date;
      AppCompatTextView tvPaymentMethodCardExpireDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_card_number_or_email;
      AppCompatTextView tvPaymentMethodCardNumberOrEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodCardNumberOrEmail == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_country;
      AppCompatTextView tvPaymentMethodCountry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodCountry == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_edit;
      AppCompatButton tvPaymentMethodEdit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodEdit == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_full_name;
      AppCompatTextView tvPaymentMethodFullName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodFullName == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_phone;
      AppCompatTextView tvPaymentMethodPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodPhone == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which matches the NonNull annotations
      // on the fields; rootView is cast again, so it is the same object as clPaymentInfoListItem.
      return new LayoutPaymentMethodBinding((ConstraintLayout) rootView, clKlarnaPayment,
          clNoPayment, clPaymentInfoListItem, clPaymentMethod, cvPaymentMethod, groupCardDetails,
          groupCardHolderDetails, ivCardTypeIcon, ivKlarnaPayment, ivPayment, slPaymentContainer,
          tvKlarna, tvKlarnaTermsOfUse, tvNoSavedPayment, tvNoSavedPaymentDescription,
          tvPaymentMethod, tvPaymentMethodAddressCity, tvPaymentMethodAddressLine1,
          tvPaymentMethodAddressLine2, tvPaymentMethodCardExpireDate, tvPaymentMethodCardNumberOrEmail,
          tvPaymentMethodCountry, tvPaymentMethodEdit, tvPaymentMethodFullName, tvPaymentMethodPhone);
    }
    // Example: if cl_no_payment and tv_payment_method_phone are both absent, the second check
    // breaks with id still R.id.cl_no_payment, so only a name of the form package:id/cl_no_payment
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
