/*
 * Binds the checkout layout, whose root is a ScrollView, to typed fields so callers can reach its
 * views without their own ID lookups. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree that is already inflated. bind looks up
 * each required view by ID in a fixed order. Each included sub-layout is wrapped in its own
 * binding object, so a caller reaches its views one level down. If any required ID is absent, bind
 * throws a NullPointerException naming the first missing resource, and no binding object is
 * created.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Holds references to the views of one inflated layout instance; every field is final and set once
 * in the constructor, so a binding stays tied to the tree it was built from and must be recreated
 * for a new tree.
 */
public final class FragmentCcoreCheckoutFlowBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same object here and as svCheckoutFlow, so both
   * refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The Barrier from the layout, stored like any other view so callers can adjust it.
   */
  @NonNull
  public final Barrier bannerErrorBarrier;

  @NonNull
  public final AppCompatImageButton btnCheckoutGooglePay;

  @NonNull
  public final AppCompatImageButton btnCheckoutKlarna;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  @NonNull
  public final AppCompatCheckBox cbTermsCondition;

  @NonNull
  public final ConstraintLayout clCoreCheckout;

  @NonNull
  public final AppCompatTextView errorTermsAndConditionsNotChecked;

  /**
   * Each include field holds a nested binding, not a raw View; the included layout's views are
   * reached through it, for example includePaymentSection followed by a field of that binding.
   */
  @NonNull
  public final LayoutCcoreCheckoutBillingSectionBinding includeBillingAddressSection;

  @NonNull
  public final LayoutAddBillingAddressBinding includeCoreAddBillingAddress;

  @NonNull
  public final LayoutApplyPromocodeBinding includeCoreApplyPromo;

  @NonNull
  public final LayoutCoreOrderSummaryBinding includeCoreOrderSummary;

  @NonNull
  public final LayoutCcoreCheckoutDeliverySectionBinding includeDeliverySection;

  @NonNull
  public final LayoutCcoreCheckoutElectronicSectionBinding includeElectronicSection;

  @NonNull
  public final LayoutFlxCashDiscountGridBinding includeFlxCashDiscountGrid;

  @NonNull
  public final LayoutFlxCashGridBinding includeFlxCashGrid;

  @NonNull
  public final LayoutFlxBannerBinding includeLayoutFlxCashBanner;

  @NonNull
  public final LayoutCcoreCheckoutPaymentSectionBinding includePaymentSection;

  @NonNull
  public final LayoutCcoreCheckoutPickupSectionBinding includePickupSection;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView svCheckoutFlow;

  @NonNull
  public final LinearLayout termsAndConditions;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  private FragmentCcoreCheckoutFlowBinding(@NonNull ScrollView rootView,
      @NonNull Barrier bannerErrorBarrier, @NonNull AppCompatImageButton btnCheckoutGooglePay,
      @NonNull AppCompatImageButton btnCheckoutKlarna, @NonNull AppCompatButton btnPlaceOrder,
      @NonNull AppCompatCheckBox cbTermsCondition, @NonNull ConstraintLayout clCoreCheckout,
      @NonNull AppCompatTextView errorTermsAndConditionsNotChecked,
      @NonNull LayoutCcoreCheckoutBillingSectionBinding includeBillingAddressSection,
      @NonNull LayoutAddBillingAddressBinding includeCoreAddBillingAddress,
      @NonNull LayoutApplyPromocodeBinding includeCoreApplyPromo,
      @NonNull LayoutCoreOrderSummaryBinding includeCoreOrderSummary,
      @NonNull LayoutCcoreCheckoutDeliverySectionBinding includeDeliverySection,
      @NonNull LayoutCcoreCheckoutElectronicSectionBinding includeElectronicSection,
      @NonNull LayoutFlxCashDiscountGridBinding includeFlxCashDiscountGrid,
      @NonNull LayoutFlxCashGridBinding includeFlxCashGrid,
      @NonNull LayoutFlxBannerBinding includeLayoutFlxCashBanner,
      @NonNull LayoutCcoreCheckoutPaymentSectionBinding includePaymentSection,
      @NonNull LayoutCcoreCheckoutPickupSectionBinding includePickupSection,
      @NonNull ScrollView svCheckoutFlow, @NonNull LinearLayout termsAndConditions,
      @NonNull AppCompatTextView tvTermsCondition) {
    this.rootView = rootView;
    this.bannerErrorBarrier = bannerErrorBarrier;
    this.btnCheckoutGooglePay = btnCheckoutGooglePay;
    this.btnCheckoutKlarna = btnCheckoutKlarna;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cbTermsCondition = cbTermsCondition;
    this.clCoreCheckout = clCoreCheckout;
    this.errorTermsAndConditionsNotChecked = errorTermsAndConditionsNotChecked;
    this.includeBillingAddressSection = includeBillingAddressSection;
    this.includeCoreAddBillingAddress = includeCoreAddBillingAddress;
    this.includeCoreApplyPromo = includeCoreApplyPromo;
    this.includeCoreOrderSummary = includeCoreOrderSummary;
    this.includeDeliverySection = includeDeliverySection;
    this.includeElectronicSection = includeElectronicSection;
    this.includeFlxCashDiscountGrid = includeFlxCashDiscountGrid;
    this.includeFlxCashGrid = includeFlxCashGrid;
    this.includeLayoutFlxCashBanner = includeLayoutFlxCashBanner;
    this.includePaymentSection = includePaymentSection;
    this.includePickupSection = includePickupSection;
    this.svCheckoutFlow = svCheckoutFlow;
    this.termsAndConditions = termsAndConditions;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that was passed to bind, which is the top of the inflated tree and
    // the view a fragment would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentCcoreCheckoutFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from any
    // container; the caller must add or return it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcoreCheckoutFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when it attaches; this way root is always the inflated ScrollView and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_ccore_checkout_flow, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCcoreCheckoutFlowBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as a single failure exit: any break skips the constructor call and
    // falls through to the throw below. The happy path returns from inside the block.
    missingId: {
      id = R.id.banner_error_barrier;
      // Lookups run in a fixed order and stop at the first miss. If btn_place_order and
      // tv_terms_condition were both absent, the first three lookups succeed, id becomes
      // btn_place_order, and only that name is reported.
      Barrier bannerErrorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorBarrier == null) {
        break missingId;
      }

      id = R.id.btn_checkout_google_pay;
      AppCompatImageButton btnCheckoutGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutGooglePay == null) {
        break missingId;
      }

      id = R.id.btn_checkout_klarna;
      AppCompatImageButton btnCheckoutKlarna = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutKlarna == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      AppCompatButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cb_terms_condition;
      AppCompatCheckBox cbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      id = R.id.cl_core_checkout;
      ConstraintLayout clCoreCheckout = ViewBindings.findChildViewById(rootView, id);
      if (clCoreCheckout == null) {
        break missingId;
      }

      id = R.id.error_terms_and_conditions_not_checked;
      AppCompatTextView errorTermsAndConditionsNotChecked = ViewBindings.findChildViewById(rootView, id);
      if (errorTermsAndConditionsNotChecked == null) {
        break missingId;
      }

      id = R.id.include_billing_address_section;
      // An included layout is first found as a plain View, then handed to its own binding class's
      // bind, which resolves the views inside that sub-tree. A null check comes first so a missing
      // include is reported under this layout's ID.
      View includeBillingAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (includeBillingAddressSection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutBillingSectionBinding binding_includeBillingAddressSection = LayoutCcoreCheckoutBillingSectionBinding.bind(includeBillingAddressSection);

      id = R.id.include_core_add_billing_address;
      View includeCoreAddBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeCoreAddBillingAddress == null) {
        break missingId;
      }
      LayoutAddBillingAddressBinding binding_includeCoreAddBillingAddress = LayoutAddBillingAddressBinding.bind(includeCoreAddBillingAddress);

      id = R.id.include_core_apply_promo;
      View includeCoreApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (includeCoreApplyPromo == null) {
        break missingId;
      }
      LayoutApplyPromocodeBinding binding_includeCoreApplyPromo = LayoutApplyPromocodeBinding.bind(includeCoreApplyPromo);

      id = R.id.include_core_order_summary;
      View includeCoreOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeCoreOrderSummary == null) {
        break missingId;
      }
      LayoutCoreOrderSummaryBinding binding_includeCoreOrderSummary = LayoutCoreOrderSummaryBinding.bind(includeCoreOrderSummary);

      id = R.id.include_delivery_section;
      View includeDeliverySection = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliverySection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutDeliverySectionBinding binding_includeDeliverySection = LayoutCcoreCheckoutDeliverySectionBinding.bind(includeDeliverySection);

      id = R.id.include_electronic_section;
      View includeElectronicSection = ViewBindings.findChildViewById(rootView, id);
      if (includeElectronicSection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutElectronicSectionBinding binding_includeElectronicSection = LayoutCcoreCheckoutElectronicSectionBinding.bind(includeElectronicSection);

      id = R.id.include_flx_cash_discount_grid;
      View includeFlxCashDiscountGrid = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxCashDiscountGrid == null) {
        break missingId;
      }
      LayoutFlxCashDiscountGridBinding binding_includeFlxCashDiscountGrid = LayoutFlxCashDiscountGridBinding.bind(includeFlxCashDiscountGrid);

      id = R.id.include_flx_cash_grid;
      View includeFlxCashGrid = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxCashGrid == null) {
        break missingId;
      }
      LayoutFlxCashGridBinding binding_includeFlxCashGrid = LayoutFlxCashGridBinding.bind(includeFlxCashGrid);

      id = R.id.include_layout_flx_cash_banner;
      View includeLayoutFlxCashBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFlxCashBanner == null) {
        break missingId;
      }
      LayoutFlxBannerBinding binding_includeLayoutFlxCashBanner = LayoutFlxBannerBinding.bind(includeLayoutFlxCashBanner);

      id = R.id.include_payment_section;
      View includePaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentSection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutPaymentSectionBinding binding_includePaymentSection = LayoutCcoreCheckoutPaymentSectionBinding.bind(includePaymentSection);

      id = R.id.include_pickup_section;
      View includePickupSection = ViewBindings.findChildViewById(rootView, id);
      if (includePickupSection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutPickupSectionBinding binding_includePickupSection = LayoutCcoreCheckoutPickupSectionBinding.bind(includePickupSection);

      // Uses the root itself instead of searching for it. If the view passed to bind is not a
      // ScrollView, this cast throws ClassCastException rather than the missing-view exception.
      ScrollView svCheckoutFlow = (ScrollView) rootView;

      // Checked after the root cast, so a wrong root type is reported before a missing terms
      // container.
      id = R.id.terms_and_conditions;
      LinearLayout termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      AppCompatTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded, so every argument is non-null; the root is cast
      // again because the constructor's first parameter is typed as ScrollView.
      return new FragmentCcoreCheckoutFlowBinding((ScrollView) rootView, bannerErrorBarrier,
          btnCheckoutGooglePay, btnCheckoutKlarna, btnPlaceOrder, cbTermsCondition, clCoreCheckout,
          errorTermsAndConditionsNotChecked, binding_includeBillingAddressSection,
          binding_includeCoreAddBillingAddress, binding_includeCoreApplyPromo,
          binding_includeCoreOrderSummary, binding_includeDeliverySection,
          binding_includeElectronicSection, binding_includeFlxCashDiscountGrid,
          binding_includeFlxCashGrid, binding_includeLayoutFlxCashBanner,
          binding_includePaymentSection, binding_includePickupSection, svCheckoutFlow,
          termsAndConditions, tvTermsCondition);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into the resource's full name, so the message shows the layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails here at bind
    // time rather than later when code touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
