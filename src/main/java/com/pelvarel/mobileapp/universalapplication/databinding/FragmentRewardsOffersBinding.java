/*
 * Wraps the inflated rewards-offer card layout and holds typed references to its image, text
 * views, guideline and inner constraint layout. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or call bind directly on a view they already
 * have. bind looks up each required child by id in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 * Once built, the binding only hands out the stored references and keeps no other state.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * filled with a found view.
 */
public final class FragmentRewardsOffersBinding implements ViewBinding {
  /**
   * Refers to the same object as cvRewardsOffers, because bind casts the root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clFragmentRewardsOffer;

  @NonNull
  public final MaterialCardView cvRewardsOffers;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivRewardBarcodeView;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvRewardAmount;

  @NonNull
  public final AppCompatTextView tvRewardBarcodeDesc;

  @NonNull
  public final AppCompatTextView tvRewardCurrencyRepresentation;

  @NonNull
  public final AppCompatTextView tvRewardExpiryDate;

  @NonNull
  public final AppCompatTextView tvRewardInStore;

  @NonNull
  public final AppCompatTextView tvRewardPromoCode;

  @NonNull
  public final AppCompatTextView tvRewardPromoDesc;

  @NonNull
  public final AppCompatTextView tvRewardStartDate;

  /**
   * Only bind calls this, after every lookup has passed, which is why each argument can be
   * annotated as non-null.
   */
  private FragmentRewardsOffersBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clFragmentRewardsOffer, @NonNull MaterialCardView cvRewardsOffers,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivRewardBarcodeView,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvRewardAmount,
      @NonNull AppCompatTextView tvRewardBarcodeDesc,
      @NonNull AppCompatTextView tvRewardCurrencyRepresentation,
      @NonNull AppCompatTextView tvRewardExpiryDate, @NonNull AppCompatTextView tvRewardInStore,
      @NonNull AppCompatTextView tvRewardPromoCode, @NonNull AppCompatTextView tvRewardPromoDesc,
      @NonNull AppCompatTextView tvRewardStartDate) {
    this.rootView = rootView;
    this.clFragmentRewardsOffer = clFragmentRewardsOffer;
    this.cvRewardsOffers = cvRewardsOffers;
    this.guideline = guideline;
    this.ivRewardBarcodeView = ivRewardBarcodeView;
    this.tvReward = tvReward;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardBarcodeDesc = tvRewardBarcodeDesc;
    this.tvRewardCurrencyRepresentation = tvRewardCurrencyRepresentation;
    this.tvRewardExpiryDate = tvRewardExpiryDate;
    this.tvRewardInStore = tvRewardInStore;
    this.tvRewardPromoCode = tvRewardPromoCode;
    this.tvRewardPromoDesc = tvRewardPromoDesc;
    this.tvRewardStartDate = tvRewardStartDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_offers, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsOffersBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the shared error code below, so views found
    // earlier are simply dropped.
    missingId: {
      id = R.id.cl_fragment_rewards_offer;
      ConstraintLayout clFragmentRewardsOffer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFragmentRewardsOffer == null) {
        break missingId;
      }

      // The card is not looked up by id. It is the root itself, so cvRewardsOffers and getRoot()
      // return the same view.
      MaterialCardView cvRewardsOffers = (MaterialCardView) rootView;

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_reward_barcode_view;
      AppCompatImageView ivRewardBarcodeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBarcodeView == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount;
      AppCompatTextView tvRewardAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tv_reward_barcode_desc;
      AppCompatTextView tvRewardBarcodeDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_currency_representation;
      AppCompatTextView tvRewardCurrencyRepresentation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCurrencyRepresentation == null) {
        break missingId;
      }

      id = R.id.tv_reward_expiry_date;
      AppCompatTextView tvRewardExpiryDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_reward_in_store;
      AppCompatTextView tvRewardInStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardInStore == null) {
        break missingId;
      }

      id = R.id.tv_reward_promo_code;
      AppCompatTextView tvRewardPromoCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_reward_promo_desc;
      AppCompatTextView tvRewardPromoDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPromoDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_start_date;
      AppCompatTextView tvRewardStartDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStartDate == null) {
        break missingId;
      }

      return new FragmentRewardsOffersBinding((MaterialCardView) rootView, clFragmentRewardsOffer,
          cvRewardsOffers, guideline, ivRewardBarcodeView, tvReward, tvRewardAmount,
          tvRewardBarcodeDesc, tvRewardCurrencyRepresentation, tvRewardExpiryDate,
          tvRewardInStore, tvRewardPromoCode, tvRewardPromoDesc, tvRewardStartDate);
    }
    // Example: if cl_fragment_rewards_offer and guideline are found but iv_reward_barcode_view is
    // not, id still holds that view's id. The message then ends with its full resource name, such
    // as package:id/iv_reward_barcode_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
