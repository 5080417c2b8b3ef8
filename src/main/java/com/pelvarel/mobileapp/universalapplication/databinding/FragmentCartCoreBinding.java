/*
 * Binds the cart fragment's layout to typed, final fields so callers can reach each widget without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up every required child by id, wraps each included sub-layout in its own binding, and
 * passes all results to the private constructor. The first missing view stops the lookup and
 * throws a NullPointerException naming that id, so a layout edit that drops or renames an id fails
 * at bind time rather than at first use. The root must be a ConstraintLayout, and it is stored
 * twice, as rootView and as clRoolCartActivity.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;

import androidx.viewbinding.ViewBindings;

public final class FragmentCartCoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clRoolCartActivity, because bind derives both
   * from the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final AppCompatImageButton btnCheckoutGooglePay;

  @NonNull
  public final AppCompatImageButton btnCheckoutPaypal;

  /**
   * A ConstraintLayout Group holds no children of its own. Setting its visibility changes the
   * visibility of every view it references, so toggling it shows or hides that whole section at
   * once.
   */
  @NonNull
  public final Group cgPayWithSection;

  @NonNull
  public final ConstraintLayout clClearpayCallout;

  @NonNull
  public final ConstraintLayout clKlarnaCallout;

  /**
   * This field is not looked up by id like the others. bind assigns the root view itself here, so
   * it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRoolCartActivity;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCart;

  @NonNull
  public final View dividerKlarna;

  /**
   * Like cgPayWithSection, this is a Group, so its visibility applies to all the views it
   * references.
   */
  @NonNull
  public final Group groupCartItems;

  /**
   * This and the following include fields are nested bindings, not views. Each was built by the
   * nested type's own bind from the view found at the include's id, so their children are reached
   * through these objects.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem;

  @NonNull
  public final ItemCheckoutPaymentsBinding includeCheckoutPaymentsContainer;

  @NonNull
  public final LayoutCoreOrderSummaryBinding includeCoreOrderSummary;

  @NonNull
  public final LayoutFlxOrderSummaryBannerBinding includeFlxOrderSummaryBanner;

  @NonNull
  public final LayoutEmptyCartCoreBinding includeLayoutEmptyCartCore;

  @NonNull
  public final LayoutErrorCartCoreBinding includeLayoutErrorCartCore;

  @NonNull
  public final LayoutFlxBannerBinding includeLayoutFlxBanner;

  @NonNull
  public final LayoutFlxCashRewardsBinding includeLayoutFlxMembership;

  @NonNull
  public final LayoutFlxRewardsBannerBinding includeLayoutFlxRewardsBanner;

  @NonNull
  public final AppCompatImageView ivClearpay;

  @NonNull
  public final AppCompatImageView ivKlarna;

  @NonNull
  public final AppCompatImageView ivKlarnaLearnMore;

  @NonNull
  public final NestedScrollViewFL nsvCartItems;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView tvClearpay;

  @NonNull
  public final AppCompatTextView tvClearpayLearnMore;

  @NonNull
  public final AppCompatTextView tvKlarna;

  @NonNull
  public final AppCompatTextView tvPayWith;

  @NonNull
  public final AppCompatTextView tvTermsPolicy;

  /**
   * Private, so bind is the only caller. Several neighbouring parameters share a type, such as the
   * four ConstraintLayouts, the three plain Views and the five text views. Swapping two of them in
   * the call in bind would still compile but would wire the wrong widgets to the fields, so the
   * argument order there must follow this list exactly.
   */
  private FragmentCartCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckout, @NonNull AppCompatImageButton btnCheckoutGooglePay,
      @NonNull AppCompatImageButton btnCheckoutPaypal, @NonNull Group cgPayWithSection,
      @NonNull ConstraintLayout clClearpayCallout, @NonNull ConstraintLayout clKlarnaCallout,
      @NonNull ConstraintLayout clRoolCartActivity, @NonNull ConstraintLayout clWrapper,
      @NonNull View divider, @NonNull View dividerCart, @NonNull View dividerKlarna,
      @NonNull Group groupCartItems,
      @NonNull CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem,
      @NonNull ItemCheckoutPaymentsBinding includeCheckoutPaymentsContainer,
      @NonNull LayoutCoreOrderSummaryBinding includeCoreOrderSummary,
      @NonNull LayoutFlxOrderSummaryBannerBinding includeFlxOrderSummaryBanner,
      @NonNull LayoutEmptyCartCoreBinding includeLayoutEmptyCartCore,
      @NonNull LayoutErrorCartCoreBinding includeLayoutErrorCartCore,
      @NonNull LayoutFlxBannerBinding includeLayoutFlxBanner,
      @NonNull LayoutFlxCashRewardsBinding includeLayoutFlxMembership,
      @NonNull LayoutFlxRewardsBannerBinding includeLayoutFlxRewardsBanner,
      @NonNull AppCompatImageView ivClearpay, @NonNull AppCompatImageView ivKlarna,
      @NonNull AppCompatImageView ivKlarnaLearnMore, @NonNull NestedScrollViewFL nsvCartItems,
      @NonNull RecyclerView rvCartItems, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull AppCompatTextView tvClearpay, @NonNull AppCompatTextView tvClearpayLearnMore,
      @NonNull AppCompatTextView tvKlarna, @NonNull AppCompatTextView tvPayWith,
      @NonNull AppCompatTextView tvTermsPolicy) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnCheckoutGooglePay = btnCheckoutGooglePay;
    this.btnCheckoutPaypal = btnCheckoutPaypal;
    this.cgPayWithSection = cgPayWithSection;
    this.clClearpayCallout = clClearpayCallout;
    this.clKlarnaCallout = clKlarnaCallout;
    this.clRoolCartActivity = clRoolCartActivity;
    this.clWrapper = clWrapper;
    this.divider = divider;
    this.dividerCart = dividerCart;
    this.dividerKlarna = dividerKlarna;
    this.groupCartItems = groupCartItems;
    this.includeCardViewLoadingShimmerItem = includeCardViewLoadingShimmerItem;
    this.includeCheckoutPaymentsContainer = includeCheckoutPaymentsContainer;
    this.includeCoreOrderSummary = includeCoreOrderSummary;
    this.includeFlxOrderSummaryBanner = includeFlxOrderSummaryBanner;
    this.includeLayoutEmptyCartCore = includeLayoutEmptyCartCore;
    this.includeLayoutErrorCartCore = includeLayoutErrorCartCore;
    this.includeLayoutFlxBanner = includeLayoutFlxBanner;
    this.includeLayoutFlxMembership = includeLayoutFlxMembership;
    this.includeLayoutFlxRewardsBanner = includeLayoutFlxRewardsBanner;
    this.ivClearpay = ivClearpay;
    this.ivKlarna = ivKlarna;
    this.ivKlarnaLearnMore = ivKlarnaLearnMore;
    this.nsvCartItems = nsvCartItems;
    this.rvCartItems = rvCartItems;
    this.swipeContainer = swipeContainer;
    this.tvClearpay = tvClearpay;
    this.tvClearpayLearnMore = tvClearpayLearnMore;
    this.tvKlarna = tvKlarna;
    this.tvPayWith = tvPayWith;
    this.tvTermsPolicy = tvTermsPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, narrowing the View declared by ViewBinding, so callers
    // get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCartCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout_ attributes on the layout's root
    // element. The caller is therefore responsible for giving the root layout params when adding
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested. The
    // parent is still passed so the root receives layout params generated from it. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_cart_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws only after the root has already been
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartCoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, the error path reads it to name the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below it. The only
    // successful way out is the return at its end, so falling through the block is impossible.
    missingId: {
      id = R.id.btn_checkout;
      // findChildViewById returns null when no descendant of the root carries the id, and each
      // null check turns that into a break. The id variable is reassigned just before each lookup
      // so that it always names the view being sought.
      AppCompatButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_checkout_google_pay;
      AppCompatImageButton btnCheckoutGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutGooglePay == null) {
        break missingId;
      }

      id = R.id.btn_checkout_paypal;
      AppCompatImageButton btnCheckoutPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutPaypal == null) {
        break missingId;
      }

      id = R.id.cg_pay_with_section;
      Group cgPayWithSection = ViewBindings.findChildViewById(rootView, id);
      if (cgPayWithSection == null) {
        break missingId;
      }

      id = R.id.cl_clearpay_callout;
      ConstraintLayout clClearpayCallout = ViewBindings.findChildViewById(rootView, id);
      if (clClearpayCallout == null) {
        break missingId;
      }

      id = R.id.cl_klarna_callout;
      ConstraintLayout clKlarnaCallout = ViewBindings.findChildViewById(rootView, id);
      if (clKlarnaCallout == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a ConstraintLayout, this
      // throws ClassCastException instead of the missing-id NullPointerException, and that
      // exception escapes the labeled block.
      ConstraintLayout clRoolCartActivity = (ConstraintLayout) rootView;

      id = R.id.cl_wrapper;
      ConstraintLayout clWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_cart;
      View dividerCart = ViewBindings.findChildViewById(rootView, id);
      if (dividerCart == null) {
        break missingId;
      }

      id = R.id.divider_klarna;
      View dividerKlarna = ViewBindings.findChildViewById(rootView, id);
      if (dividerKlarna == null) {
        break missingId;
      }

      id = R.id.group_cart_items;
      Group groupCartItems = ViewBindings.findChildViewById(rootView, id);
      if (groupCartItems == null) {
        break missingId;
      }

      id = R.id.include_card_view_loading_shimmer_item;
      // Included layouts are found as plain Views and null-checked before being wrapped, because
      // the nested bind needs a non-null root.
      View includeCardViewLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (includeCardViewLoadingShimmerItem == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // include. In that case the message names the nested id, not any id tracked here, and the
      // remaining lookups in this method never run.
      CardViewLoadingShimmerItemBinding binding_includeCardViewLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeCardViewLoadingShimmerItem);

      id = R.id.include_checkout_payments_container;
      View includeCheckoutPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutPaymentsContainer == null) {
        break missingId;
      }
      // The same find, check and wrap pattern repeats for each include. A wrapper is built only
      // after its view passed the null check, and the checks run in the order the fields appear.
      ItemCheckoutPaymentsBinding binding_includeCheckoutPaymentsContainer = ItemCheckoutPaymentsBinding.bind(includeCheckoutPaymentsContainer);

      id = R.id.include_core_order_summary;
      View includeCoreOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeCoreOrderSummary == null) {
        break missingId;
      }
      LayoutCoreOrderSummaryBinding binding_includeCoreOrderSummary = LayoutCoreOrderSummaryBinding.bind(includeCoreOrderSummary);

      id = R.id.include_flx_order_summary_banner;
      View includeFlxOrderSummaryBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxOrderSummaryBanner == null) {
        break missingId;
      }
      LayoutFlxOrderSummaryBannerBinding binding_includeFlxOrderSummaryBanner = LayoutFlxOrderSummaryBannerBinding.bind(includeFlxOrderSummaryBanner);

      id = R.id.include_layout_empty_cart_core;
      View includeLayoutEmptyCartCore = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutEmptyCartCore == null) {
        break missingId;
      }
      LayoutEmptyCartCoreBinding binding_includeLayoutEmptyCartCore = LayoutEmptyCartCoreBinding.bind(includeLayoutEmptyCartCore);

      id = R.id.include_layout_error_cart_core;
      View includeLayoutErrorCartCore = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutErrorCartCore == null) {
        break missingId;
      }
      LayoutErrorCartCoreBinding binding_includeLayoutErrorCartCore = LayoutErrorCartCoreBinding.bind(includeLayoutErrorCartCore);

      id = R.id.include_layout_flx_banner;
      View includeLayoutFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFlxBanner == null) {
        break missingId;
      }
      LayoutFlxBannerBinding binding_includeLayoutFlxBanner = LayoutFlxBannerBinding.bind(includeLayoutFlxBanner);

      id = R.id.include_layout_flx_membership;
      View includeLayoutFlxMembership = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFlxMembership == null) {
        break missingId;
      }
      LayoutFlxCashRewardsBinding binding_includeLayoutFlxMembership = LayoutFlxCashRewardsBinding.bind(includeLayoutFlxMembership);

      id = R.id.include_layout_flx_rewards_banner;
      View includeLayoutFlxRewardsBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFlxRewardsBanner == null) {
        break missingId;
      }
      // This is the last include wrapped. From here on, the lookups return widgets directly, with
      // no nested binding.
      LayoutFlxRewardsBannerBinding binding_includeLayoutFlxRewardsBanner = LayoutFlxRewardsBannerBinding.bind(includeLayoutFlxRewardsBanner);

      id = R.id.iv_clearpay;
      AppCompatImageView ivClearpay = ViewBindings.findChildViewById(rootView, id);
      if (ivClearpay == null) {
        break missingId;
      }

      id = R.id.iv_klarna;
      AppCompatImageView ivKlarna = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarna == null) {
        break missingId;
      }

      id = R.id.iv_klarna_learn_more;
      AppCompatImageView ivKlarnaLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivKlarnaLearnMore == null) {
        break missingId;
      }

      id = R.id.nsv_cart_items;
      // The lookup is generic, so the declared type of the local variable fixes what the result is
      // cast to. If the view at this id has a different class, the assignment fails with
      // ClassCastException rather than returning null.
      NestedScrollViewFL nsvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (nsvCartItems == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_clearpay;
      AppCompatTextView tvClearpay = ViewBindings.findChildViewById(rootView, id);
      if (tvClearpay == null) {
        break missingId;
      }

      id = R.id.tv_clearpay_learn_more;
      AppCompatTextView tvClearpayLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvClearpayLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_klarna;
      AppCompatTextView tvKlarna = ViewBindings.findChildViewById(rootView, id);
      if (tvKlarna == null) {
        break missingId;
      }

      id = R.id.tv_pay_with;
      AppCompatTextView tvPayWith = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWith == null) {
        break missingId;
      }

      id = R.id.tv_terms_policy;
      AppCompatTextView tvTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again here, yielding the
      // same object already held in clRoolCartActivity.
      return new FragmentCartCoreBinding((ConstraintLayout) rootView, btnCheckout,
          btnCheckoutGooglePay, btnCheckoutPaypal, cgPayWithSection, clClearpayCallout,
          clKlarnaCallout, clRoolCartActivity, clWrapper, divider, dividerCart, dividerKlarna,
          groupCartItems, binding_includeCardViewLoadingShimmerItem,
          binding_includeCheckoutPaymentsContainer, binding_includeCoreOrderSummary,
          binding_includeFlxOrderSummaryBanner, binding_includeLayoutEmptyCartCore,
          binding_includeLayoutErrorCartCore, binding_includeLayoutFlxBanner,
          binding_includeLayoutFlxMembership, binding_includeLayoutFlxRewardsBanner, ivClearpay,
          ivKlarna, ivKlarnaLearnMore, nsvCartItems, rvCartItems, swipeContainer, tvClearpay,
          tvClearpayLearnMore, tvKlarna, tvPayWith, tvTermsPolicy);
    }
    // getResources().getResourceName turns the numeric id into its package:type/name form. For
    // example, if btn_checkout is absent from the inflated layout, the first break leaves id at
    // R.id.btn_checkout, and the message ends with ":id/btn_checkout".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that binds during view creation without catching
    // it will fail at that point rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
