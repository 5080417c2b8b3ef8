/*
 * Gives typed, final references to the views of the my-account layout, so callers reach each named
 * view without repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.fragment_my_account_revamp and passes the result to bind, or from calling bind directly
 * on a view that already holds that hierarchy. bind resolves each id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, which just stores the references. Five of the
 * stored entries are nested bindings built from included sub-layouts, and getRoot hands back the
 * top-level ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once by the private constructor, and only bind calls that
 * constructor, so a freshly inflated hierarchy always needs a new binding instance rather than an
 * update to an old one.
 */
public final class FragmentMyAccountRevampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here and into
   * mainContent, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ConstraintLayout field from here through clUserProfile is filled in bind by an id lookup
   * whose generic result is cast on assignment. A view that has the right id but a different class
   * therefore fails with ClassCastException, not with the missing-view NullPointerException.
   */
  @NonNull
  public final ConstraintLayout clAccountGuest;

  @NonNull
  public final ConstraintLayout clAccountUser;

  @NonNull
  public final ConstraintLayout clFavorites;

  @NonNull
  public final ConstraintLayout clGuestNonFlxBanner;

  @NonNull
  public final ConstraintLayout clMyAccount;

  @NonNull
  public final ConstraintLayout clMyOrders;

  @NonNull
  public final ConstraintLayout clMyOrdersGuest;

  @NonNull
  public final ConstraintLayout clMyStore;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ConstraintLayout clUserFlx;

  @NonNull
  public final ConstraintLayout clUserOrders;

  @NonNull
  public final ConstraintLayout clUserProfile;

  /**
   * Holds the nested binding that bind builds from the view found under cv_guest_flx_banner, not
   * the view itself, so views inside that included layout are reached through this object and not
   * through fields of this class.
   */
  @NonNull
  public final LayoutMyAccountGuestFlxBinding cvGuestFlxBanner;

  /**
   * Like cvGuestFlxBanner, this is a nested binding built in bind from the view under
   * cv_user_flx_banner.
   */
  @NonNull
  public final LayoutMyAccountUserFlxBinding cvUserFlxBanner;

  /**
   * Nested binding built in bind from the view found under cv_user_loyalty_banner.
   */
  @NonNull
  public final LayoutMyAccountUserLoyalityBinding cvUserLoyaltyBanner;

  /**
   * Typed only as View, so code that needs anything beyond the View API has to cast it; the same
   * holds for the other divLine fields below.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final View divLineFaq;

  @NonNull
  public final View divLineMyOrder;

  @NonNull
  public final View divLineSignIn;

  @NonNull
  public final View divLineStore;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so this one field can show or hide a whole set of views at once.
   */
  @NonNull
  public final Group groupLatestOrders;

  /**
   * Nested binding for the included app bar layout, built in bind after its root view is found
   * under include_app_bar.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  /**
   * Nested binding built from the view found under include_product_images.
   */
  @NonNull
  public final LayoutFlexboxProductImagesBinding includeProductImages;

  @NonNull
  public final AppCompatImageView ivFavImage;

  @NonNull
  public final AppCompatImageView ivFavRightArrow;

  @NonNull
  public final AppCompatImageView ivMenuImage;

  @NonNull
  public final AppCompatImageView ivMyOrderRightArrow;

  @NonNull
  public final AppCompatImageView ivMyOrderRightArrowGuest;

  @NonNull
  public final AppCompatImageView ivMyOrders;

  @NonNull
  public final AppCompatImageView ivMyOrdersGuest;

  @NonNull
  public final AppCompatImageView ivProfileRightArrow;

  @NonNull
  public final AppCompatImageView ivStoreRightArrow;

  @NonNull
  public final ConstraintLayout loyaltyContainer;

  /**
   * Not found by id. bind fills it with the root view cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Another ConstraintLayout Group, so visibility changes on it reach every view it references.
   */
  @NonNull
  public final Group storeGroup;

  @NonNull
  public final NestedScrollView svMyAccount;

  /**
   * Declared as AppCompatButton, unlike the AppCompatTextView fields nearby. Code that treats
   * these fields as one type has to allow for both classes.
   */
  @NonNull
  public final AppCompatButton tvAppSettingTitle;

  @NonNull
  public final AppCompatButton tvFaqTitle;

  @NonNull
  public final AppCompatTextView tvFavoritesDesc;

  @NonNull
  public final AppCompatTextView tvFavoritesTitle;

  @NonNull
  public final AppCompatButton tvFindAStore;

  @NonNull
  public final AppCompatButton tvGuestCreateAccount;

  @NonNull
  public final AppCompatButton tvGuestSignIn;

  @NonNull
  public final AppCompatTextView tvLatestOrderTitle;

  @NonNull
  public final AppCompatTextView tvMyOrderDesc;

  @NonNull
  public final AppCompatTextView tvMyOrderDescGuest;

  @NonNull
  public final AppCompatTextView tvMyOrderTitle;

  @NonNull
  public final AppCompatTextView tvMyOrderTitleGuest;

  @NonNull
  public final AppCompatTextView tvPersonalInfoDesc;

  @NonNull
  public final AppCompatTextView tvPersonalInfoTitle;

  @NonNull
  public final AppCompatButton tvSignout;

  @NonNull
  public final AppCompatTextView tvStoreDesc;

  @NonNull
  public final AppCompatTextView tvStoreTitle;

  /**
   * Last view resolved by bind; reaching it means every earlier lookup in that method succeeded.
   */
  @NonNull
  public final ConstraintLayout userLayoutCl;

  /**
   * Private, so bind is the only way to get an instance. Many neighbouring parameters share a
   * type, so swapping two of them in the call from bind would still compile while silently wiring
   * the wrong views; the call's argument order must match this parameter list exactly.
   */
  private FragmentMyAccountRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountGuest, @NonNull ConstraintLayout clAccountUser,
      @NonNull ConstraintLayout clFavorites, @NonNull ConstraintLayout clGuestNonFlxBanner,
      @NonNull ConstraintLayout clMyAccount, @NonNull ConstraintLayout clMyOrders,
      @NonNull ConstraintLayout clMyOrdersGuest, @NonNull ConstraintLayout clMyStore,
      @NonNull ConstraintLayout clPersonalInfo, @NonNull ConstraintLayout clSettings,
      @NonNull ConstraintLayout clUserFlx, @NonNull ConstraintLayout clUserOrders,
      @NonNull ConstraintLayout clUserProfile,
      @NonNull LayoutMyAccountGuestFlxBinding cvGuestFlxBanner,
      @NonNull LayoutMyAccountUserFlxBinding cvUserFlxBanner,
      @NonNull LayoutMyAccountUserLoyalityBinding cvUserLoyaltyBanner, @NonNull View divLine,
      @NonNull View divLineFaq, @NonNull View divLineMyOrder, @NonNull View divLineSignIn,
      @NonNull View divLineStore, @NonNull Group groupLatestOrders,
      @NonNull AppBarBinding includeAppBar,
      @NonNull LayoutFlexboxProductImagesBinding includeProductImages,
      @NonNull AppCompatImageView ivFavImage, @NonNull AppCompatImageView ivFavRightArrow,
      @NonNull AppCompatImageView ivMenuImage, @NonNull AppCompatImageView ivMyOrderRightArrow,
      @NonNull AppCompatImageView ivMyOrderRightArrowGuest,
      @NonNull AppCompatImageView ivMyOrders, @NonNull AppCompatImageView ivMyOrdersGuest,
      @NonNull AppCompatImageView ivProfileRightArrow,
      @NonNull AppCompatImageView ivStoreRightArrow,
      @NonNull ConstraintLayout loyaltyContainer, @NonNull ConstraintLayout mainContent,
      @NonNull Group storeGroup, @NonNull NestedScrollView svMyAccount,
      @NonNull AppCompatButton tvAppSettingTitle, @NonNull AppCompatButton tvFaqTitle,
      @NonNull AppCompatTextView tvFavoritesDesc, @NonNull AppCompatTextView tvFavoritesTitle,
      @NonNull AppCompatButton tvFindAStore, @NonNull AppCompatButton tvGuestCreateAccount,
      @NonNull AppCompatButton tvGuestSignIn, @NonNull AppCompatTextView tvLatestOrderTitle,
      @NonNull AppCompatTextView tvMyOrderDesc, @NonNull AppCompatTextView tvMyOrderDescGuest,
      @NonNull AppCompatTextView tvMyOrderTitle, @NonNull AppCompatTextView tvMyOrderTitleGuest,
      @NonNull AppCompatTextView tvPersonalInfoDesc,
      @NonNull AppCompatTextView tvPersonalInfoTitle, @NonNull AppCompatButton tvSignout,
      @NonNull AppCompatTextView tvStoreDesc, @NonNull AppCompatTextView tvStoreTitle,
      @NonNull ConstraintLayout userLayoutCl) {
    // No null checks here: @NonNull is an annotation only and is not enforced at run time, so the
    // non-null guarantee rests entirely on the checks bind makes before calling this constructor.
    this.rootView = rootView;
    this.clAccountGuest = clAccountGuest;
    this.clAccountUser = clAccountUser;
    this.clFavorites = clFavorites;
    this.clGuestNonFlxBanner = clGuestNonFlxBanner;
    this.clMyAccount = clMyAccount;
    this.clMyOrders = clMyOrders;
    this.clMyOrdersGuest = clMyOrdersGuest;
    this.clMyStore = clMyStore;
    this.clPersonalInfo = clPersonalInfo;
    this.clSettings = clSettings;
    this.clUserFlx = clUserFlx;
    this.clUserOrders = clUserOrders;
    this.clUserProfile = clUserProfile;
    this.cvGuestFlxBanner = cvGuestFlxBanner;
    this.cvUserFlxBanner = cvUserFlxBanner;
    this.cvUserLoyaltyBanner = cvUserLoyaltyBanner;
    this.divLine = divLine;
    this.divLineFaq = divLineFaq;
    this.divLineMyOrder = divLineMyOrder;
    this.divLineSignIn = divLineSignIn;
    this.divLineStore = divLineStore;
    this.groupLatestOrders = groupLatestOrders;
    this.includeAppBar = includeAppBar;
    this.includeProductImages = includeProductImages;
    this.ivFavImage = ivFavImage;
    this.ivFavRightArrow = ivFavRightArrow;
    this.ivMenuImage = ivMenuImage;
    this.ivMyOrderRightArrow = ivMyOrderRightArrow;
    this.ivMyOrderRightArrowGuest = ivMyOrderRightArrowGuest;
    this.ivMyOrders = ivMyOrders;
    this.ivMyOrdersGuest = ivMyOrdersGuest;
    this.ivProfileRightArrow = ivProfileRightArrow;
    this.ivStoreRightArrow = ivStoreRightArrow;
    this.loyaltyContainer = loyaltyContainer;
    this.mainContent = mainContent;
    this.storeGroup = storeGroup;
    this.svMyAccount = svMyAccount;
    this.tvAppSettingTitle = tvAppSettingTitle;
    this.tvFaqTitle = tvFaqTitle;
    this.tvFavoritesDesc = tvFavoritesDesc;
    this.tvFavoritesTitle = tvFavoritesTitle;
    this.tvFindAStore = tvFindAStore;
    this.tvGuestCreateAccount = tvGuestCreateAccount;
    this.tvGuestSignIn = tvGuestSignIn;
    this.tvLatestOrderTitle = tvLatestOrderTitle;
    this.tvMyOrderDesc = tvMyOrderDesc;
    this.tvMyOrderDescGuest = tvMyOrderDescGuest;
    this.tvMyOrderTitle = tvMyOrderTitle;
    this.tvMyOrderTitleGuest = tvMyOrderTitleGuest;
    this.tvPersonalInfoDesc = tvPersonalInfoDesc;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvSignout = tvSignout;
    this.tvStoreDesc = tvStoreDesc;
    this.tvStoreTitle = tvStoreTitle;
    this.userLayoutCl = userLayoutCl;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout; it is the same object
   * as mainContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent ViewGroup the inflater
   * cannot generate LayoutParams for the root, so the root's layout_ attributes take effect only
   * once the caller adds it to a container.
   */
  @NonNull
  public static FragmentMyAccountRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentMyAccountRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the inflated root. Passing true would make
    // it return parent instead, and bind would then run on the wrong view. parent is still passed
    // so the root's LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.fragment_my_account_revamp, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true and a null parent, this
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind reaches the caller after the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every id below. Otherwise it throws, and
   * no partly built binding is returned.
   */
  @NonNull
  public static FragmentMyAccountRevampBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from anywhere in this labelled block jumps to the code after it, with id still
    // holding the lookup that failed. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported; ids further
      // down are not checked once one fails. Reordering changes which id a broken layout reports.
      id = R.id.cl_account_guest;
      ConstraintLayout clAccountGuest = ViewBindings.findChildViewById(rootView, id);
      if (clAccountGuest == null) {
        break missingId;
      }

      id = R.id.cl_account_user;
      ConstraintLayout clAccountUser = ViewBindings.findChildViewById(rootView, id);
      if (clAccountUser == null) {
        break missingId;
      }

      id = R.id.cl_favorites;
      ConstraintLayout clFavorites = ViewBindings.findChildViewById(rootView, id);
      if (clFavorites == null) {
        break missingId;
      }

      id = R.id.cl_guest_non_flx_banner;
      ConstraintLayout clGuestNonFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (clGuestNonFlxBanner == null) {
        break missingId;
      }

      id = R.id.cl_my_account;
      ConstraintLayout clMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (clMyAccount == null) {
        break missingId;
      }

      id = R.id.cl_my_orders;
      ConstraintLayout clMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (clMyOrders == null) {
        break missingId;
      }

      id = R.id.cl_my_orders_guest;
      ConstraintLayout clMyOrdersGuest = ViewBindings.findChildViewById(rootView, id);
      if (clMyOrdersGuest == null) {
        break missingId;
      }

      id = R.id.cl_my_store;
      ConstraintLayout clMyStore = ViewBindings.findChildViewById(rootView, id);
      if (clMyStore == null) {
        break missingId;
      }

      id = R.id.cl_personal_info;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.cl_user_flx;
      ConstraintLayout clUserFlx = ViewBindings.findChildViewById(rootView, id);
      if (clUserFlx == null) {
        break missingId;
      }

      id = R.id.cl_user_orders;
      ConstraintLayout clUserOrders = ViewBindings.findChildViewById(rootView, id);
      if (clUserOrders == null) {
        break missingId;
      }

      id = R.id.cl_user_profile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      // Included layouts are found as plain View first, because the found view is then handed to a
      // nested binding type rather than stored directly.
      id = R.id.cv_guest_flx_banner;
      View cvGuestFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvGuestFlxBanner == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before any id below is looked up, and
      // its result replaces the raw view in the constructor call.
      LayoutMyAccountGuestFlxBinding binding_cvGuestFlxBanner = LayoutMyAccountGuestFlxBinding.bind(cvGuestFlxBanner);

      id = R.id.cv_user_flx_banner;
      View cvUserFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvUserFlxBanner == null) {
        break missingId;
      }
      LayoutMyAccountUserFlxBinding binding_cvUserFlxBanner = LayoutMyAccountUserFlxBinding.bind(cvUserFlxBanner);

      id = R.id.cv_user_loyalty_banner;
      View cvUserLoyaltyBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvUserLoyaltyBanner == null) {
        break missingId;
      }
      LayoutMyAccountUserLoyalityBinding binding_cvUserLoyaltyBanner = LayoutMyAccountUserLoyalityBinding.bind(cvUserLoyaltyBanner);

      id = R.id.div_line;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.div_line_faq;
      View divLineFaq = ViewBindings.findChildViewById(rootView, id);
      if (divLineFaq == null) {
        break missingId;
      }

      id = R.id.div_line_my_order;
      View divLineMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (divLineMyOrder == null) {
        break missingId;
      }

      id = R.id.div_line_sign_in;
      View divLineSignIn = ViewBindings.findChildViewById(rootView, id);
      if (divLineSignIn == null) {
        break missingId;
      }

      id = R.id.div_line_store;
      View divLineStore = ViewBindings.findChildViewById(rootView, id);
      if (divLineStore == null) {
        break missingId;
      }

      // Group is found the same way as ordinary views, so a missing group is reported exactly like
      // a missing view.
      id = R.id.group_latest_orders;
      Group groupLatestOrders = ViewBindings.findChildViewById(rootView, id);
      if (groupLatestOrders == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the raw includeAppBar view is not stored in any
      // field of this class.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.include_product_images;
      View includeProductImages = ViewBindings.findChildViewById(rootView, id);
      if (includeProductImages == null) {
        break missingId;
      }
      LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

      id = R.id.iv_fav_image;
      AppCompatImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_fav_right_arrow;
      AppCompatImageView ivFavRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFavRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu_image;
      AppCompatImageView ivMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImage == null) {
        break missingId;
      }

      id = R.id.iv_my_order_right_arrow;
      AppCompatImageView ivMyOrderRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrderRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_order_right_arrow_guest;
      AppCompatImageView ivMyOrderRightArrowGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrderRightArrowGuest == null) {
        break missingId;
      }

      id = R.id.iv_my_orders;
      AppCompatImageView ivMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrders == null) {
        break missingId;
      }

      id = R.id.iv_my_orders_guest;
      AppCompatImageView ivMyOrdersGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrdersGuest == null) {
        break missingId;
      }

      id = R.id.iv_profile_right_arrow;
      AppCompatImageView ivProfileRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_store_right_arrow;
      AppCompatImageView ivStoreRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreRightArrow == null) {
        break missingId;
      }

      id = R.id.loyalty_container;
      ConstraintLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException here, only after every lookup above has passed,
      // and id is not updated, so no missing-view message is produced for this step.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.store_group;
      Group storeGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeGroup == null) {
        break missingId;
      }

      // Found and stored like the other views; its type is enforced only by the cast on this
      // assignment.
      id = R.id.sv_my_account;
      NestedScrollView svMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (svMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_setting_title;
      AppCompatButton tvAppSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      AppCompatButton tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tv_favorites_desc;
      AppCompatTextView tvFavoritesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesDesc == null) {
        break missingId;
      }

      id = R.id.tv_favorites_title;
      AppCompatTextView tvFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_a_store;
      AppCompatButton tvFindAStore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindAStore == null) {
        break missingId;
      }

      id = R.id.tv_guest_create_account;
      AppCompatButton tvGuestCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_guest_sign_in;
      AppCompatButton tvGuestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestSignIn == null) {
        break missingId;
      }

      id = R.id.tv_latest_order_title;
      AppCompatTextView tvLatestOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_order_desc;
      AppCompatTextView tvMyOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_order_desc_guest;
      AppCompatTextView tvMyOrderDescGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDescGuest == null) {
        break missingId;
      }

      id = R.id.tv_my_order_title;
      AppCompatTextView tvMyOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_order_title_guest;
      AppCompatTextView tvMyOrderTitleGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderTitleGuest == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_desc;
      AppCompatTextView tvPersonalInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      AppCompatTextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_signout;
      AppCompatButton tvSignout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignout == null) {
        break missingId;
      }

      id = R.id.tv_store_desc;
      AppCompatTextView tvStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      AppCompatTextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // Final lookup; past this check every required view and nested binding exists and is
      // non-null.
      id = R.id.user_layout_cl;
      ConstraintLayout userLayoutCl = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutCl == null) {
        break missingId;
      }

      // Casts rootView again for the root field, the same cast already applied to mainContent, so
      // both constructor arguments are the same object.
      return new FragmentMyAccountRevampBinding((ConstraintLayout) rootView, clAccountGuest,
          clAccountUser, clFavorites, clGuestNonFlxBanner, clMyAccount, clMyOrders,
          clMyOrdersGuest, clMyStore, clPersonalInfo, clSettings, clUserFlx, clUserOrders,
          clUserProfile, binding_cvGuestFlxBanner, binding_cvUserFlxBanner,
          binding_cvUserLoyaltyBanner, divLine, divLineFaq, divLineMyOrder, divLineSignIn,
          divLineStore, groupLatestOrders, binding_includeAppBar, binding_includeProductImages,
          ivFavImage, ivFavRightArrow, ivMenuImage, ivMyOrderRightArrow, ivMyOrderRightArrowGuest,
          ivMyOrders, ivMyOrdersGuest, ivProfileRightArrow, ivStoreRightArrow, loyaltyContainer,
          mainContent, storeGroup, svMyAccount, tvAppSettingTitle, tvFaqTitle, tvFavoritesDesc,
          tvFavoritesTitle, tvFindAStore, tvGuestCreateAccount, tvGuestSignIn, tvLatestOrderTitle,
          tvMyOrderDesc, tvMyOrderDescGuest, tvMyOrderTitle, tvMyOrderTitleGuest,
          tvPersonalInfoDesc, tvPersonalInfoTitle, tvSignout, tvStoreDesc, tvStoreTitle,
          userLayoutCl);
    }
    // Worked example: if cl_account_guest and cl_account_user resolve but cl_favorites does not,
    // id still holds R.id.cl_favorites, getResourceName turns it into a name of the form
    // package:id/cl_favorites, and the message becomes "Missing required view with ID: " followed
    // by that name. This local variable can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as NullPointerException, so a caller that wants to handle a layout
    // missing a required view must catch that type. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
