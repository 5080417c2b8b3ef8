/*
 * Holds typed references to the required views of the fragment_my_order_details layout, so callers
 * reach them as fields instead of looking up ids again. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each id beneath the root and stops at the first one it cannot
 * find, throwing with that id's resource name. If every id is found, bind passes all the views to
 * the private constructor. The binding then only stores references: it holds no other state, and
 * every field is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that getRoot exposes the inflated tree; instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentMyOrderDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root. The same object is also exposed as clOrderDetailsFragment, because
   * bind casts rootView once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below is final and non-null after construction, because bind
   * refuses to build a binding while any of them is missing, so callers can use them without null
   * checks.
   */
  @NonNull
  public final AppCompatButton btnSeeGuidelines;

  @NonNull
  public final AppCompatButton btnStartReturnExchange;

  @NonNull
  public final ConstraintLayout clBillingAddress;

  @NonNull
  public final ConstraintLayout clGiftCardPayment;

  @NonNull
  public final ConstraintLayout clInStoreReturn;

  @NonNull
  public final ConstraintLayout clMyOrdersReturn;

  @NonNull
  public final ConstraintLayout clOrderDetailsBilling;

  @NonNull
  public final ConstraintLayout clOrderDetailsBillingInformation;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clOrderDetailsFragment;

  @NonNull
  public final ConstraintLayout clOrderDetailsPayment;

  @NonNull
  public final ConstraintLayout clOrderSummaryItem;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final MaterialCardView cvBillingAddress;

  @NonNull
  public final MaterialCardView cvCardPayment;

  @NonNull
  public final MaterialCardView cvGiftCardPayment;

  /**
   * Declared as a plain View, so bind accepts a view of any class under div_line_barcode without a
   * cast; divider below works the same way.
   */
  @NonNull
  public final View divLineBarcode;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatImageView ivGiftCardIcon;

  @NonNull
  public final AppCompatImageView ivReturnOrderInPersonBarcode;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller must
   * configure the list after binding.
   */
  @NonNull
  public final RecyclerView rvMyOrdersDetails;

  /**
   * Typed as the custom NestedScrollViewFL, so the view under sv_order_details_fragment must be
   * that class or a subclass, otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollViewFL svOrderDetailsFragment;

  @NonNull
  public final AppCompatTextView tvBillingAddress;

  @NonNull
  public final AppCompatTextView tvBillingInfoAddressCity;

  @NonNull
  public final AppCompatTextView tvBillingInfoAddressLine;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderNumUnderBarcodeTitle;

  @NonNull
  public final AppCompatTextView tvOrderNumberAndTotal;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvPaymentCardNumberType;

  @NonNull
  public final AppCompatTextView tvPaymentGiftCard;

  @NonNull
  public final AppCompatTextView tvPaymentInformation;

  /**
   * Text fields come in pairs such as tvProductDiscounts and tvProductDiscountsValue. Each half
   * has its own id and bind checks both, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView tvProductDiscounts;

  @NonNull
  public final AppCompatTextView tvProductDiscountsValue;

  @NonNull
  public final AppCompatTextView tvProductFlxCashApplied;

  @NonNull
  public final AppCompatTextView tvProductFlxCashAppliedValue;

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
  public final AppCompatTextView tvReturnInStoreTitle;

  @NonNull
  public final AppCompatTextView tvReturnsTitle;

  @NonNull
  public final AppCompatTextView tvShowBarcodeToMemberTitle;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on every field. The argument order must match the call at the end of bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentMyOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSeeGuidelines, @NonNull AppCompatButton btnStartReturnExchange,
      @NonNull ConstraintLayout clBillingAddress, @NonNull ConstraintLayout clGiftCardPayment,
      @NonNull ConstraintLayout clInStoreReturn, @NonNull ConstraintLayout clMyOrdersReturn,
      @NonNull ConstraintLayout clOrderDetailsBilling,
      @NonNull ConstraintLayout clOrderDetailsBillingInformation,
      @NonNull ConstraintLayout clOrderDetailsFragment,
      @NonNull ConstraintLayout clOrderDetailsPayment,
      @NonNull ConstraintLayout clOrderSummaryItem, @NonNull ConstraintLayout clPayment,
      @NonNull MaterialCardView cvBillingAddress, @NonNull MaterialCardView cvCardPayment,
      @NonNull MaterialCardView cvGiftCardPayment, @NonNull View divLineBarcode,
      @NonNull View divider, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatImageView ivGiftCardIcon,
      @NonNull AppCompatImageView ivReturnOrderInPersonBarcode,
      @NonNull RecyclerView rvMyOrdersDetails,
      @NonNull NestedScrollViewFL svOrderDetailsFragment,
      @NonNull AppCompatTextView tvBillingAddress,
      @NonNull AppCompatTextView tvBillingInfoAddressCity,
      @NonNull AppCompatTextView tvBillingInfoAddressLine,
      @NonNull AppCompatTextView tvOrderDate,
      @NonNull AppCompatTextView tvOrderNumUnderBarcodeTitle,
      @NonNull AppCompatTextView tvOrderNumberAndTotal,
      @NonNull AppCompatTextView tvOrderSummary,
      @NonNull AppCompatTextView tvPaymentCardNumberType,
      @NonNull AppCompatTextView tvPaymentGiftCard,
      @NonNull AppCompatTextView tvPaymentInformation,
      @NonNull AppCompatTextView tvProductDiscounts,
      @NonNull AppCompatTextView tvProductDiscountsValue,
      @NonNull AppCompatTextView tvProductFlxCashApplied,
      @NonNull AppCompatTextView tvProductFlxCashAppliedValue,
      @NonNull AppCompatTextView tvProductGiftCards,
      @NonNull AppCompatTextView tvProductGiftCardsValue,
      @NonNull AppCompatTextView tvProductItems,
      @NonNull AppCompatTextView tvProductShippingHandling,
      @NonNull AppCompatTextView tvProductShippingHandlingValue,
      @NonNull AppCompatTextView tvProductSubTotal,
      @NonNull AppCompatTextView tvProductSubTotalValue,
      @NonNull AppCompatTextView tvProductTax,
      @NonNull AppCompatTextView tvProductTaxValue,
      @NonNull AppCompatTextView tvProductTotal,
      @NonNull AppCompatTextView tvProductTotalValue,
      @NonNull AppCompatTextView tvReturnInStoreTitle,
      @NonNull AppCompatTextView tvReturnsTitle,
      @NonNull AppCompatTextView tvShowBarcodeToMemberTitle) {
    // Stores references only and changes no view, so each view keeps whatever state the layout and
    // later callers give it.
    this.rootView = rootView;
    this.btnSeeGuidelines = btnSeeGuidelines;
    this.btnStartReturnExchange = btnStartReturnExchange;
    this.clBillingAddress = clBillingAddress;
    this.clGiftCardPayment = clGiftCardPayment;
    this.clInStoreReturn = clInStoreReturn;
    this.clMyOrdersReturn = clMyOrdersReturn;
    this.clOrderDetailsBilling = clOrderDetailsBilling;
    this.clOrderDetailsBillingInformation = clOrderDetailsBillingInformation;
    this.clOrderDetailsFragment = clOrderDetailsFragment;
    this.clOrderDetailsPayment = clOrderDetailsPayment;
    this.clOrderSummaryItem = clOrderSummaryItem;
    this.clPayment = clPayment;
    this.cvBillingAddress = cvBillingAddress;
    this.cvCardPayment = cvCardPayment;
    this.cvGiftCardPayment = cvGiftCardPayment;
    this.divLineBarcode = divLineBarcode;
    this.divider = divider;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.ivGiftCardIcon = ivGiftCardIcon;
    this.ivReturnOrderInPersonBarcode = ivReturnOrderInPersonBarcode;
    this.rvMyOrdersDetails = rvMyOrdersDetails;
    this.svOrderDetailsFragment = svOrderDetailsFragment;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingInfoAddressCity = tvBillingInfoAddressCity;
    this.tvBillingInfoAddressLine = tvBillingInfoAddressLine;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumUnderBarcodeTitle = tvOrderNumUnderBarcodeTitle;
    this.tvOrderNumberAndTotal = tvOrderNumberAndTotal;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentCardNumberType = tvPaymentCardNumberType;
    this.tvPaymentGiftCard = tvPaymentGiftCard;
    this.tvPaymentInformation = tvPaymentInformation;
    this.tvProductDiscounts = tvProductDiscounts;
    this.tvProductDiscountsValue = tvProductDiscountsValue;
    this.tvProductFlxCashApplied = tvProductFlxCashApplied;
    this.tvProductFlxCashAppliedValue = tvProductFlxCashAppliedValue;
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
    this.tvReturnInStoreTitle = tvReturnInStoreTitle;
    this.tvReturnsTitle = tvReturnsTitle;
    this.tvShowBarcodeToMemberTitle = tvShowBarcodeToMemberTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root held since construction, which is the
   * ConstraintLayout that bind received, whether or not it has a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced in the overload
    // below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root itself rather
    // than the parent. When parent is non-null, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my_order_details, parent, false);
    // Attaching is done by hand after inflation, so root stays the value that gets bound below.
    // attachToParent true needs a non-null parent, otherwise addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere, as long as it is a ConstraintLayout that
   * contains every required id; it inflates nothing itself.
   */
  @NonNull
  public static FragmentMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block lets each break jump straight to the error path. The only normal exit is
    // the return at the end of the block, so the code after the block runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView for this id. If the view it finds
      // has a different class, the cast throws ClassCastException, a separate failure from the
      // missing-id path.
      id = R.id.btn_see_guidelines;
      AppCompatButton btnSeeGuidelines = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeGuidelines == null) {
        break missingId;
      }

      id = R.id.btn_start_return_exchange;
      AppCompatButton btnStartReturnExchange = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartReturnExchange == null) {
        break missingId;
      }

      // The ConstraintLayout lookups follow the same find, cast and null-check pattern; only the
      // id and the target local change from one to the next.
      id = R.id.cl_billing_address;
      ConstraintLayout clBillingAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBillingAddress == null) {
        break missingId;
      }

      id = R.id.cl_gift_card_payment;
      ConstraintLayout clGiftCardPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGiftCardPayment == null) {
        break missingId;
      }

      id = R.id.cl_in_store_return;
      ConstraintLayout clInStoreReturn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInStoreReturn == null) {
        break missingId;
      }

      id = R.id.cl_my_orders_return;
      ConstraintLayout clMyOrdersReturn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyOrdersReturn == null) {
        break missingId;
      }

      id = R.id.cl_order_details_billing;
      ConstraintLayout clOrderDetailsBilling = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailsBilling == null) {
        break missingId;
      }

      id = R.id.cl_order_details_billing_information;
      ConstraintLayout clOrderDetailsBillingInformation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailsBillingInformation == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and does so only after the eight lookups above have succeeded.
      ConstraintLayout clOrderDetailsFragment = (ConstraintLayout) rootView;

      id = R.id.cl_order_details_payment;
      ConstraintLayout clOrderDetailsPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetailsPayment == null) {
        break missingId;
      }

      id = R.id.cl_order_summary_item;
      ConstraintLayout clOrderSummaryItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderSummaryItem == null) {
        break missingId;
      }

      id = R.id.cl_payment;
      ConstraintLayout clPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      // Each of the three card lookups needs a MaterialCardView, or a subclass of it, under its id
      // for the cast to pass.
      id = R.id.cv_billing_address;
      MaterialCardView cvBillingAddress = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBillingAddress == null) {
        break missingId;
      }

      id = R.id.cv_card_payment;
      MaterialCardView cvCardPayment = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCardPayment == null) {
        break missingId;
      }

      id = R.id.cv_gift_card_payment;
      MaterialCardView cvGiftCardPayment = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGiftCardPayment == null) {
        break missingId;
      }

      id = R.id.div_line_barcode;
      // No cast is needed because the target is a plain View, so a view of any class under this id
      // passes; only its absence fails.
      View divLineBarcode = ViewBindings.findChildViewById(rootView, id);
      if (divLineBarcode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_card_type_icon;
      AppCompatImageView ivCardTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_card_icon;
      AppCompatImageView ivGiftCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_return_order_in_person_barcode;
      AppCompatImageView ivReturnOrderInPersonBarcode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReturnOrderInPersonBarcode == null) {
        break missingId;
      }

      id = R.id.rv_my_orders_details;
      RecyclerView rvMyOrdersDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrdersDetails == null) {
        break missingId;
      }

      id = R.id.sv_order_details_fragment;
      // A plain NestedScrollView, or any other class, under this id throws ClassCastException here
      // instead of reaching the missing-id message.
      NestedScrollViewFL svOrderDetailsFragment = (NestedScrollViewFL) ViewBindings.findChildViewById(rootView, id);
      if (svOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.tv_billing_address;
      AppCompatTextView tvBillingAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_info_address_city;
      AppCompatTextView tvBillingInfoAddressCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInfoAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_billing_info_address_line;
      AppCompatTextView tvBillingInfoAddressLine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillingInfoAddressLine == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If both divider and tv_order_date
      // are absent, the break happens at divider above, so tv_order_date is never looked up and
      // never named.
      id = R.id.tv_order_date;
      AppCompatTextView tvOrderDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num_under_barcode_title;
      AppCompatTextView tvOrderNumUnderBarcodeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumUnderBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number_and_total;
      AppCompatTextView tvOrderNumberAndTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberAndTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      AppCompatTextView tvOrderSummary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_payment_card_number_type;
      AppCompatTextView tvPaymentCardNumberType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCardNumberType == null) {
        break missingId;
      }

      id = R.id.tv_payment_gift_card;
      AppCompatTextView tvPaymentGiftCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_payment_information;
      AppCompatTextView tvPaymentInformation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformation == null) {
        break missingId;
      }

      // From here the summary rows are checked label first, then value, so a missing value id is
      // reported only after its label has been found.
      id = R.id.tv_product_discounts;
      AppCompatTextView tvProductDiscounts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_product_discounts_value;
      AppCompatTextView tvProductDiscountsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountsValue == null) {
        break missingId;
      }

      id = R.id.tv_product_flx_cash_applied;
      AppCompatTextView tvProductFlxCashApplied = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductFlxCashApplied == null) {
        break missingId;
      }

      id = R.id.tv_product_flx_cash_applied_value;
      AppCompatTextView tvProductFlxCashAppliedValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductFlxCashAppliedValue == null) {
        break missingId;
      }

      id = R.id.tv_product_gift_cards;
      AppCompatTextView tvProductGiftCards = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductGiftCards == null) {
        break missingId;
      }

      id = R.id.tv_product_gift_cards_value;
      AppCompatTextView tvProductGiftCardsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductGiftCardsValue == null) {
        break missingId;
      }

      id = R.id.tv_product_items;
      AppCompatTextView tvProductItems = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductItems == null) {
        break missingId;
      }

      id = R.id.tv_product_shipping_handling;
      AppCompatTextView tvProductShippingHandling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductShippingHandling == null) {
        break missingId;
      }

      id = R.id.tv_product_shipping_handling_value;
      AppCompatTextView tvProductShippingHandlingValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductShippingHandlingValue == null) {
        break missingId;
      }

      id = R.id.tv_product_sub_total;
      AppCompatTextView tvProductSubTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_product_sub_total_value;
      AppCompatTextView tvProductSubTotalValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_product_tax;
      AppCompatTextView tvProductTax = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTax == null) {
        break missingId;
      }

      id = R.id.tv_product_tax_value;
      AppCompatTextView tvProductTaxValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_product_total;
      AppCompatTextView tvProductTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      id = R.id.tv_product_total_value;
      AppCompatTextView tvProductTotalValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_return_in_store_title;
      AppCompatTextView tvReturnInStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_returns_title;
      AppCompatTextView tvReturnsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturnsTitle == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means all the lookups succeeded.
      id = R.id.tv_show_barcode_to_member_title;
      AppCompatTextView tvShowBarcodeToMemberTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowBarcodeToMemberTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as clOrderDetailsFragment. The
      // arguments follow the constructor's order.
      return new FragmentMyOrderDetailsBinding((ConstraintLayout) rootView, btnSeeGuidelines,
          btnStartReturnExchange, clBillingAddress, clGiftCardPayment, clInStoreReturn,
          clMyOrdersReturn, clOrderDetailsBilling, clOrderDetailsBillingInformation,
          clOrderDetailsFragment, clOrderDetailsPayment, clOrderSummaryItem, clPayment,
          cvBillingAddress, cvCardPayment, cvGiftCardPayment, divLineBarcode, divider,
          ivCardTypeIcon, ivGiftCardIcon, ivReturnOrderInPersonBarcode, rvMyOrdersDetails,
          svOrderDetailsFragment, tvBillingAddress, tvBillingInfoAddressCity,
          tvBillingInfoAddressLine, tvOrderDate, tvOrderNumUnderBarcodeTitle,
          tvOrderNumberAndTotal, tvOrderSummary, tvPaymentCardNumberType, tvPaymentGiftCard,
          tvPaymentInformation, tvProductDiscounts, tvProductDiscountsValue,
          tvProductFlxCashApplied, tvProductFlxCashAppliedValue, tvProductGiftCards,
          tvProductGiftCardsValue, tvProductItems, tvProductShippingHandling,
          tvProductShippingHandlingValue, tvProductSubTotal, tvProductSubTotalValue,
          tvProductTax, tvProductTaxValue, tvProductTotal, tvProductTotalValue,
          tvReturnInStoreTitle, tvReturnsTitle, tvShowBarcodeToMemberTitle);
    }
    // Reached only through a break out of the block, so id still holds the failing lookup's value.
    // getResourceName turns it into package:type/entry form, so a missing tv_order_date is
    // reported as the package name followed by :id/tv_order_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
