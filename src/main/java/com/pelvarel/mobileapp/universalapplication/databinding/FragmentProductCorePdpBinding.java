/*
 * Gives typed, ready-found references to the views of the product detail layout, so callers never
 * search the tree themselves. The inflate overloads build the tree from
 * R.layout.fragment_product_core_pdp and pass its root to bind. bind looks up each required child
 * by id and wraps each included sub-layout in that layout's own binding class. It then hands
 * everything to the private constructor. Either every looked-up child is found and a full binding
 * is returned, or bind throws with the resource name of the first id that was absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder whose fields are all final and set once by the private constructor, so
 * re-inflating the layout needs a new instance.
 */
public final class FragmentProductCorePdpBinding implements ViewBinding {
  /**
   * Top of the inflated tree returned by getRoot; bind casts the given view to ConstraintLayout,
   * so the layout's root must be one.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAddToCart;

  public final ConstraintLayout clDetail;

  public final ConstraintLayout clFlxRewardsPrompt;

  /**
   * Same object as rootView: bind fills it from the root cast rather than from a child lookup, so
   * it has no null check of its own.
   */
  public final ConstraintLayout clPdp;

  public final View dividerSizeBopisSelection;

  public final AppCompatImageView flxEndLogo;

  public final AppCompatImageView flxLogoImgView;

  public final LinearLayoutCompat flxStartLogo;

  /**
   * Fields typed as Layout…Binding wrap included sub-layouts; each one is built by that layout's
   * own bind on the view found under the include id, and its children are reached through it
   * rather than through this class.
   */
  public final LayoutPdpBarcodeBinding includeBarcode;

  public final LayoutPcorePdpEarnsPointsBinding includePdpEarnPoints;

  public final LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding includePdpEarnPointsRevamp;

  public final LayoutPdpFindInStoreBinding includePdpFindInStore;

  public final LayoutPdpFlxBinding includePdpFlx;

  public final LayoutPdpClearpayFlxBinding includePdpFlxClearpay;

  public final LayoutPdpKlarnaFlxBinding includePdpFlxKlarna;

  public final LayoutPdpGiftCardBinding includePdpGiftCard;

  public final LayoutPdpImageBinding includePdpImage;

  public final LayoutPdpRecommendationsBinding includePdpRecommendations;

  public final LayoutPcorePdpTitleBinding includePdpTitle;

  public final LayoutPdpProductDescriptionBinding includeProductDescription;

  public final LayoutPdpProductReviewsBinding includeProductReviews;

  public final LayoutPdpSizeBinding includeSize;

  public final LinearLayoutCompat llAddToCartButton;

  public final LinearLayoutCompat llCompatProductCallouts;

  public final LinearLayoutCompat llFlxMessaging;

  public final LinearLayoutCompat pdpFlxContainer;

  public final AppCompatSpinner spinnerQuantity;

  public final NestedScrollViewFL svDetail;

  public final SwipeRefreshLayout swipeContainer;

  public final AppCompatTextView tvEarnsText;

  public final AppCompatTextView tvSavePurchase;

