/*
 * Binds the order summary and payment layout to typed view references, so callers can fill in
 * amounts and show or hide payment rows without looking views up by ID. The inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind resolves the
 * required children in a fixed order and only then calls the private constructor. The finished
 * object holds nothing but final references, so it stays usable as long as the inflated hierarchy
 * does. If a child is missing from the layout, bind throws instead of returning a partial binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCoreOrderSummaryPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoreOrderSummaryItem;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFlx;

  @NonNull
  public final View dividerPayment;

  @NonNull
  public final View dividerThirdParty;

  @NonNull
  public final View dividerTotal;

  @NonNull
  public final AppCompatImageView flxLogo;

  @NonNull
  public final Group gpFlxPoints;

  @NonNull
  public final Group groupPaymentCreditCard;

  @NonNull
  public final Group groupPaymentGiftCard;

  @NonNull
  public final AppCompatImageView ivGiftCard;

  @NonNull
  public final AppCompatImageView ivPaymentCreditCard;

  @NonNull
  public final AppCompatImageView ivPaymentThirdParty;

  @NonNull
  public final AppCompatImageView ivViewInfoIcon;

  @NonNull
  public final AppCompatTextView tvFlxEarnPoint;

  @NonNull
  public final AppCompatTextView tvGiftCardValue;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPaymentCreditCardValue;

  @NonNull
  public final AppCompatTextView tvPaymentThirdPartyValue;

  /**
   * The tvProduct text fields pair up by name, such as tvProductDiscounts with
   * tvProductDiscountsValue; they are separate views, so label and value text are set
   * independently.
   */
  @NonNull
  public final AppCompatTextView tvProductDiscounts;

  @NonNull
  public final AppCompatTextView tvProductDiscountsValue;

  @NonNull
  public final AppCompatTextView tvProductFlxCash;

  @NonNull
  public final AppCompatTextView tvProductFlxCashValue;

  @NonNull
  public final AppCompatTextView tvProductGiftCards;

  @NonNull
  public final AppCompatTextView tvProductGiftCardsValue;

  @NonNull
  public final AppCompatTextView tvProductItems;

  @NonNull
  public final AppCompatTextView tvProductShippingHandling;

  @NonNull
  public final AppCompatTextView tvProductShippingHandlingValue;

  @NonNull
  public final AppCompatTextView tvProductSubTotal;

  @NonNull
  public final AppCompatTextView tvProductSubTotalValue;

  @NonNull
  public final AppCompatTextView tvProductTax;

  @NonNull
  public final AppCompatTextView tvProductTaxValue;

  @NonNull
  public final AppCompatTextView tvProductTotal;

  @NonNull
  public final AppCompatTextView tvProductTotalValue;

  @NonNull
  public final AppCompatTextView tvVatIncluded;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before any field is set; the parameters follow the field order one for one.
   */
  private LayoutCoreOrderSummaryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoreOrderSummaryItem, @NonNull View divider,
      @NonNull View dividerFlx, @NonNull View dividerPayment, @NonNull View dividerThirdParty,
      @NonNull View dividerTotal, @NonNull AppCompatImageView flxLogo, @NonNull Group gpFlxPoints,
      @NonNull Group groupPaymentCreditCard, @NonNull Group groupPaymentGiftCard,
      @NonNull AppCompatImageView ivGiftCard, @NonNull AppCompatImageView ivPaymentCreditCard,
      @NonNull AppCompatImageView ivPaymentThirdParty, @NonNull AppCompatImageView ivViewInfoIcon,
      @NonNull AppCompatTextView tvFlxEarnPoint, @NonNull AppCompatTextView tvGiftCardValue,
      @NonNull AppCompatTextView tvOrderSummary, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPaymentCreditCardValue,
      @NonNull AppCompatTextView tvPaymentThirdPartyValue,
      @NonNull AppCompatTextView tvProductDiscounts,
      @NonNull AppCompatTextView tvProductDiscountsValue,
      @NonNull AppCompatTextView tvProductFlxCash, @NonNull AppCompatTextView tvProductFlxCashValue,
      @NonNull AppCompatTextView tvProductGiftCards,
      @NonNull AppCompatTextView tvProductGiftCardsValue, @NonNull AppCompatTextView tvProductItems,
      @NonNull AppCompatTextView tvProductShippingHandling,
      @NonNull AppCompatTextView tvProductShippingHandlingValue,
      @NonNull AppCompatTextView tvProductSubTotal,
      @NonNull AppCompatTextView tvProductSubTotalValue, @NonNull AppCompatTextView tvProductTax,
      @NonNull AppCompatTextView tvProductTaxValue, @NonNull AppCompatTextView tvProductTotal,
      @NonNull AppCompatTextView tvProductTotalValue, @NonNull AppCompatTextView tvVatIncluded) {
    this.rootView = rootView;
    this.clCoreOrderSummaryItem = clCoreOrderSummaryItem;
    this.divider = divider;
    this.dividerFlx = dividerFlx;
    this.dividerPayment = dividerPayment;
    this.dividerThirdParty = dividerThirdParty;
    this.dividerTotal = dividerTotal;
    this.flxLogo = flxLogo;
    this.gpFlxPoints = gpFlxPoints;
    this.groupPaymentCreditCard = groupPaymentCreditCard;
    this.groupPaymentGiftCard = groupPaymentGiftCard;
    this.ivGiftCard = ivGiftCard;
    this.ivPaymentCreditCard = ivPaymentCreditCard;
    this.ivPaymentThirdParty = ivPaymentThirdParty;
    this.ivViewInfoIcon = ivViewInfoIcon;
    this.tvFlxEarnPoint = tvFlxEarnPoint;
    this.tvGiftCardValue = tvGiftCardValue;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPayment = tvPayment;
    this.tvPaymentCreditCardValue = tvPaymentCreditCardValue;
    this.tvPaymentThirdPartyValue = tvPaymentThirdPartyValue;
    this.tvProductDiscounts = tvProductDiscounts;
    this.tvProductDiscountsValue = tvProductDiscountsValue;
    this.tvProductFlxCash = tvProductFlxCash;
    this.tvProductFlxCashValue = tvProductFlxCashValue;
    this.tvProductGiftCards = tvProductGiftCards;
    this.tvProductGiftCardsValue = tvProductGiftCardsValue;
    this.tvProductItems = tvProductItems;
    this.tvProductShippingHandling = tvProductShippingHandling;
    this.tvProductShippingHandlingValue = tvProductShippingHandlingValue;
    this.tvProductSubTotal = tvProductSubTotal;
    this.tvProductSubTotalValue = tvProductSubTotalValue;
    this.tvProductTax = tvProductTax;
    this.tvProductTaxValue = tvProductTaxValue;
    this.tvProductTotal = tvProductTotal;
    this.tvProductTotalValue = tvProductTotalValue;
    this.tvVatIncluded = tvVatIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout rather than plain View, so callers get the
    // narrower type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutCoreOrderSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the inflater has no container to
    // build layout params from, so the root's XML layout size attributes are not applied until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoreOrderSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent is passed only
    // so that matching layout params are built for the root, and the returned view is the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_core_order_summary_payment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument overload sidesteps this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each child by ID in field order, starting with the root cast; the first lookup that
   * returns null ends the search and becomes a NullPointerException naming that ID. For example,
   * if the layout lacks tv_payment, every lookup up to tv_order_summary succeeds, id is left at
   * R.id.tv_payment, the break skips the constructor, and the message ends with that ID's resource
   * name in package:id/tv_payment form.
   */
  @NonNull
  public static LayoutCoreOrderSummaryPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the error message needs.
    int id;
    // Labelled block used as a single exit for every failure: any break jumps past the return
    // straight to the code that builds the exception.
    missingId: {
      // The root itself is used as clCoreOrderSummaryItem; if the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child lookup runs.
      ConstraintLayout clCoreOrderSummaryItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when the ID is absent; the null check turns that into a break.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_flx;
      View dividerFlx = ViewBindings.findChildViewById(rootView, id);
      if (dividerFlx == null) {
        break missingId;
      }

      id = R.id.divider_payment;
      View dividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayment == null) {
        break missingId;
      }

      id = R.id.divider_third_party;
      View dividerThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (dividerThirdParty == null) {
        break missingId;
      }

      id = R.id.divider_total;
      View dividerTotal = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotal == null) {
        break missingId;
      }

      id = R.id.flx_logo;
      // No explicit cast appears because findChildViewById is generic in its return type; a view
      // of another class under this ID fails with ClassCastException at this assignment instead of
      // reaching the null check.
      AppCompatImageView flxLogo = ViewBindings.findChildViewById(rootView, id);
      if (flxLogo == null) {
        break missingId;
      }

      id = R.id.gp_flx_points;
      // Groups are looked up like any other child, so each Group needs its own ID in the layout
      // for bind to succeed.
      Group gpFlxPoints = ViewBindings.findChildViewById(rootView, id);
      if (gpFlxPoints == null) {
        break missingId;
      }

      id = R.id.group_payment_credit_card;
      Group groupPaymentCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentCreditCard == null) {
        break missingId;
      }

      id = R.id.group_payment_gift_card;
      Group groupPaymentGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentGiftCard == null) {
        break missingId;
      }

      id = R.id.iv_gift_card;
      AppCompatImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.iv_payment_credit_card;
      AppCompatImageView ivPaymentCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_payment_third_party;
      AppCompatImageView ivPaymentThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentThirdParty == null) {
        break missingId;
      }

      id = R.id.iv_view_info_icon;
      AppCompatImageView ivViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_flx_earn_point;
      AppCompatTextView tvFlxEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxEarnPoint == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_value;
      AppCompatTextView tvGiftCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardValue == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      AppCompatTextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_credit_card_value;
      AppCompatTextView tvPaymentCreditCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCreditCardValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_third_party_value;
      AppCompatTextView tvPaymentThirdPartyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentThirdPartyValue == null) {
        break missingId;
      }

      id = R.id.tv_product_discounts;
      AppCompatTextView tvProductDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_product_discounts_value;
      AppCompatTextView tvProductDiscountsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountsValue == null) {
        break missingId;
      }

      id = R.id.tv_product_flx_cash;
      AppCompatTextView tvProductFlxCash = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFlxCash == null) {
        break missingId;
      }

      id = R.id.tv_product_flx_cash_value;
      AppCompatTextView tvProductFlxCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFlxCashValue == null) {
        break missingId;
      }

      id = R.id.tv_product_gift_cards;
      AppCompatTextView tvProductGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGiftCards == null) {
        break missingId;
      }

      id = R.id.tv_product_gift_cards_value;
      AppCompatTextView tvProductGiftCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGiftCardsValue == null) {
        break missingId;
      }

      id = R.id.tv_product_items;
      AppCompatTextView tvProductItems = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItems == null) {
        break missingId;
      }

      id = R.id.tv_product_shipping_handling;
      AppCompatTextView tvProductShippingHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvProductShippingHandling == null) {
        break missingId;
      }

      id = R.id.tv_product_shipping_handling_value;
      AppCompatTextView tvProductShippingHandlingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductShippingHandlingValue == null) {
        break missingId;
      }

      id = R.id.tv_product_sub_total;
      AppCompatTextView tvProductSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_product_sub_total_value;
      AppCompatTextView tvProductSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_product_tax;
      AppCompatTextView tvProductTax = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTax == null) {
        break missingId;
      }

      id = R.id.tv_product_tax_value;
      AppCompatTextView tvProductTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_product_total;
      AppCompatTextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      id = R.id.tv_product_total_value;
      AppCompatTextView tvProductTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalValue == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only when this one also finds its view.
      id = R.id.tv_vat_included;
      AppCompatTextView tvVatIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvVatIncluded == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here; rootView is
      // cast again for the root field, giving the same object as clCoreOrderSummaryItem.
      return new LayoutCoreOrderSummaryPaymentBinding((ConstraintLayout) rootView,
          clCoreOrderSummaryItem, divider, dividerFlx, dividerPayment, dividerThirdParty,
          dividerTotal, flxLogo, gpFlxPoints, groupPaymentCreditCard, groupPaymentGiftCard,
          ivGiftCard, ivPaymentCreditCard, ivPaymentThirdParty, ivViewInfoIcon, tvFlxEarnPoint,
          tvGiftCardValue, tvOrderSummary, tvPayment, tvPaymentCreditCardValue,
          tvPaymentThirdPartyValue, tvProductDiscounts, tvProductDiscountsValue, tvProductFlxCash,
          tvProductFlxCashValue, tvProductGiftCards, tvProductGiftCardsValue, tvProductItems,
          tvProductShippingHandling, tvProductShippingHandlingValue, tvProductSubTotal,
          tvProductSubTotalValue, tvProductTax, tvProductTaxValue, tvProductTotal,
          tvProductTotalValue, tvVatIncluded);
    }
    // Turns the numeric ID left in id into its full resource name so the message is readable;
    // getResourceName itself throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view absent from the inflated layout; a caller that catches it finds the
    // missing ID's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
