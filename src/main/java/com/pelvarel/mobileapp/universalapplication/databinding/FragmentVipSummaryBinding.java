/*
 * Binds the VIP summary layout, a scroll view holding a VIP card, a spend meter and a pager of
 * reward offers, into one object of typed, final fields. inflate builds
 * R.layout.fragment_vip_summary and calls bind. bind finds 26 descendants one by one, takes the
 * root itself as scrollLayoutBecomeVipRoot, and wraps the included shimmer layout in its own
 * CardViewLoadingShimmerItemBinding. The first missing view ends the search with a
 * NullPointerException naming that id, so an object is built only when every lookup succeeds.
 * Callers then reach views through the fields, and the root through getRoot().
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;
import com.hookedonplay.decoviewlib.DecoView;

import androidx.viewbinding.ViewBindings;

public final class FragmentVipSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in scrollLayoutBecomeVipRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardViewVipCard;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. It is built by
   * passing the view found under cv_shimmer_root_cart_item to
   * CardViewLoadingShimmerItemBinding.bind.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cvShimmerRootCartItem;

  @NonNull
  public final ConstraintLayout frameLayoutBecomeVipRoot;

  @NonNull
  public final AppCompatImageView imageViewVipCardBackground;

  @NonNull
  public final AppCompatImageView ivVipCardIcon;

  @NonNull
  public final AppCompatImageView ivVipCardMemberNumberBarCode;

  @NonNull
  public final LinearLayout llVipCard;

  @NonNull
  public final LinearLayout llVipCardDetails;

  @NonNull
  public final ConstraintLayout llVipCardMain;

  @NonNull
  public final LinearLayout llVipMemberCard;

  /**
   * This is the root cast to ScrollView, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ScrollView scrollLayoutBecomeVipRoot;

  @NonNull
  public final AppCompatButton textViewButton;

  @NonNull
  public final AppCompatTextView textViewInfo;

  @NonNull
  public final AppCompatTextView tvVipCardLabel;

  @NonNull
  public final AppCompatTextView tvVipCardMemberNumberLabel;

  @NonNull
  public final AppCompatTextView tvVipCardMemberNumberNumber;

  @NonNull
  public final AppCompatTextView tvVipMemberLabel;

  @NonNull
  public final MaterialCardView vipCardMemberContainer;

  @NonNull
  public final DecoView vipMeterSpendDecoView;

  @NonNull
  public final FrameLayout vipRewardsOffersFrameLayoutShimmer;

  @NonNull
  public final RelativeLayout vipRewardsOffersInfoCardError;

  @NonNull
  public final LinearLayout vipRewardsOffersPageIndicatorView;

  @NonNull
  public final ConstraintLayout vipRewardsOffersRelativeLayout;

  @NonNull
  public final AppCompatTextView vipRewardsOffersTitleTextView;

  @NonNull
  public final ViewPager2 vipRewardsOffersViewPager;

  @NonNull
  public final AppCompatTextView vipSpendStatus;

  @NonNull
  public final AppCompatTextView vipSpentStatus;

  /**
   * The constructor is private and reached only from bind once all 26 lookups and the root cast
   * have succeeded, which is what keeps every non-null mark true.
   */
  private FragmentVipSummaryBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardViewVipCard,
      @NonNull CardViewLoadingShimmerItemBinding cvShimmerRootCartItem,
      @NonNull ConstraintLayout frameLayoutBecomeVipRoot,
      @NonNull AppCompatImageView imageViewVipCardBackground, @NonNull AppCompatImageView ivVipCardIcon,
      @NonNull AppCompatImageView ivVipCardMemberNumberBarCode, @NonNull LinearLayout llVipCard,
      @NonNull LinearLayout llVipCardDetails, @NonNull ConstraintLayout llVipCardMain,
      @NonNull LinearLayout llVipMemberCard, @NonNull ScrollView scrollLayoutBecomeVipRoot,
      @NonNull AppCompatButton textViewButton, @NonNull AppCompatTextView textViewInfo,
      @NonNull AppCompatTextView tvVipCardLabel, @NonNull AppCompatTextView tvVipCardMemberNumberLabel,
      @NonNull AppCompatTextView tvVipCardMemberNumberNumber,
      @NonNull AppCompatTextView tvVipMemberLabel, @NonNull MaterialCardView vipCardMemberContainer,
      @NonNull DecoView vipMeterSpendDecoView,
      @NonNull FrameLayout vipRewardsOffersFrameLayoutShimmer,
      @NonNull RelativeLayout vipRewardsOffersInfoCardError,
      @NonNull LinearLayout vipRewardsOffersPageIndicatorView,
      @NonNull ConstraintLayout vipRewardsOffersRelativeLayout,
      @NonNull AppCompatTextView vipRewardsOffersTitleTextView,
      @NonNull ViewPager2 vipRewardsOffersViewPager, @NonNull AppCompatTextView vipSpendStatus,
      @NonNull AppCompatTextView vipSpentStatus) {
    this.rootView = rootView;
    this.cardViewVipCard = cardViewVipCard;
    this.cvShimmerRootCartItem = cvShimmerRootCartItem;
    this.frameLayoutBecomeVipRoot = frameLayoutBecomeVipRoot;
    this.imageViewVipCardBackground = imageViewVipCardBackground;
    this.ivVipCardIcon = ivVipCardIcon;
    this.ivVipCardMemberNumberBarCode = ivVipCardMemberNumberBarCode;
    this.llVipCard = llVipCard;
    this.llVipCardDetails = llVipCardDetails;
    this.llVipCardMain = llVipCardMain;
    this.llVipMemberCard = llVipMemberCard;
    this.scrollLayoutBecomeVipRoot = scrollLayoutBecomeVipRoot;
    this.textViewButton = textViewButton;
    this.textViewInfo = textViewInfo;
    this.tvVipCardLabel = tvVipCardLabel;
    this.tvVipCardMemberNumberLabel = tvVipCardMemberNumberLabel;
    this.tvVipCardMemberNumberNumber = tvVipCardMemberNumberNumber;
    this.tvVipMemberLabel = tvVipMemberLabel;
    this.vipCardMemberContainer = vipCardMemberContainer;
    this.vipMeterSpendDecoView = vipMeterSpendDecoView;
    this.vipRewardsOffersFrameLayoutShimmer = vipRewardsOffersFrameLayoutShimmer;
    this.vipRewardsOffersInfoCardError = vipRewardsOffersInfoCardError;
    this.vipRewardsOffersPageIndicatorView = vipRewardsOffersPageIndicatorView;
    this.vipRewardsOffersRelativeLayout = vipRewardsOffersRelativeLayout;
    this.vipRewardsOffersTitleTextView = vipRewardsOffersTitleTextView;
    this.vipRewardsOffersViewPager = vipRewardsOffersViewPager;
    this.vipSpendStatus = vipSpendStatus;
    this.vipSpentStatus = vipSpentStatus;
  }

  /**
   * Returns the ScrollView type instead of plain View, so callers can scroll the page without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left unattached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentVipSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation, so the returned view is the layout's own ScrollView.
    // If inflate attached, it would return the parent instead, and bind would then cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_vip_summary, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Every lookup sets id first, so after a break id holds the view that failed. Lookups run in
    // field order and stop at the first gap. If both ll_vip_card and vip_spent_status are absent,
    // only ll_vip_card is reported, and fixing it will surface vip_spent_status on the next run.
    missingId: {
      id = R.id.card_view_vip_card;
      // findChildViewById returns a generic type assigned here without an explicit cast. A view of
      // another class under this id throws ClassCastException at this line rather than leading to
      // the null branch.
      MaterialCardView cardViewVipCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVipCard == null) {
        break missingId;
      }

      id = R.id.cv_shimmer_root_cart_item;
      // The included layout is fetched as a plain View, because only the nested binding below
      // needs its inner children.
      View cvShimmerRootCartItem = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmerRootCartItem == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, before the remaining 24 lookups.
      // Anything it throws leaves this method directly, without going through the message below.
      CardViewLoadingShimmerItemBinding binding_cvShimmerRootCartItem = CardViewLoadingShimmerItemBinding.bind(cvShimmerRootCartItem);

      id = R.id.frame_layout_become_vip_root;
      ConstraintLayout frameLayoutBecomeVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBecomeVipRoot == null) {
        break missingId;
      }

      id = R.id.image_view_vip_card_background;
      AppCompatImageView imageViewVipCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipCardBackground == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_icon;
      AppCompatImageView ivVipCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_member_number_bar_code;
      AppCompatImageView ivVipCardMemberNumberBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardMemberNumberBarCode == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      LinearLayout llVipCard = ViewBindings.findChildViewById(rootView, id);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.ll_vip_card_details;
      LinearLayout llVipCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardDetails == null) {
        break missingId;
      }

      id = R.id.ll_vip_card_main;
      ConstraintLayout llVipCardMain = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardMain == null) {
        break missingId;
      }

      id = R.id.ll_vip_member_card;
      LinearLayout llVipMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (llVipMemberCard == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ScrollView throws
      // ClassCastException here, even if all later views exist.
      ScrollView scrollLayoutBecomeVipRoot = (ScrollView) rootView;

      id = R.id.text_view_button;
      AppCompatButton textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      AppCompatTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_label;
      AppCompatTextView tvVipCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_member_number_label;
      AppCompatTextView tvVipCardMemberNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardMemberNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_member_number_number;
      AppCompatTextView tvVipCardMemberNumberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardMemberNumberNumber == null) {
        break missingId;
      }

      id = R.id.tv_vip_member_label;
      AppCompatTextView tvVipMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMemberLabel == null) {
        break missingId;
      }

      id = R.id.vip_card_member_container;
      MaterialCardView vipCardMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipCardMemberContainer == null) {
        break missingId;
      }

      // The spend meter comes from the DecoView library. A view under vip_meter_spend_deco_view of
      // another class would fail the assignment rather than returning null.
      id = R.id.vip_meter_spend_deco_view;
      DecoView vipMeterSpendDecoView = ViewBindings.findChildViewById(rootView, id);
      if (vipMeterSpendDecoView == null) {
        break missingId;
      }

      id = R.id.vip_rewards_offers_frame_layout_shimmer;
      FrameLayout vipRewardsOffersFrameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsOffersFrameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.vip_rewards_offers_info_card_error;
      RelativeLayout vipRewardsOffersInfoCardError = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsOffersInfoCardError == null) {
        break missingId;
      }

      id = R.id.vip_rewards_offers_page_indicator_view;
      LinearLayout vipRewardsOffersPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsOffersPageIndicatorView == null) {
        break missingId;
      }

      id = R.id.vip_rewards_offers_relative_layout;
      ConstraintLayout vipRewardsOffersRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsOffersRelativeLayout == null) {
        break missingId;
      }

      id = R.id.vip_rewards_offers_title_text_view;
      AppCompatTextView vipRewardsOffersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsOffersTitleTextView == null) {
        break missingId;
      }

      id = R.id.vip_rewards_offers_view_pager;
      ViewPager2 vipRewardsOffersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardsOffersViewPager == null) {
        break missingId;
      }

      id = R.id.vip_spend_status;
      AppCompatTextView vipSpendStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipSpendStatus == null) {
        break missingId;
      }

      id = R.id.vip_spent_status;
      AppCompatTextView vipSpentStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipSpentStatus == null) {
        break missingId;
      }

      // The constructor receives the nested binding rather than the raw cv_shimmer_root_cart_item
      // view, and the root twice: once for getRoot and once as scrollLayoutBecomeVipRoot.
      return new FragmentVipSummaryBinding((ScrollView) rootView, cardViewVipCard,
          binding_cvShimmerRootCartItem, frameLayoutBecomeVipRoot, imageViewVipCardBackground,
          ivVipCardIcon, ivVipCardMemberNumberBarCode, llVipCard, llVipCardDetails, llVipCardMain,
          llVipMemberCard, scrollLayoutBecomeVipRoot, textViewButton, textViewInfo,
          tvVipCardLabel, tvVipCardMemberNumberLabel, tvVipCardMemberNumberNumber, tvVipMemberLabel,
          vipCardMemberContainer, vipMeterSpendDecoView, vipRewardsOffersFrameLayoutShimmer,
          vipRewardsOffersInfoCardError, vipRewardsOffersPageIndicatorView,
          vipRewardsOffersRelativeLayout, vipRewardsOffersTitleTextView, vipRewardsOffersViewPager,
          vipSpendStatus, vipSpentStatus);
    }
    // This is reached only through a break. getResourceName expands the failing id into its full
    // package:type/entry name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
