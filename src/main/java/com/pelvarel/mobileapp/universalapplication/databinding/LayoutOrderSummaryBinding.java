/*
 * Holds typed references to the views of the order summary layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the tree from
 * R.layout.layout_order_summary and hands it to bind, or from calling bind directly on a tree that
 * is already inflated. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. If every lookup succeeds, bind passes
 * all the views to the private constructor, so each public field is set once and is never null
 * afterwards.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutOrderSummaryBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the same object as
   * constraintLayoutOrderSummaryItem, because bind casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderSummaryCard;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so changes made through
   * this field apply to the whole summary layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOrderSummaryItem;

  @NonNull
  public final MaterialCardView cvOrderSummary;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPaymentContainer;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvProductChangeShippingMethod;

  @NonNull
  public final AppCompatTextView tvProductDiscounts;

  @NonNull
  public final AppCompatTextView tvProductDiscountsValue;

  @NonNull
  public final AppCompatTextView tvProductGiftCards;

  @NonNull
  public final AppCompatTextView tvProductGiftCardsValue;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * references are stored as they are, with no further checks.
   */
  private LayoutOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderSummaryCard,
      @NonNull ConstraintLayout constraintLayoutOrderSummaryItem,
      @NonNull MaterialCardView cvOrderSummary, @NonNull View divider,
      @NonNull ShimmerFrameLayout shimmerViewPaymentContainer,
      @NonNull AppCompatTextView tvOrderSummary,
      @NonNull AppCompatTextView tvProductChangeShippingMethod,
      @NonNull AppCompatTextView tvProductDiscounts,
      @NonNull AppCompatTextView tvProductDiscountsValue,
      @NonNull AppCompatTextView tvProductGiftCards,
      @NonNull AppCompatTextView tvProductGiftCardsValue,
      @NonNull AppCompatTextView tvProductShippingHandling,
      @NonNull AppCompatTextView tvProductShippingHandlingValue,
      @NonNull AppCompatTextView tvProductSubTotal,
      @NonNull AppCompatTextView tvProductSubTotalValue, @NonNull AppCompatTextView tvProductTax,
      @NonNull AppCompatTextView tvProductTaxValue, @NonNull AppCompatTextView tvProductTotal,
      @NonNull AppCompatTextView tvProductTotalValue) {
    this.rootView = rootView;
    this.clOrderSummaryCard = clOrderSummaryCard;
    this.constraintLayoutOrderSummaryItem = constraintLayoutOrderSummaryItem;
    this.cvOrderSummary = cvOrderSummary;
    this.divider = divider;
    this.shimmerViewPaymentContainer = shimmerViewPaymentContainer;
    this.tvOrderSummary = tvOrderSummary;
    this.tvProductChangeShippingMethod = tvProductChangeShippingMethod;
    this.tvProductDiscounts = tvProductDiscounts;
    this.tvProductDiscountsValue = tvProductDiscountsValue;
    this.tvProductGiftCards = tvProductGiftCards;
    this.tvProductGiftCardsValue = tvProductGiftCardsValue;
    this.tvProductShippingHandling = tvProductShippingHandling;
    this.tvProductShippingHandlingValue = tvProductShippingHandlingValue;
    this.tvProductSubTotal = tvProductSubTotal;
    this.tvProductSubTotalValue = tvProductSubTotalValue;
    this.tvProductTax = tvProductTax;
    this.tvProductTaxValue = tvProductTaxValue;
    this.tvProductTotal = tvProductTotal;
    this.tvProductTotalValue = tvProductTotalValue;
  }

  /**
   * Returns the root captured in bind; this is the view to add to a window or parent to show the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build matching LayoutParams,
    // and attaching is done by the addView below. With attachToRoot true the inflater would return
    // the parent, and bind would then run on the parent instead of on the layout's own root.
    View root = inflater.inflate(R.layout.layout_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labeled block, it still
    // names the view that was not found, and the exception message reports it.
    int id;
    // Each null lookup breaks out of this block, so the return is reached only when all required
    // views exist. Example: if tv_product_tax is absent, id equals R.id.tv_product_tax when the
    // break fires, and the checks after it never run.
    missingId: {
      id = R.id.cl_order_summary_card;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type on assignment. A view that has this ID but a different class therefore
      // causes a ClassCastException rather than a null.
      ConstraintLayout clOrderSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSummaryCard == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here, but only after the first lookup has passed.
      ConstraintLayout constraintLayoutOrderSummaryItem = (ConstraintLayout) rootView;

      id = R.id.cv_order_summary;
      MaterialCardView cvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderSummary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shimmer_view_payment_container;
      ShimmerFrameLayout shimmerViewPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPaymentContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      AppCompatTextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_product_change_shipping_method;
      AppCompatTextView tvProductChangeShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChangeShippingMethod == null) {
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

      // Casts the root again for the private rootView field, so getRoot and
      // constraintLayoutOrderSummaryItem return the same object.
      return new LayoutOrderSummaryBinding((ConstraintLayout) rootView, clOrderSummaryCard,
          constraintLayoutOrderSummaryItem, cvOrderSummary, divider, shimmerViewPaymentContainer,
          tvOrderSummary, tvProductChangeShippingMethod, tvProductDiscounts, tvProductDiscountsValue,
          tvProductGiftCards, tvProductGiftCardsValue, tvProductShippingHandling,
          tvProductShippingHandlingValue, tvProductSubTotal, tvProductSubTotalValue, tvProductTax,
          tvProductTaxValue, tvProductTotal, tvProductTotalValue);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
