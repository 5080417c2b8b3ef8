/*
 * Binds the views of the R.layout.fragment_order_summary layout to typed public fields, so callers
 * reach each view without repeating ID lookups. Control enters through either inflate overload,
 * which inflates the layout and may attach it to a parent, or through bind on a view tree that
 * already exists; every path ends in bind. bind looks up each required view by ID under the root
 * and wraps the four included layouts in their own binding classes. Only when every lookup
 * succeeds does it call the private constructor, which stores each result in a final field;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  /**
   * Kept apart from constraintLayoutOrderSummary even though bind passes the same object for both;
   * getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, it is final and assigned once in the constructor, and bind
   * builds the object only after the lookup for it returned non-null, so it is never null on an
   * existing instance.
   */
  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final ConstraintLayout clShippingInformation;

  /**
   * A ConstraintLayout Group: a visibility or elevation change on it is applied to each view it
   * references, so a caller can show or hide a whole set of views with one call instead of
   * touching each view.
   */
  @NonNull
  public final Group clgPickupInStorePackage;

  @NonNull
  public final Group clgPickupInStoreToday;

  @NonNull
  public final Group clgS2sItems;

  @NonNull
  public final Group clgShippingAddressInfo;

  /**
   * Found by its own ID under the root, so it is a different view from the root ConstraintLayout
   * held in constraintLayoutOrderSummary.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutActivityProductList;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it refers to the same object
   * as getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOrderSummary;

  /**
   * Declared as plain View, so bind accepts whatever view class carries R.id.divider without a
   * narrowing cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  /**
   * Holds a nested binding rather than a view; the included layout's own views are reached through
   * this object's fields, and its root is the view found under R.id.include_app_bar.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem;

  /**
   * Both banner bindings exist on every instance; this class sets no visibility, so choosing which
   * banner shows is left to the caller.
   */
  @NonNull
  public final LayoutLoyaltyOrderSummaryMemberBannerBinding includeLayoutLoyaltyMemberBanner;

  @NonNull
  public final LayoutLoyaltyOrderSummaryNonMemberBannerBinding includeLayoutNonLoyaltyBanner;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final AppCompatImageView ivGiftCard;

  @NonNull
  public final AppCompatImageView ivVisaType;

  @NonNull
  public final LinearLayout llBodyRoot;

  @NonNull
  public final LinearLayoutCompat llCreateAccount;

  @NonNull
  public final LinearLayout llGiftCardInfo;

  @NonNull
  public final LinearLayout llPaymentAddress;

  @NonNull
  public final LinearLayout llPaymentMethod;

  /**
   * bind only finds the three RecyclerViews; this class attaches no adapter or layout manager, so
   * a caller must supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvPickupToday;

  @NonNull
  public final RecyclerView rvProductEntries;

  @NonNull
  public final RecyclerView rvShipToStore;

  @NonNull
  public final Space space;

  /**
   * Typed with the project's NestedScrollViewFL class, so the view carrying R.id.sv_order_summary
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final NestedScrollViewFL svOrderSummary;

  /**
   * This class sets no text on any AppCompatTextView field; all content is written by the code
   * that holds the binding.
   */
  @NonNull
  public final AppCompatTextView tvAvailablePackageOne;

  @NonNull
  public final AppCompatTextView tvAvailablePackageTwo;

  @NonNull
  public final AppCompatTextView tvAvailableTimeframe;

  @NonNull
  public final AppCompatTextView tvAvailableTodayTimeframe;

  @NonNull
  public final AppCompatTextView tvGiftCardNumber;

  @NonNull
  public final AppCompatTextView tvOrderDetails;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderSummaryHeader;

  @NonNull
  public final AppCompatTextView tvPaymentInformation;

  @NonNull
  public final AppCompatTextView tvPaymentInformationAddressLine1;

  @NonNull
  public final AppCompatTextView tvPaymentInformationAddressLine2;

  @NonNull
  public final AppCompatTextView tvPaymentInformationCardNumberOrEmail;

  @NonNull
  public final AppCompatTextView tvPaymentInformationCountry;

  @NonNull
  public final AppCompatTextView tvPaymentInformationName;

  @NonNull
  public final AppCompatTextView tvPaymentInformationPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPickupStoreInformation;

  @NonNull
  public final AppCompatTextView tvPickupTodayItems;

  /**
   * The tvProduct fields come as name and name-plus-Value pairs, each pair found by two separate
   * IDs, so either half can be changed without the other.
   */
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

  @NonNull
  public final AppCompatTextView tvRecommendGuest;

  @NonNull
  public final AppCompatTextView tvShipToHomeItems;

  @NonNull
  public final AppCompatTextView tvShippingInformation;

  @NonNull
  public final AppCompatTextView tvShippingInformationAddressLine1;

  @NonNull
  public final AppCompatTextView tvShippingInformationAddressLine2;

  @NonNull
  public final AppCompatTextView tvShippingInformationCountry;

  @NonNull
  public final AppCompatTextView tvShippingInformationName;

  @NonNull
  public final AppCompatTextView tvShippingInformationPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStoreToHomeItems;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and most
   * share the type AppCompatTextView, so swapping two of them in the call inside bind would still
   * compile but would put views into the wrong fields.
   */
  private FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull ConstraintLayout clShippingInformation,
      @NonNull Group clgPickupInStorePackage, @NonNull Group clgPickupInStoreToday,
      @NonNull Group clgS2sItems, @NonNull Group clgShippingAddressInfo,
      @NonNull ConstraintLayout constraintLayoutActivityProductList,
      @NonNull ConstraintLayout constraintLayoutOrderSummary, @NonNull View divider,
      @NonNull TextFormFieldView ffvEmail, @NonNull FrameLayout frameLayoutShimmer,
      @NonNull AppBarBinding includeAppBar,
      @NonNull CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem,
      @NonNull LayoutLoyaltyOrderSummaryMemberBannerBinding includeLayoutLoyaltyMemberBanner,
      @NonNull LayoutLoyaltyOrderSummaryNonMemberBannerBinding includeLayoutNonLoyaltyBanner,
      @NonNull InfoCard infoCardError, @NonNull AppCompatImageView ivGiftCard,
      @NonNull AppCompatImageView ivVisaType, @NonNull LinearLayout llBodyRoot,
      @NonNull LinearLayoutCompat llCreateAccount, @NonNull LinearLayout llGiftCardInfo,
      @NonNull LinearLayout llPaymentAddress, @NonNull LinearLayout llPaymentMethod,
      @NonNull RecyclerView rvPickupToday, @NonNull RecyclerView rvProductEntries,
      @NonNull RecyclerView rvShipToStore, @NonNull Space space,
      @NonNull NestedScrollViewFL svOrderSummary, @NonNull AppCompatTextView tvAvailablePackageOne,
      @NonNull AppCompatTextView tvAvailablePackageTwo,
      @NonNull AppCompatTextView tvAvailableTimeframe,
      @NonNull AppCompatTextView tvAvailableTodayTimeframe,
      @NonNull AppCompatTextView tvGiftCardNumber, @NonNull AppCompatTextView tvOrderDetails,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderSummaryHeader,
      @NonNull AppCompatTextView tvPaymentInformation,
      @NonNull AppCompatTextView tvPaymentInformationAddressLine1,
      @NonNull AppCompatTextView tvPaymentInformationAddressLine2,
      @NonNull AppCompatTextView tvPaymentInformationCardNumberOrEmail,
      @NonNull AppCompatTextView tvPaymentInformationCountry,
      @NonNull AppCompatTextView tvPaymentInformationName,
      @NonNull AppCompatTextView tvPaymentInformationPhoneNumber,
      @NonNull AppCompatTextView tvPickupStoreInformation,
      @NonNull AppCompatTextView tvPickupTodayItems, @NonNull AppCompatTextView tvProductDiscounts,
      @NonNull AppCompatTextView tvProductDiscountsValue,
      @NonNull AppCompatTextView tvProductGiftCards,
      @NonNull AppCompatTextView tvProductGiftCardsValue,
      @NonNull AppCompatTextView tvProductShippingHandling,
      @NonNull AppCompatTextView tvProductShippingHandlingValue,
      @NonNull AppCompatTextView tvProductSubTotal,
      @NonNull AppCompatTextView tvProductSubTotalValue, @NonNull AppCompatTextView tvProductTax,
      @NonNull AppCompatTextView tvProductTaxValue, @NonNull AppCompatTextView tvProductTotal,
      @NonNull AppCompatTextView tvProductTotalValue, @NonNull AppCompatTextView tvRecommendGuest,
      @NonNull AppCompatTextView tvShipToHomeItems,
      @NonNull AppCompatTextView tvShippingInformation,
      @NonNull AppCompatTextView tvShippingInformationAddressLine1,
      @NonNull AppCompatTextView tvShippingInformationAddressLine2,
      @NonNull AppCompatTextView tvShippingInformationCountry,
      @NonNull AppCompatTextView tvShippingInformationName,
      @NonNull AppCompatTextView tvShippingInformationPhoneNumber,
      @NonNull AppCompatTextView tvStoreToHomeItems) {
    // Pure assignment with no checks; the non-null guarantee for every field comes from the
    // lookups in bind, not from this constructor.
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.clShippingInformation = clShippingInformation;
    this.clgPickupInStorePackage = clgPickupInStorePackage;
    this.clgPickupInStoreToday = clgPickupInStoreToday;
    this.clgS2sItems = clgS2sItems;
    this.clgShippingAddressInfo = clgShippingAddressInfo;
    this.constraintLayoutActivityProductList = constraintLayoutActivityProductList;
    this.constraintLayoutOrderSummary = constraintLayoutOrderSummary;
    this.divider = divider;
    this.ffvEmail = ffvEmail;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.includeAppBar = includeAppBar;
    this.includeCardViewLoadingShimmerItem = includeCardViewLoadingShimmerItem;
    this.includeLayoutLoyaltyMemberBanner = includeLayoutLoyaltyMemberBanner;
    this.includeLayoutNonLoyaltyBanner = includeLayoutNonLoyaltyBanner;
    this.infoCardError = infoCardError;
    this.ivGiftCard = ivGiftCard;
    this.ivVisaType = ivVisaType;
    this.llBodyRoot = llBodyRoot;
    this.llCreateAccount = llCreateAccount;
    this.llGiftCardInfo = llGiftCardInfo;
    this.llPaymentAddress = llPaymentAddress;
    this.llPaymentMethod = llPaymentMethod;
    this.rvPickupToday = rvPickupToday;
    this.rvProductEntries = rvProductEntries;
    this.rvShipToStore = rvShipToStore;
    this.space = space;
    this.svOrderSummary = svOrderSummary;
    this.tvAvailablePackageOne = tvAvailablePackageOne;
    this.tvAvailablePackageTwo = tvAvailablePackageTwo;
    this.tvAvailableTimeframe = tvAvailableTimeframe;
    this.tvAvailableTodayTimeframe = tvAvailableTodayTimeframe;
    this.tvGiftCardNumber = tvGiftCardNumber;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSummaryHeader = tvOrderSummaryHeader;
    this.tvPaymentInformation = tvPaymentInformation;
    this.tvPaymentInformationAddressLine1 = tvPaymentInformationAddressLine1;
    this.tvPaymentInformationAddressLine2 = tvPaymentInformationAddressLine2;
    this.tvPaymentInformationCardNumberOrEmail = tvPaymentInformationCardNumberOrEmail;
    this.tvPaymentInformationCountry = tvPaymentInformationCountry;
    this.tvPaymentInformationName = tvPaymentInformationName;
    this.tvPaymentInformationPhoneNumber = tvPaymentInformationPhoneNumber;
    this.tvPickupStoreInformation = tvPickupStoreInformation;
    this.tvPickupTodayItems = tvPickupTodayItems;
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
    this.tvRecommendGuest = tvRecommendGuest;
    this.tvShipToHomeItems = tvShipToHomeItems;
    this.tvShippingInformation = tvShippingInformation;
    this.tvShippingInformationAddressLine1 = tvShippingInformationAddressLine1;
    this.tvShippingInformationAddressLine2 = tvShippingInformationAddressLine2;
    this.tvShippingInformationCountry = tvShippingInformationCountry;
    this.tvShippingInformationName = tvShippingInformationName;
    this.tvShippingInformationPhoneNumber = tvShippingInformationPhoneNumber;
    this.tvStoreToHomeItems = tvStoreToHomeItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the whole tree hangs from, which a fragment or activity hands to the
    // framework as its content view.
    return rootView;
  }

  /**
   * Convenience overload for a caller with no parent view group at hand.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_order_summary and returns a binding for it; parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // parent is still passed so LayoutParams for the root are built from it.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException. For example, inflate(inflater, container, true) appends the new root
    // as the last child of container.
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind instead of the
      // parent that the inflater would otherwise have returned.
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is absent the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Also callable directly on a view tree inflated elsewhere; the root must be a ConstraintLayout,
   * since it is cast to that type twice below.
   */
  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw at its
    // end; the label and the later String local share a name, which Java allows because labels
    // have their own namespace.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed and
      // the error message can name it.
      id = R.id.btn_create_account;
      // findChildViewById searches the views under rootView and returns a generic type, so if the
      // found view is not an AppCompatButton the assignment fails with a ClassCastException rather
      // than taking the missing-view path.
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.cl_shipping_information;
      ConstraintLayout clShippingInformation = ViewBindings.findChildViewById(rootView, id);
      if (clShippingInformation == null) {
        break missingId;
      }

      id = R.id.clg_pickup_in_store_package;
      // Groups are looked up like any other view; a Group present in the layout but with no
      // referenced views still satisfies this check.
      Group clgPickupInStorePackage = ViewBindings.findChildViewById(rootView, id);
      if (clgPickupInStorePackage == null) {
        break missingId;
      }

      id = R.id.clg_pickup_in_store_today;
      Group clgPickupInStoreToday = ViewBindings.findChildViewById(rootView, id);
      if (clgPickupInStoreToday == null) {
        break missingId;
      }

      id = R.id.clg_s2s_items;
      Group clgS2sItems = ViewBindings.findChildViewById(rootView, id);
      if (clgS2sItems == null) {
        break missingId;
      }

      id = R.id.clg_shipping_address_info;
      Group clgShippingAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clgShippingAddressInfo == null) {
        break missingId;
      }

      id = R.id.constraint_layout_activity_product_list;
      ConstraintLayout constraintLayoutActivityProductList = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutActivityProductList == null) {
        break missingId;
      }

      // The root needs no lookup or null check because rootView is annotated non-null; a root of
      // another class fails here with a ClassCastException. id is left unchanged, so this step
      // cannot be reported as missing.
      ConstraintLayout constraintLayoutOrderSummary = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      // For an included layout, the ID searched is the one on the include itself, which ends up on
      // the included layout's root view.
      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The included view is handed to AppBarBinding.bind, which builds the nested binding stored
      // in includeAppBar from that view.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.include_card_view_loading_shimmer_item;
      View includeCardViewLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (includeCardViewLoadingShimmerItem == null) {
        break missingId;
      }
      // Same pattern as the app bar: look up the include's root as a plain View, break if absent,
      // then wrap it in its own binding type.
      CardViewLoadingShimmerItemBinding binding_includeCardViewLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeCardViewLoadingShimmerItem);

      id = R.id.include_layout_loyalty_member_banner;
      View includeLayoutLoyaltyMemberBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLoyaltyMemberBanner == null) {
        break missingId;
      }
      // The member banner's include ID differs from its binding class name, so the field name
      // follows the include ID while the type follows the included layout.
      LayoutLoyaltyOrderSummaryMemberBannerBinding binding_includeLayoutLoyaltyMemberBanner = LayoutLoyaltyOrderSummaryMemberBannerBinding.bind(includeLayoutLoyaltyMemberBanner);

      id = R.id.include_layout_non_loyalty_banner;
      View includeLayoutNonLoyaltyBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNonLoyaltyBanner == null) {
        break missingId;
      }
      // The non-member banner is bound even when the member banner was found; both are required,
      // and either being absent ends bind.
      LayoutLoyaltyOrderSummaryNonMemberBannerBinding binding_includeLayoutNonLoyaltyBanner = LayoutLoyaltyOrderSummaryNonMemberBannerBinding.bind(includeLayoutNonLoyaltyBanner);

      id = R.id.info_card_error;
      // InfoCard is a project widget type, so the view with this ID must be that class for the
      // cast to succeed.
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.iv_gift_card;
      AppCompatImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.iv_visa_type;
      AppCompatImageView ivVisaType = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaType == null) {
        break missingId;
      }

      id = R.id.ll_body_root;
      // Found as a descendant of the root, so it may sit at any depth in the tree, not only as a
      // direct child.
      LinearLayout llBodyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBodyRoot == null) {
        break missingId;
      }

      id = R.id.ll_create_account;
      LinearLayoutCompat llCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccount == null) {
        break missingId;
      }

      id = R.id.ll_gift_card_info;
      LinearLayout llGiftCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_payment_address;
      LinearLayout llPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAddress == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rv_pickup_today;
      // Each RecyclerView is found by its own ID; two list views sharing an ID would leave this
      // lookup returning whichever the search reaches first.
      RecyclerView rvPickupToday = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupToday == null) {
        break missingId;
      }

      id = R.id.rv_product_entries;
      RecyclerView rvProductEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvProductEntries == null) {
        break missingId;
      }

      id = R.id.rv_ship_to_store;
      RecyclerView rvShipToStore = ViewBindings.findChildViewById(rootView, id);
      if (rvShipToStore == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_order_summary;
      // Lookups continue in a fixed order through the remaining IDs; that order decides which ID
      // is reported when more than one is absent.
      NestedScrollViewFL svOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (svOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_available_package_one;
      AppCompatTextView tvAvailablePackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePackageOne == null) {
        break missingId;
      }

      id = R.id.tv_available_package_two;
      AppCompatTextView tvAvailablePackageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePackageTwo == null) {
        break missingId;
      }

      id = R.id.tv_available_timeframe;
      AppCompatTextView tvAvailableTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_available_today_timeframe;
      AppCompatTextView tvAvailableTodayTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTodayTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_number;
      AppCompatTextView tvGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      AppCompatTextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_summary_header;
      AppCompatTextView tvOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tv_payment_information;
      AppCompatTextView tvPaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformation == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this view, id equals
      // R.id.tv_payment_information_address_line_1 when the break runs, and the exception message
      // ends with that entry name after the resource package and the id type.
      id = R.id.tv_payment_information_address_line_1;
      AppCompatTextView tvPaymentInformationAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_payment_information_address_line_2;
      AppCompatTextView tvPaymentInformationAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_payment_information_card_number_or_email;
      AppCompatTextView tvPaymentInformationCardNumberOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationCardNumberOrEmail == null) {
        break missingId;
      }

      id = R.id.tv_payment_information_country;
      AppCompatTextView tvPaymentInformationCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationCountry == null) {
        break missingId;
      }

      id = R.id.tv_payment_information_name;
      AppCompatTextView tvPaymentInformationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationName == null) {
        break missingId;
      }

      id = R.id.tv_payment_information_phone_number;
      AppCompatTextView tvPaymentInformationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_pickup_store_information;
      AppCompatTextView tvPickupStoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupStoreInformation == null) {
        break missingId;
      }

      id = R.id.tv_pickup_today_items;
      AppCompatTextView tvPickupTodayItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTodayItems == null) {
        break missingId;
      }

      id = R.id.tv_product_discounts;
      // A label view and its Value partner are checked separately, so a layout with the label but
      // not the value still fails, naming only the value's ID.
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

      id = R.id.tv_recommend_guest;
      AppCompatTextView tvRecommendGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGuest == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_home_items;
      AppCompatTextView tvShipToHomeItems = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToHomeItems == null) {
        break missingId;
      }

      id = R.id.tv_shipping_information;
      // The shipping fields mirror the payment fields one for one, but use their own IDs, so
      // neither block can satisfy the other's lookups.
      AppCompatTextView tvShippingInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformation == null) {
        break missingId;
      }

      id = R.id.tv_shipping_information_address_line_1;
      AppCompatTextView tvShippingInformationAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformationAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_information_address_line_2;
      AppCompatTextView tvShippingInformationAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformationAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_information_country;
      AppCompatTextView tvShippingInformationCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformationCountry == null) {
        break missingId;
      }

      id = R.id.tv_shipping_information_name;
      AppCompatTextView tvShippingInformationName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformationName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_information_phone_number;
      AppCompatTextView tvShippingInformationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInformationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_to_home_items;
      // Last lookup; reaching the line after it means every required view and every included
      // layout was found.
      AppCompatTextView tvStoreToHomeItems = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreToHomeItems == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView is cast again here and also
      // passed through as constraintLayoutOrderSummary, so both constructor slots receive the same
      // object.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, btnCreateAccount,
          clShippingInformation, clgPickupInStorePackage, clgPickupInStoreToday, clgS2sItems,
          clgShippingAddressInfo, constraintLayoutActivityProductList, constraintLayoutOrderSummary,
          divider, ffvEmail, frameLayoutShimmer, binding_includeAppBar,
          binding_includeCardViewLoadingShimmerItem, binding_includeLayoutLoyaltyMemberBanner,
          binding_includeLayoutNonLoyaltyBanner, infoCardError, ivGiftCard, ivVisaType, llBodyRoot,
          llCreateAccount, llGiftCardInfo, llPaymentAddress, llPaymentMethod, rvPickupToday,
          rvProductEntries, rvShipToStore, space, svOrderSummary, tvAvailablePackageOne,
          tvAvailablePackageTwo, tvAvailableTimeframe, tvAvailableTodayTimeframe, tvGiftCardNumber,
          tvOrderDetails, tvOrderNumber, tvOrderSummaryHeader, tvPaymentInformation,
          tvPaymentInformationAddressLine1, tvPaymentInformationAddressLine2,
          tvPaymentInformationCardNumberOrEmail, tvPaymentInformationCountry,
          tvPaymentInformationName, tvPaymentInformationPhoneNumber, tvPickupStoreInformation,
          tvPickupTodayItems, tvProductDiscounts, tvProductDiscountsValue, tvProductGiftCards,
          tvProductGiftCardsValue, tvProductShippingHandling, tvProductShippingHandlingValue,
          tvProductSubTotal, tvProductSubTotalValue, tvProductTax, tvProductTaxValue,
          tvProductTotal, tvProductTotalValue, tvRecommendGuest, tvShipToHomeItems,
          tvShippingInformation, tvShippingInformationAddressLine1, tvShippingInformationAddressLine2,
          tvShippingInformationCountry, tvShippingInformationName, tvShippingInformationPhoneNumber,
          tvStoreToHomeItems);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its
    // package:type/entry text so the message names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so callers of inflate or
    // bind see the same exception type for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
