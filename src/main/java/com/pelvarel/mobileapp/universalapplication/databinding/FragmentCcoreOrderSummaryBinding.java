/*
 * Binds the views of the fragment_ccore_order_summary layout into typed, final fields, so callers
 * reach each view without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up every required child by resource id in a fixed order, wraps each included
 * sub-layout in its own binding by calling that binding's bind, and hands the results to the
 * private constructor. If a required view is absent, bind throws a NullPointerException naming the
 * first absent id instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;

/**
 * The Fragment binding class for [fragment_ccore_order_summary].
 *
 */
public final class FragmentCcoreOrderSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed root view to this
   * type, so the layout's top element must be a NestedScrollViewFL or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollViewFL rootView;

  /**
   * ConstraintLayout Barrier: it holds no content of its own and serves only as a positioning edge
   * derived from the views it references in the layout.
   */
  @NonNull
  public final Barrier barrierFlxOrCreateAccount;

  @NonNull
  public final AppCompatButton btnFlxDashboardJoinUpgradeCreate;

  @NonNull
  public final ConstraintLayout clFlxOrCreateAccountBanner;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clInboxContainer;

  @NonNull
  public final ConstraintLayout clOrderSummaryContainer;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references, so one call shows or hides that whole set of views.
   */
  @NonNull
  public final Group clgCreateAccount;

  /**
   * A second Group that toggles, in the same way, the views the layout lists for it.
   */
  @NonNull
  public final Group clgFlx;

  /**
   * Invisible positioning line that other views constrain against. It is still looked up and must
   * be present, like every other field here.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each include field below is not a View but the binding of an included sub-layout. It is built
   * by that sub-layout's own bind on the view found under the include id, so reach the inner views
   * through these fields.
   */
  @NonNull
  public final LayoutCcoreOrderSummaryDeliverySectionBinding includeDeliverySection;

  @NonNull
  public final LayoutCcoreCheckoutElectronicSectionBinding includeElectronicSection;

  @NonNull
  public final LayoutFlxCashOrderSummaryBinding includeFlxCashOrderSummary;

  @NonNull
  public final LayoutFlxCashOrderSummaryMagentaBrandingBinding
      includeFlxCashOrderSummaryMagentaBranding;

  @NonNull
  public final LayoutCoreOrderSummaryPaymentBinding includeOrderSummary;

  @NonNull
  public final LayoutOrderSummaryGuestFlxBinding includeOrderSummaryGuestFlx;

  @NonNull
  public final LayoutOrderSummaryFlxCashDiscountBinding includeOrderSummaryGuestFlxCashDiscount;

  @NonNull
  public final LayoutCcoreCheckoutPickupSectionBinding includePickupSection;

  @NonNull
  public final RoktWidgetBinding includeRokt;

  @NonNull
  public final AppCompatImageView ivInbox;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * Same object as rootView. bind assigns it by casting the root instead of searching among
   * children, so the two fields always refer to one view.
   */
  @NonNull
  public final NestedScrollViewFL nsvCcoreOrderSummary;

  @NonNull
  public final AppCompatTextView tvCheckYourInbox;

  @NonNull
  public final AppCompatTextView tvCheckYourInboxDesc;

  @NonNull
  public final AppCompatTextView tvCreateAccount;

  @NonNull
  public final AppCompatTextView tvCreateAccountBenefits;

  @NonNull
  public final AppCompatTextView tvCreateAccountFastCheckout;

  @NonNull
  public final AppCompatTextView tvFlxMemberBenefits;

  @NonNull
  public final AppCompatTextView tvFlxPoints;

  @NonNull
  public final AppCompatTextView tvFlxRewards;

  @NonNull
  public final AppCompatTextView tvFlxShipping;

  @NonNull
  public final AppCompatTextView tvHeadStarts;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvHelpCenter;

  @NonNull
  public final AppCompatTextView tvOrderDetails;

  @NonNull
  public final AppCompatTextView tvOrderHistory;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  private FragmentCcoreOrderSummaryBinding(@NonNull NestedScrollViewFL rootView,
      @NonNull Barrier barrierFlxOrCreateAccount,
      @NonNull AppCompatButton btnFlxDashboardJoinUpgradeCreate,
      @NonNull ConstraintLayout clFlxOrCreateAccountBanner, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clInboxContainer,
      @NonNull ConstraintLayout clOrderSummaryContainer, @NonNull Group clgCreateAccount,
      @NonNull Group clgFlx, @NonNull Guideline guideline,
      @NonNull LayoutCcoreOrderSummaryDeliverySectionBinding includeDeliverySection,
      @NonNull LayoutCcoreCheckoutElectronicSectionBinding includeElectronicSection,
      @NonNull LayoutFlxCashOrderSummaryBinding includeFlxCashOrderSummary,
      @NonNull LayoutFlxCashOrderSummaryMagentaBrandingBinding
          includeFlxCashOrderSummaryMagentaBranding,
      @NonNull LayoutCoreOrderSummaryPaymentBinding includeOrderSummary,
      @NonNull LayoutOrderSummaryGuestFlxBinding includeOrderSummaryGuestFlx,
      @NonNull LayoutOrderSummaryFlxCashDiscountBinding includeOrderSummaryGuestFlxCashDiscount,
      @NonNull LayoutCcoreCheckoutPickupSectionBinding includePickupSection,
      @NonNull RoktWidgetBinding includeRokt, @NonNull AppCompatImageView ivInbox,
      @NonNull AppCompatImageView ivRightArrow,
      @NonNull NestedScrollViewFL nsvCcoreOrderSummary,
      @NonNull AppCompatTextView tvCheckYourInbox,
      @NonNull AppCompatTextView tvCheckYourInboxDesc,
      @NonNull AppCompatTextView tvCreateAccount,
      @NonNull AppCompatTextView tvCreateAccountBenefits,
      @NonNull AppCompatTextView tvCreateAccountFastCheckout,
      @NonNull AppCompatTextView tvFlxMemberBenefits, @NonNull AppCompatTextView tvFlxPoints,
      @NonNull AppCompatTextView tvFlxRewards, @NonNull AppCompatTextView tvFlxShipping,
      @NonNull AppCompatTextView tvHeadStarts, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvHelpCenter, @NonNull AppCompatTextView tvOrderDetails,
      @NonNull AppCompatTextView tvOrderHistory, @NonNull AppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.barrierFlxOrCreateAccount = barrierFlxOrCreateAccount;
    this.btnFlxDashboardJoinUpgradeCreate = btnFlxDashboardJoinUpgradeCreate;
    this.clFlxOrCreateAccountBanner = clFlxOrCreateAccountBanner;
    this.clHelp = clHelp;
    this.clInboxContainer = clInboxContainer;
    this.clOrderSummaryContainer = clOrderSummaryContainer;
    this.clgCreateAccount = clgCreateAccount;
    this.clgFlx = clgFlx;
    this.guideline = guideline;
    this.includeDeliverySection = includeDeliverySection;
    this.includeElectronicSection = includeElectronicSection;
    this.includeFlxCashOrderSummary = includeFlxCashOrderSummary;
    this.includeFlxCashOrderSummaryMagentaBranding = includeFlxCashOrderSummaryMagentaBranding;
    this.includeOrderSummary = includeOrderSummary;
    this.includeOrderSummaryGuestFlx = includeOrderSummaryGuestFlx;
    this.includeOrderSummaryGuestFlxCashDiscount = includeOrderSummaryGuestFlxCashDiscount;
    this.includePickupSection = includePickupSection;
    this.includeRokt = includeRokt;
    this.ivInbox = ivInbox;
    this.ivRightArrow = ivRightArrow;
    this.nsvCcoreOrderSummary = nsvCcoreOrderSummary;
    this.tvCheckYourInbox = tvCheckYourInbox;
    this.tvCheckYourInboxDesc = tvCheckYourInboxDesc;
    this.tvCreateAccount = tvCreateAccount;
    this.tvCreateAccountBenefits = tvCreateAccountBenefits;
    this.tvCreateAccountFastCheckout = tvCreateAccountFastCheckout;
    this.tvFlxMemberBenefits = tvFlxMemberBenefits;
    this.tvFlxPoints = tvFlxPoints;
    this.tvFlxRewards = tvFlxRewards;
    this.tvFlxShipping = tvFlxShipping;
    this.tvHeadStarts = tvHeadStarts;
    this.tvHelp = tvHelp;
    this.tvHelpCenter = tvHelpCenter;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderHistory = tvOrderHistory;
    this.tvOrderNumber = tvOrderNumber;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view stored by the constructor, the same
   * object as nsvCcoreOrderSummary.
   */
  @Override
  @NonNull
  public NestedScrollViewFL getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root gets no layout params
   * from a parent, so use the three-argument overload when a parent is at hand.
   */
  @NonNull
  public static FragmentCcoreOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the attach branch from running.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent may be null only when attachToParent is false,
   * because the attach step calls addView on it.
   */
  @NonNull
  public static FragmentCcoreOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is then used only to build the
    // root's layout params, and the attach is done explicitly below; bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_ccore_order_summary, parent, false);
    if (attachToParent) {
      // Attaches after inflation and before binding, so the returned binding's root already sits
      // in the parent.
      parent.addView(root);
    }
    // bind performs all the lookups, and its exception on an absent view passes out of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Builds the binding from an inflated root. The root must be a NestedScrollViewFL and must
   * contain every required id, or this throws. Lookups run in a fixed order and stop at the first
   * absent view.
   */
  @NonNull
  public static FragmentCcoreOrderSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so when a break
    // leaves the block, it still names the view that was not found.
    int id;
    // Labeled block: any break missingId skips the return at its end and falls through to the
    // exception below, giving every lookup one shared failure path.
    missingId: {
      id = R.id.barrier_flx_or_create_account;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. The result takes the declared variable's type, so a view of another class under
      // this id would fail with a ClassCastException.
      Barrier barrierFlxOrCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (barrierFlxOrCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_flx_dashboard_join_upgrade_create;
      AppCompatButton btnFlxDashboardJoinUpgradeCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxDashboardJoinUpgradeCreate == null) {
        break missingId;
      }

      id = R.id.cl_flx_or_create_account_banner;
      ConstraintLayout clFlxOrCreateAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (clFlxOrCreateAccountBanner == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_inbox_container;
      ConstraintLayout clInboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInboxContainer == null) {
        break missingId;
      }

      id = R.id.cl_order_summary_container;
      ConstraintLayout clOrderSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSummaryContainer == null) {
        break missingId;
      }

      id = R.id.clg_create_account;
      Group clgCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (clgCreateAccount == null) {
        break missingId;
      }

      id = R.id.clg_flx;
      Group clgFlx = ViewBindings.findChildViewById(rootView, id);
      if (clgFlx == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_delivery_section;
      // For an include, the lookup returns the root view of the included layout, typed only as
      // View. The sub-layout's binding is built from it on the next step.
      View includeDeliverySection = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliverySection == null) {
        break missingId;
      }
      // Whatever the nested bind throws passes straight out of this method, since nothing here
      // catches it. An include is therefore only usable if its own bind succeeds.
      LayoutCcoreOrderSummaryDeliverySectionBinding binding_includeDeliverySection = LayoutCcoreOrderSummaryDeliverySectionBinding.bind(includeDeliverySection);

      id = R.id.include_electronic_section;
      View includeElectronicSection = ViewBindings.findChildViewById(rootView, id);
      if (includeElectronicSection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutElectronicSectionBinding binding_includeElectronicSection = LayoutCcoreCheckoutElectronicSectionBinding.bind(includeElectronicSection);

      id = R.id.include_flx_cash_order_summary;
      View includeFlxCashOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxCashOrderSummary == null) {
        break missingId;
      }
      LayoutFlxCashOrderSummaryBinding binding_includeFlxCashOrderSummary = LayoutFlxCashOrderSummaryBinding.bind(includeFlxCashOrderSummary);

      id = R.id.include_flx_cash_order_summary_magenta_branding;
      View includeFlxCashOrderSummaryMagentaBranding = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxCashOrderSummaryMagentaBranding == null) {
        break missingId;
      }
      LayoutFlxCashOrderSummaryMagentaBrandingBinding binding_includeFlxCashOrderSummaryMagentaBranding = LayoutFlxCashOrderSummaryMagentaBrandingBinding.bind(includeFlxCashOrderSummaryMagentaBranding);

      id = R.id.include_order_summary;
      View includeOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderSummary == null) {
        break missingId;
      }
      LayoutCoreOrderSummaryPaymentBinding binding_includeOrderSummary = LayoutCoreOrderSummaryPaymentBinding.bind(includeOrderSummary);

      id = R.id.include_order_summary_guest_flx;
      View includeOrderSummaryGuestFlx = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderSummaryGuestFlx == null) {
        break missingId;
      }
      LayoutOrderSummaryGuestFlxBinding binding_includeOrderSummaryGuestFlx = LayoutOrderSummaryGuestFlxBinding.bind(includeOrderSummaryGuestFlx);

      id = R.id.include_order_summary_guest_flx_cash_discount;
      View includeOrderSummaryGuestFlxCashDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderSummaryGuestFlxCashDiscount == null) {
        break missingId;
      }
      LayoutOrderSummaryFlxCashDiscountBinding binding_includeOrderSummaryGuestFlxCashDiscount = LayoutOrderSummaryFlxCashDiscountBinding.bind(includeOrderSummaryGuestFlxCashDiscount);

      id = R.id.include_pickup_section;
      View includePickupSection = ViewBindings.findChildViewById(rootView, id);
      if (includePickupSection == null) {
        break missingId;
      }
      LayoutCcoreCheckoutPickupSectionBinding binding_includePickupSection = LayoutCcoreCheckoutPickupSectionBinding.bind(includePickupSection);

      id = R.id.include_rokt;
      View includeRokt = ViewBindings.findChildViewById(rootView, id);
      if (includeRokt == null) {
        break missingId;
      }
      // Built like the other includes: the field stores the nested binding, not the found view.
      RoktWidgetBinding binding_includeRokt = RoktWidgetBinding.bind(includeRokt);

      id = R.id.iv_inbox;
      AppCompatImageView ivInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself is the scroll view. A root of any
      // other class throws ClassCastException at this point, after the earlier lookups have
      // already passed.
      NestedScrollViewFL nsvCcoreOrderSummary = (NestedScrollViewFL) rootView;

      // The remaining text views follow the same pattern, in the same order as the constructor's
      // parameters. The first absent one ends the block.
      id = R.id.tv_check_your_inbox;
      AppCompatTextView tvCheckYourInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckYourInbox == null) {
        break missingId;
      }

      id = R.id.tv_check_your_inbox_desc;
      AppCompatTextView tvCheckYourInboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckYourInboxDesc == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      AppCompatTextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_create_account_benefits;
      AppCompatTextView tvCreateAccountBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountBenefits == null) {
        break missingId;
      }

      id = R.id.tv_create_account_fast_checkout;
      AppCompatTextView tvCreateAccountFastCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountFastCheckout == null) {
        break missingId;
      }

      id = R.id.tv_flx_member_benefits;
      AppCompatTextView tvFlxMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxMemberBenefits == null) {
        break missingId;
      }

      id = R.id.tv_flx_points;
      AppCompatTextView tvFlxPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPoints == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards;
      AppCompatTextView tvFlxRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewards == null) {
        break missingId;
      }

      id = R.id.tv_flx_shipping;
      AppCompatTextView tvFlxShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxShipping == null) {
        break missingId;
      }

      id = R.id.tv_head_starts;
      AppCompatTextView tvHeadStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStarts == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      AppCompatTextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      AppCompatTextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_history;
      AppCompatTextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every view and nested binding was
      // found.
      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and nsvCcoreOrderSummary
      // receive the same object.
      return new FragmentCcoreOrderSummaryBinding((NestedScrollViewFL) rootView,
          barrierFlxOrCreateAccount, btnFlxDashboardJoinUpgradeCreate, clFlxOrCreateAccountBanner,
          clHelp, clInboxContainer, clOrderSummaryContainer, clgCreateAccount, clgFlx, guideline,
          binding_includeDeliverySection, binding_includeElectronicSection,
          binding_includeFlxCashOrderSummary, binding_includeFlxCashOrderSummaryMagentaBranding,
          binding_includeOrderSummary, binding_includeOrderSummaryGuestFlx,
          binding_includeOrderSummaryGuestFlxCashDiscount, binding_includePickupSection,
          binding_includeRokt, ivInbox, ivRightArrow, nsvCcoreOrderSummary, tvCheckYourInbox,
          tvCheckYourInboxDesc, tvCreateAccount, tvCreateAccountBenefits,
          tvCreateAccountFastCheckout, tvFlxMemberBenefits, tvFlxPoints, tvFlxRewards,
          tvFlxShipping, tvHeadStarts, tvHelp, tvHelpCenter, tvOrderDetails, tvOrderHistory,
          tvOrderNumber);
    }
    // Reached only through a break, so id still holds the absent view's id. getResourceName turns
    // it into the package:type/entry name; for example, the name ends in id/guideline when the
    // guideline was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name instead of leaving a field null.
    // The failure therefore shows at bind time and names the layout element that has to be
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
