/*
 * Wraps an inflated order-summary layout and exposes its child views as typed, non-null fields, so
 * callers don't look each one up by id. The layout is created through one of two inflate
 * overloads, or an existing view is wrapped through bind. Either way every view comes from a
 * single pass in bind, which resolves each required child once and fails fast if one is absent.
 * After construction the fields never change, so one instance stays tied to one view tree for its
 * whole life.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of one layout instance; keep the instance only as long as
 * that view tree is in use, since the fields pin every child in memory.
 */
public final class LayoutCoreOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; in bind it is the same object as
   * clCoreOrderSummaryItem, just held under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinFlx;

  /**
   * Not looked up by id like the other fields: bind fills it by casting the root itself, so it
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clCoreOrderSummaryItem;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references at
   * once rather than being a visible container.
   */
  @NonNull
  public final Group clgJoinFlx;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView flxLogo;

  @NonNull
  public final AppCompatTextView tvFlxCash;

  @NonNull
  public final AppCompatTextView tvFlxCashValue;

  @NonNull
  public final AppCompatTextView tvFreeShippingWithFlx;

  @NonNull
  public final AppCompatTextView tvIncludesRetailDeliveryFee;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvProductDiscounts;

  @NonNull
  public final AppCompatTextView tvProductDiscountsValue;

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
  public final AppCompatTextView tvRetailDeliveryChargeInfo;

  @NonNull
  public final AppCompatTextView tvVatIncluded;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already been null-checked.
   */
  private LayoutCoreOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinFlx, @NonNull ConstraintLayout clCoreOrderSummaryItem,
      @NonNull Group clgJoinFlx, @NonNull View divider, @NonNull AppCompatImageView flxLogo,
      @NonNull AppCompatTextView tvFlxCash, @NonNull AppCompatTextView tvFlxCashValue,
      @NonNull AppCompatTextView tvFreeShippingWithFlx,
      @NonNull AppCompatTextView tvIncludesRetailDeliveryFee,
      @NonNull AppCompatTextView tvOrderSummary, @NonNull AppCompatTextView tvProductDiscounts,
      @NonNull AppCompatTextView tvProductDiscountsValue,
      @NonNull AppCompatTextView tvProductGiftCards,
      @NonNull AppCompatTextView tvProductGiftCardsValue, @NonNull AppCompatTextView tvProductItems,
      @NonNull AppCompatTextView tvProductShippingHandling,
      @NonNull AppCompatTextView tvProductShippingHandlingValue,
      @NonNull AppCompatTextView tvProductSubTotal,
      @NonNull AppCompatTextView tvProductSubTotalValue, @NonNull AppCompatTextView tvProductTax,
      @NonNull AppCompatTextView tvProductTaxValue, @NonNull AppCompatTextView tvProductTotal,
      @NonNull AppCompatTextView tvProductTotalValue,
      @NonNull AppCompatTextView tvRetailDeliveryChargeInfo,
      @NonNull AppCompatTextView tvVatIncluded) {
    this.rootView = rootView;
    this.btnJoinFlx = btnJoinFlx;
    this.clCoreOrderSummaryItem = clCoreOrderSummaryItem;
    this.clgJoinFlx = clgJoinFlx;
    this.divider = divider;
    this.flxLogo = flxLogo;
    this.tvFlxCash = tvFlxCash;
    this.tvFlxCashValue = tvFlxCashValue;
    this.tvFreeShippingWithFlx = tvFreeShippingWithFlx;
    this.tvIncludesRetailDeliveryFee = tvIncludesRetailDeliveryFee;
    this.tvOrderSummary = tvOrderSummary;
    this.tvProductDiscounts = tvProductDiscounts;
    this.tvProductDiscountsValue = tvProductDiscountsValue;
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
    this.tvRetailDeliveryChargeInfo = tvRetailDeliveryChargeInfo;
    this.tvVatIncluded = tvVatIncluded;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast
   * when adding the root to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout_ attributes on the root element get no parent LayoutParams; the
   * caller must supply params when adding the view later.
   */
  @NonNull
  public static LayoutCoreOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView with a
   * NullPointerException, so a parent is required whenever attaching.
   */
  @NonNull
  public static LayoutCoreOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflated root is returned rather than
    // the parent; the parent is still passed so the root's layout params are generated against it.
    View root = inflater.inflate(R.layout.layout_core_order_summary, parent, false);
    // Attaching is done by hand after inflation, which yields the same hierarchy as
    // attach-on-inflate while keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout that lacks a required id fails here the
    // same way as a view bound later.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include every required id;
   * otherwise this throws rather than returning a partial binding.
   */
  @NonNull
  public static LayoutCoreOrderSummaryBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // The labeled block turns each null check into a jump to the error path below, so only the
    // success path reaches the constructor.
    missingId: {
      id = R.id.btn_join_flx;
      // Searches the descendants of rootView by id; a null result means the layout lacks this
      // view, and the checks stop at the first such id.
      AppCompatButton btnJoinFlx = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      // The root is cast rather than found by id; a root of another type throws ClassCastException
      // here, before the remaining ids are checked.
      ConstraintLayout clCoreOrderSummaryItem = (ConstraintLayout) rootView;

      id = R.id.clg_join_flx;
      Group clgJoinFlx = ViewBindings.findChildViewById(rootView, id);
      if (clgJoinFlx == null) {
        break missingId;
      }

      // Ids are checked in a fixed order, so when several are missing only the first one in this
      // sequence is reported; later ones go unchecked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flx_logo;
      AppCompatImageView flxLogo = ViewBindings.findChildViewById(rootView, id);
      if (flxLogo == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash;
      AppCompatTextView tvFlxCash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCash == null) {
        break missingId;
      }

      id = R.id.tv_flx_cash_value;
      AppCompatTextView tvFlxCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCashValue == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping_with_flx;
      AppCompatTextView tvFreeShippingWithFlx = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingWithFlx == null) {
        break missingId;
      }

      id = R.id.tv_includes_retail_delivery_fee;
      AppCompatTextView tvIncludesRetailDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludesRetailDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      AppCompatTextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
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

      id = R.id.tv_retail_delivery_charge_info;
      AppCompatTextView tvRetailDeliveryChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailDeliveryChargeInfo == null) {
        break missingId;
      }

      // Last required lookup: reaching the next statement proves every field is non-null, which
      // backs the @NonNull annotations on all fields.
      id = R.id.tv_vat_included;
      AppCompatTextView tvVatIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvVatIncluded == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same reference already stored in
      // clCoreOrderSummaryItem.
      return new LayoutCoreOrderSummaryBinding((ConstraintLayout) rootView, btnJoinFlx,
          clCoreOrderSummaryItem, clgJoinFlx, divider, flxLogo, tvFlxCash, tvFlxCashValue,
          tvFreeShippingWithFlx, tvIncludesRetailDeliveryFee, tvOrderSummary, tvProductDiscounts,
          tvProductDiscountsValue, tvProductGiftCards, tvProductGiftCardsValue, tvProductItems,
          tvProductShippingHandling, tvProductShippingHandlingValue, tvProductSubTotal,
          tvProductSubTotalValue, tvProductTax, tvProductTaxValue, tvProductTotal,
          tvProductTotalValue, tvRetailDeliveryChargeInfo, tvVatIncluded);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // returns the full package:type/entry form, so a layout missing tv_vat_included would produce
    // a message ending in id/tv_vat_included.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with a descriptive message instead of returning null, so
    // callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
