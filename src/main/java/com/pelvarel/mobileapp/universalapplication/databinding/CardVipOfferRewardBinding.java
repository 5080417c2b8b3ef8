/*
 * Binds the VIP offer reward layout, a FrameLayout root holding a MaterialCardView, a LinearLayout
 * and four text views for title, description, start and expiration. Callers use inflate to create
 * the layout and its binding together, or bind on a tree they already have. bind finds each child
 * by ID and, if any is absent, throws a NullPointerException naming that ID instead of returning a
 * partial binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and non-null once bind returns, so callers can set text on the four
 * text views directly.
 */
public final class CardVipOfferRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, this card is a child found by ID, so a layout whose root is the card would
   * not bind.
   */
  @NonNull
  public final MaterialCardView cvRootOffer;

  /**
   * The same FrameLayout as rootView, held under a second name.
   */
  @NonNull
  public final FrameLayout frameLayoutRootOffer;

  @NonNull
  public final LinearLayout linearLayoutOffer;

  @NonNull
  public final AppCompatTextView tvOfferDescription;

  @NonNull
  public final AppCompatTextView tvOfferExpiration;

  @NonNull
  public final AppCompatTextView tvOfferStart;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private CardVipOfferRewardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvRootOffer, @NonNull FrameLayout frameLayoutRootOffer,
      @NonNull LinearLayout linearLayoutOffer, @NonNull AppCompatTextView tvOfferDescription,
      @NonNull AppCompatTextView tvOfferExpiration, @NonNull AppCompatTextView tvOfferStart,
      @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvRootOffer = cvRootOffer;
    this.frameLayoutRootOffer = frameLayoutRootOffer;
    this.linearLayoutOffer = linearLayoutOffer;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferExpiration = tvOfferExpiration;
    this.tvOfferStart = tvOfferStart;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVipOfferRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVipOfferRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.card_vip_offer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVipOfferRewardBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookups go in field-name order; with both cv_root_offer and tv_offer_title missing, the
      // message names cv_root_offer.
      id = R.id.cv_root_offer;
      MaterialCardView cvRootOffer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRootOffer == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never returns rootView itself; a
      // root of another class throws ClassCastException.
      FrameLayout frameLayoutRootOffer = (FrameLayout) rootView;

      id = R.id.linear_layout_offer;
      LinearLayout linearLayoutOffer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer_description;
      AppCompatTextView tvOfferDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_offer_expiration;
      AppCompatTextView tvOfferExpiration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferExpiration == null) {
        break missingId;
      }

      id = R.id.tv_offer_start;
      AppCompatTextView tvOfferStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStart == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      AppCompatTextView tvOfferTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // Reached only after all six child lookups returned a view.
      return new CardVipOfferRewardBinding((FrameLayout) rootView, cvRootOffer, frameLayoutRootOffer,
          linearLayoutOffer, tvOfferDescription, tvOfferExpiration, tvOfferStart, tvOfferTitle);
    }
    // id still holds the failed ID; getResourceName converts it to its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
