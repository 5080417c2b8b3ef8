/*
 * Binds the item_checkout_payments layout to typed fields. These are a flexbox container for line
 * items and one image view per payment method. inflate builds the views from that resource and
 * passes the root to bind. bind checks each child by id and returns an immutable holder, or throws
 * naming the first missing id. Every listed icon is required, so the layout must contain all of
 * them even if some are hidden at run time.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemCheckoutPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clCheckoutPayments;

  /**
   * FlexboxLayout from the Google flexbox library; bind requires it under the fb_line_items id.
   */
  @NonNull
  public final FlexboxLayout fbLineItems;

  @NonNull
  public final AppCompatImageView ivClearPay;

  @NonNull
  public final AppCompatImageView ivCredit;

  @NonNull
  public final AppCompatImageView ivGooglePay;

  @NonNull
  public final AppCompatImageView ivIdealPay;

  @NonNull
  public final AppCompatImageView ivKlarnaPay;

  @NonNull
  public final AppCompatImageView ivPaypal;

  @NonNull
  public final AppCompatImageView ivSofort;

  private ItemCheckoutPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckoutPayments, @NonNull FlexboxLayout fbLineItems,
      @NonNull AppCompatImageView ivClearPay, @NonNull AppCompatImageView ivCredit,
      @NonNull AppCompatImageView ivGooglePay, @NonNull AppCompatImageView ivIdealPay,
      @NonNull AppCompatImageView ivKlarnaPay, @NonNull AppCompatImageView ivPaypal,
      @NonNull AppCompatImageView ivSofort) {
    this.rootView = rootView;
    this.clCheckoutPayments = clCheckoutPayments;
    this.fbLineItems = fbLineItems;
    this.ivClearPay = ivClearPay;
    this.ivCredit = ivCredit;
    this.ivGooglePay = ivGooglePay;
    this.ivIdealPay = ivIdealPay;
    this.ivKlarnaPay = ivKlarnaPay;
    this.ivPaypal = ivPaypal;
    this.ivSofort = ivSofort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root is returned rather than the parent;
    // attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutPaymentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any id is checked.
      ConstraintLayout clCheckoutPayments = (ConstraintLayout) rootView;

      id = R.id.fb_line_items;
      FlexboxLayout fbLineItems = ViewBindings.findChildViewById(rootView, id);
      if (fbLineItems == null) {
        break missingId;
      }

      // From here on, the seven image view lookups each stop binding if their id is absent. There
      // is no fallback for a payment method whose icon is missing.
      id = R.id.iv_clear_pay;
      AppCompatImageView ivClearPay = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPay == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      AppCompatImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.iv_google_pay;
      AppCompatImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.iv_ideal_pay;
      AppCompatImageView ivIdealPay = ViewBindings.findChildViewById(rootView, id);
      if (ivIdealPay == null) {
        break missingId;
      }

      id = R.id.iv_klarna_pay;
      AppCompatImageView ivKlarnaPay = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaPay == null) {
        break missingId;
      }

      id = R.id.iv_paypal;
      AppCompatImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.iv_sofort;
      AppCompatImageView ivSofort = ViewBindings.findChildViewById(rootView, id);
      if (ivSofort == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, so a returned binding has no null fields.
      return new ItemCheckoutPaymentsBinding((ConstraintLayout) rootView, clCheckoutPayments,
          fbLineItems, ivClearPay, ivCredit, ivGooglePay, ivIdealPay, ivKlarnaPay, ivPaypal,
          ivSofort);
    }
    // Lookups run in field order: with iv_google_pay and iv_sofort both absent, only iv_google_pay
    // is reported. getResourceName returns the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
