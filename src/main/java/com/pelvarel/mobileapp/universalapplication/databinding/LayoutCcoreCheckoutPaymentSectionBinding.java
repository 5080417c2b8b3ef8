/*
 * Binds the checkout payment section layout, exposing typed fields for its gift card, Google Pay,
 * selected payment and error views, plus a nested binding for the embedded payments item. Both
 * inflate methods delegate to bind, which looks up each child by id in a fixed order and leaves
 * the labelled block at the first absent view so the exception can name it. The Group fields let
 * callers show or hide several views at once, since a ConstraintLayout Group applies its
 * visibility to every view it references. The root view is reachable both through getRoot and
 * through clRootPayment.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreCheckoutPaymentSectionBinding implements ViewBinding {
  /**
   * Same object as clRootPayment; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which places itself at the outer edge of the views it references
   * and is not drawn.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnAddOrEditPayment;

  /**
   * Not a view but a nested binding built from the cl_checkout_payments_container child, so that
   * item's views are reached through this field's own members.
   */
  @NonNull
  public final ItemCheckoutPaymentsBinding clCheckoutPaymentsContainer;

  @NonNull
  public final ConstraintLayout clGiftCardPayment;

  @NonNull
  public final ConstraintLayout clPaymentSection;

  /**
   * Set from the bound root itself rather than found by id, so it equals getRoot() and no lookup
   * can fail for it.
   */
  @NonNull
  public final ConstraintLayout clRootPayment;

  /**
   * Setting a Group's visibility applies to all views the group lists in the layout, so a
   * visibility set directly on one of those views can be overridden by its group.
   */
  @NonNull
  public final Group clgGpay;

  @NonNull
  public final Group clgPaymentSelection;

  @NonNull
  public final Group clgSelectedPayment;

  @NonNull
  public final AppCompatImageView ivGiftCardIcon;

  @NonNull
  public final AppCompatImageView ivGooglePay;

  @NonNull
  public final AppCompatImageView ivSelectedPayment;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvGiftCard;

  @NonNull
  public final AppCompatTextView tvGiftCardTotal;

  @NonNull
  public final AppCompatTextView tvGpayDescription;

  @NonNull
  public final AppCompatTextView tvGpayEmail;

  @NonNull
  public final AppCompatTextView tvPaymentMethodDescription;

  @NonNull
  public final AppCompatTextView tvPaymentMethodDescriptionEmail;

  @NonNull
  public final AppCompatTextView tvPaymentMethodDescriptionLine2;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Called only from bind, after twenty id lookups have succeeded and the root has been taken as
   * clRootPayment, so no argument is null.
   */
  private LayoutCcoreCheckoutPaymentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnAddOrEditPayment,
      @NonNull ItemCheckoutPaymentsBinding clCheckoutPaymentsContainer,
      @NonNull ConstraintLayout clGiftCardPayment, @NonNull ConstraintLayout clPaymentSection,
      @NonNull ConstraintLayout clRootPayment, @NonNull Group clgGpay,
      @NonNull Group clgPaymentSelection, @NonNull Group clgSelectedPayment,
      @NonNull AppCompatImageView ivGiftCardIcon, @NonNull AppCompatImageView ivGooglePay,
      @NonNull AppCompatImageView ivSelectedPayment, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvGiftCard, @NonNull AppCompatTextView tvGiftCardTotal,
      @NonNull AppCompatTextView tvGpayDescription, @NonNull AppCompatTextView tvGpayEmail,
      @NonNull AppCompatTextView tvPaymentMethodDescription,
      @NonNull AppCompatTextView tvPaymentMethodDescriptionEmail,
      @NonNull AppCompatTextView tvPaymentMethodDescriptionLine2,
      @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAddOrEditPayment = btnAddOrEditPayment;
    this.clCheckoutPaymentsContainer = clCheckoutPaymentsContainer;
    this.clGiftCardPayment = clGiftCardPayment;
    this.clPaymentSection = clPaymentSection;
    this.clRootPayment = clRootPayment;
    this.clgGpay = clgGpay;
    this.clgPaymentSelection = clgPaymentSelection;
    this.clgSelectedPayment = clgSelectedPayment;
    this.ivGiftCardIcon = ivGiftCardIcon;
    this.ivGooglePay = ivGooglePay;
    this.ivSelectedPayment = ivSelectedPayment;
    this.tvError = tvError;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardTotal = tvGiftCardTotal;
    this.tvGpayDescription = tvGpayDescription;
    this.tvGpayEmail = tvGpayEmail;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvPaymentMethodDescriptionEmail = tvPaymentMethodDescriptionEmail;
    this.tvPaymentMethodDescriptionLine2 = tvPaymentMethodDescriptionLine2;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreCheckoutPaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; use the three-argument form when the root's
    // layout attributes need a parent to resolve.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreCheckoutPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below with addView so that
    // bind receives the new root rather than the parent that an attaching inflate would return.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_ccore_checkout_payment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreCheckoutPaymentSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step stores the id before its lookup, so at any break id names the view that was
    // absent; with both tv_error and tv_gpay_email missing, only tv_error is reported because it
    // is looked up first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add_or_edit_payment;
      AppCompatButton btnAddOrEditPayment = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrEditPayment == null) {
        break missingId;
      }

      id = R.id.cl_checkout_payments_container;
      // Found as a plain View with no cast, because it is wrapped in its own binding class instead
      // of being stored directly.
      View clCheckoutPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutPaymentsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if a later view is absent this
      // nested binding is built and then discarded when the exception is thrown.
      ItemCheckoutPaymentsBinding binding_clCheckoutPaymentsContainer = ItemCheckoutPaymentsBinding.bind(clCheckoutPaymentsContainer);

      id = R.id.cl_gift_card_payment;
      ConstraintLayout clGiftCardPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGiftCardPayment == null) {
        break missingId;
      }

      id = R.id.cl_payment_section;
      ConstraintLayout clPaymentSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSection == null) {
        break missingId;
      }

      // The root needs no lookup: findChildViewById searches only below the root, so the root's
      // own id would not be found that way.
      ConstraintLayout clRootPayment = (ConstraintLayout) rootView;

      id = R.id.clg_gpay;
      Group clgGpay = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgGpay == null) {
        break missingId;
      }

      id = R.id.clg_payment_selection;
      Group clgPaymentSelection = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgPaymentSelection == null) {
        break missingId;
      }

      id = R.id.clg_selected_payment;
      Group clgSelectedPayment = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgSelectedPayment == null) {
        break missingId;
      }

      id = R.id.iv_gift_card_icon;
      AppCompatImageView ivGiftCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_google_pay;
      AppCompatImageView ivGooglePay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.iv_selected_payment;
      AppCompatImageView ivSelectedPayment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPayment == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_gift_card;
      AppCompatTextView tvGiftCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_total;
      AppCompatTextView tvGiftCardTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTotal == null) {
        break missingId;
      }

      id = R.id.tv_gpay_description;
      AppCompatTextView tvGpayDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGpayDescription == null) {
        break missingId;
      }

      id = R.id.tv_gpay_email;
      AppCompatTextView tvGpayEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGpayEmail == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_description;
      AppCompatTextView tvPaymentMethodDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_description_email;
      AppCompatTextView tvPaymentMethodDescriptionEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescriptionEmail == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_description_line2;
      AppCompatTextView tvPaymentMethodDescriptionLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this and clRootPayment refer to the same
      // object.
      return new LayoutCcoreCheckoutPaymentSectionBinding((ConstraintLayout) rootView, barrier,
          btnAddOrEditPayment, binding_clCheckoutPaymentsContainer, clGiftCardPayment,
          clPaymentSection, clRootPayment, clgGpay, clgPaymentSelection, clgSelectedPayment,
          ivGiftCardIcon, ivGooglePay, ivSelectedPayment, tvError, tvGiftCard, tvGiftCardTotal,
          tvGpayDescription, tvGpayEmail, tvPaymentMethodDescription,
          tvPaymentMethodDescriptionEmail, tvPaymentMethodDescriptionLine2, tvSectionTitle);
    }
    // Runs only after a break; getResourceName gives the id's package:type/entry name, and the
    // NullPointerException carries it so the crash names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