  /**
   * Private so instances come only from bind, after each looked-up view has passed its null check;
   * arguments map one to one onto the fields.
   */
  private FragmentProductCorePdpBinding(ConstraintLayout rootView,
      AppCompatButton btnAddToCart, ConstraintLayout clDetail,
      ConstraintLayout clFlxRewardsPrompt, ConstraintLayout clPdp,
      View dividerSizeBopisSelection, AppCompatImageView flxEndLogo,
      AppCompatImageView flxLogoImgView, LinearLayoutCompat flxStartLogo,
      LayoutPdpBarcodeBinding includeBarcode,
      LayoutPcorePdpEarnsPointsBinding includePdpEarnPoints,
      LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding includePdpEarnPointsRevamp,
      LayoutPdpFindInStoreBinding includePdpFindInStore,
      LayoutPdpFlxBinding includePdpFlx,
      LayoutPdpClearpayFlxBinding includePdpFlxClearpay,
      LayoutPdpKlarnaFlxBinding includePdpFlxKlarna,
      LayoutPdpGiftCardBinding includePdpGiftCard,
      LayoutPdpImageBinding includePdpImage,
      LayoutPdpRecommendationsBinding includePdpRecommendations,
      LayoutPcorePdpTitleBinding includePdpTitle,
      LayoutPdpProductDescriptionBinding includeProductDescription,
      LayoutPdpProductReviewsBinding includeProductReviews,
      LayoutPdpSizeBinding includeSize,
      LinearLayoutCompat llAddToCartButton,
      LinearLayoutCompat llCompatProductCallouts,
      LinearLayoutCompat llFlxMessaging, LinearLayoutCompat pdpFlxContainer,
      AppCompatSpinner spinnerQuantity, NestedScrollViewFL svDetail,
      SwipeRefreshLayout swipeContainer, AppCompatTextView tvEarnsText,
      AppCompatTextView tvSavePurchase) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.clDetail = clDetail;
    this.clFlxRewardsPrompt = clFlxRewardsPrompt;
    this.clPdp = clPdp;
    this.dividerSizeBopisSelection = dividerSizeBopisSelection;
    this.flxEndLogo = flxEndLogo;
    this.flxLogoImgView = flxLogoImgView;
    this.flxStartLogo = flxStartLogo;
    this.includeBarcode = includeBarcode;
    this.includePdpEarnPoints = includePdpEarnPoints;
    this.includePdpEarnPointsRevamp = includePdpEarnPointsRevamp;
    this.includePdpFindInStore = includePdpFindInStore;
    this.includePdpFlx = includePdpFlx;
    this.includePdpFlxClearpay = includePdpFlxClearpay;
    this.includePdpFlxKlarna = includePdpFlxKlarna;
    this.includePdpGiftCard = includePdpGiftCard;
    this.includePdpImage = includePdpImage;
    this.includePdpRecommendations = includePdpRecommendations;
    this.includePdpTitle = includePdpTitle;
    this.includeProductDescription = includeProductDescription;
    this.includeProductReviews = includeProductReviews;
    this.includeSize = includeSize;
    this.llAddToCartButton = llAddToCartButton;
    this.llCompatProductCallouts = llCompatProductCallouts;
    this.llFlxMessaging = llFlxMessaging;
    this.pdpFlxContainer = pdpFlxContainer;
    this.spinnerQuantity = spinnerQuantity;
    this.svDetail = svDetail;
    this.swipeContainer = swipeContainer;
    this.tvEarnsText = tvEarnsText;
    this.tvSavePurchase = tvSavePurchase;
  }

  /**
   * Returns the narrower ConstraintLayout type permitted by the ViewBinding contract, so callers
   * need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree gets no parent layout params and is not attached, so the caller
   * must add getRoot() where needed.
   */
  public static FragmentProductCorePdpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it.
   */
  public static FragmentProductCorePdpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the inflater uses
    // parent only for layout params and returns the layout root rather than the parent; the
    // explicit addView below does the attaching, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_product_core_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so every inflate path goes through the same checks.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere from the same layout; it resolves every required
   * view under rootView or throws.
   */
  public static FragmentProductCorePdpBinding bind(View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path below, which saves
    // a nested if for each view.
    missingId:
    {
      // Lookups run in field order, so if several ids are missing only the first in this order is
      // reported. Each cast assumes the layout declares that id on the matching widget type; a
      // different type throws ClassCastException instead of taking the missing-id path.
      id = R.id.btn_add_to_cart;
      AppCompatButton btnAddToCart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_flx_rewards_prompt;
      ConstraintLayout clFlxRewardsPrompt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFlxRewardsPrompt == null) {
        break missingId;
      }

      // No lookup here: the root fills this slot, so id is not reassigned and a failure can never
      // be reported under this field.
      ConstraintLayout clPdp = (ConstraintLayout) rootView;

      id = R.id.divider_size_bopis_selection;
      View dividerSizeBopisSelection = ViewBindings.findChildViewById(rootView, id);
      if (dividerSizeBopisSelection == null) {
        break missingId;
      }

      id = R.id.flx_end_logo;
      AppCompatImageView flxEndLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxEndLogo == null) {
        break missingId;
      }

      id = R.id.flx_logo_img_view;
      AppCompatImageView flxLogoImgView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flxLogoImgView == null) {
        break missingId;
      }

      id = R.id.flx_start_logo;
      LinearLayoutCompat flxStartLogo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (flxStartLogo == null) {
        break missingId;
      }

      // Include ids are found as plain View and only then wrapped, so the view under each include
      // id must be the root of the included layout.
      id = R.id.include_barcode;
      View includeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (includeBarcode == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is never handed a null view; the
      // same order is kept for every include below.
      LayoutPdpBarcodeBinding binding_includeBarcode = LayoutPdpBarcodeBinding.bind(includeBarcode);

      id = R.id.include_pdp_earn_points;
      View includePdpEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (includePdpEarnPoints == null) {
        break missingId;
      }
      LayoutPcorePdpEarnsPointsBinding binding_includePdpEarnPoints = LayoutPcorePdpEarnsPointsBinding.bind(includePdpEarnPoints);

      id = R.id.include_pdp_earn_points_revamp;
      View includePdpEarnPointsRevamp = ViewBindings.findChildViewById(rootView, id);
      if (includePdpEarnPointsRevamp == null) {
        break missingId;
      }
      LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding binding_includePdpEarnPointsRevamp = LayoutPcorePdpEarnsPointsFlxDiscountRevampBinding.bind(includePdpEarnPointsRevamp);

      id = R.id.include_pdp_find_in_store;
      View includePdpFindInStore = ViewBindings.findChildViewById(rootView, id);
      if (includePdpFindInStore == null) {
        break missingId;
      }
      LayoutPdpFindInStoreBinding binding_includePdpFindInStore = LayoutPdpFindInStoreBinding.bind(includePdpFindInStore);

      id = R.id.include_pdp_flx;
      View includePdpFlx = ViewBindings.findChildViewById(rootView, id);
      if (includePdpFlx == null) {
        break missingId;
      }
      LayoutPdpFlxBinding binding_includePdpFlx = LayoutPdpFlxBinding.bind(includePdpFlx);

      id = R.id.include_pdp_flx_clearpay;
      View includePdpFlxClearpay = ViewBindings.findChildViewById(rootView, id);
      if (includePdpFlxClearpay == null) {
        break missingId;
      }
      LayoutPdpClearpayFlxBinding binding_includePdpFlxClearpay = LayoutPdpClearpayFlxBinding.bind(includePdpFlxClearpay);

      id = R.id.include_pdp_flx_klarna;
      View includePdpFlxKlarna = ViewBindings.findChildViewById(rootView, id);
      if (includePdpFlxKlarna == null) {
        break missingId;
      }
      LayoutPdpKlarnaFlxBinding binding_includePdpFlxKlarna = LayoutPdpKlarnaFlxBinding.bind(includePdpFlxKlarna);

      id = R.id.include_pdp_gift_card;
      View includePdpGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (includePdpGiftCard == null) {
        break missingId;
      }
      LayoutPdpGiftCardBinding binding_includePdpGiftCard = LayoutPdpGiftCardBinding.bind(includePdpGiftCard);

      id = R.id.include_pdp_image;
      View includePdpImage = ViewBindings.findChildViewById(rootView, id);
      if (includePdpImage == null) {
        break missingId;
      }
      LayoutPdpImageBinding binding_includePdpImage = LayoutPdpImageBinding.bind(includePdpImage);

      id = R.id.include_pdp_recommendations;
      View includePdpRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (includePdpRecommendations == null) {
        break missingId;
      }
      LayoutPdpRecommendationsBinding binding_includePdpRecommendations = LayoutPdpRecommendationsBinding.bind(includePdpRecommendations);

      id = R.id.include_pdp_title;
      View includePdpTitle = ViewBindings.findChildViewById(rootView, id);
      if (includePdpTitle == null) {
        break missingId;
      }
      LayoutPcorePdpTitleBinding binding_includePdpTitle = LayoutPcorePdpTitleBinding.bind(includePdpTitle);

      id = R.id.include_product_description;
      View includeProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeProductDescription == null) {
        break missingId;
      }
      LayoutPdpProductDescriptionBinding binding_includeProductDescription = LayoutPdpProductDescriptionBinding.bind(includeProductDescription);

      id = R.id.include_product_reviews;
      View includeProductReviews = ViewBindings.findChildViewById(rootView, id);
      if (includeProductReviews == null) {
        break missingId;
      }
      LayoutPdpProductReviewsBinding binding_includeProductReviews = LayoutPdpProductReviewsBinding.bind(includeProductReviews);

      id = R.id.include_size;
      View includeSize = ViewBindings.findChildViewById(rootView, id);
      if (includeSize == null) {
        break missingId;
      }
      LayoutPdpSizeBinding binding_includeSize = LayoutPdpSizeBinding.bind(includeSize);

      id = R.id.ll_add_to_cart_button;
      LinearLayoutCompat llAddToCartButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAddToCartButton == null) {
        break missingId;
      }

      id = R.id.ll_compat_product_callouts;
      LinearLayoutCompat llCompatProductCallouts = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCompatProductCallouts == null) {
        break missingId;
      }

      id = R.id.ll_flx_messaging;
      LinearLayoutCompat llFlxMessaging = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFlxMessaging == null) {
        break missingId;
      }

      id = R.id.pdp_flx_container;
      LinearLayoutCompat pdpFlxContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (pdpFlxContainer == null) {
        break missingId;
      }

      id = R.id.spinner_quantity;
      AppCompatSpinner spinnerQuantity = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      NestedScrollViewFL svDetail = (NestedScrollViewFL) ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_earns_text;
      AppCompatTextView tvEarnsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnsText == null) {
        break missingId;
      }

      id = R.id.tv_save_purchase;
      AppCompatTextView tvSavePurchase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavePurchase == null) {
        break missingId;
      }

      // Reached only when every check has passed; rootView is cast again here and also passed as
      // clPdp, so both fields hold the same view.
      return new FragmentProductCorePdpBinding((ConstraintLayout) rootView, btnAddToCart,
          clDetail, clFlxRewardsPrompt, clPdp, dividerSizeBopisSelection, flxEndLogo,
          flxLogoImgView, flxStartLogo, binding_includeBarcode, binding_includePdpEarnPoints,
          binding_includePdpEarnPointsRevamp, binding_includePdpFindInStore, binding_includePdpFlx,
          binding_includePdpFlxClearpay, binding_includePdpFlxKlarna, binding_includePdpGiftCard,
          binding_includePdpImage, binding_includePdpRecommendations, binding_includePdpTitle,
          binding_includeProductDescription, binding_includeProductReviews, binding_includeSize,
          llAddToCartButton, llCompatProductCallouts, llFlxMessaging, pdpFlxContainer,
          spinnerQuantity, svDetail, swipeContainer, tvEarnsText, tvSavePurchase);
    }
    // Error path: getResourceName turns the int id into its package:type/entry name, e.g. a
    // missing add-to-cart button gives
    // com.pelvarel.mobileapp.universalapplication:id/btn_add_to_cart in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null lookup that caused the break, so a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
