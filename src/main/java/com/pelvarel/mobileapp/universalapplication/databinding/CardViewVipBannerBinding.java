/*
 * Binds the VIP banner card, with a MaterialCardView root, to typed fields for a
 * LinearLayoutCompat, a background image and title and content text views. inflate inflates the
 * card layout and passes the root to bind, which looks up four child IDs and either returns a
 * fully populated binding or throws a NullPointerException naming the first absent ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means bind is the only way to create an instance.
 */
public final class CardViewVipBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat bannerLayout;

  /**
   * The same MaterialCardView as rootView, exposed under a second name.
   */
  @NonNull
  public final MaterialCardView cvLoyaltyBanner;

  @NonNull
  public final AppCompatImageView ivBannerBackground;

  @NonNull
  public final AppCompatTextView tvBannerContent;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  private CardViewVipBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat bannerLayout, @NonNull MaterialCardView cvLoyaltyBanner,
      @NonNull AppCompatImageView ivBannerBackground, @NonNull AppCompatTextView tvBannerContent,
      @NonNull AppCompatTextView tvBannerTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cvLoyaltyBanner = cvLoyaltyBanner;
    this.ivBannerBackground = ivBannerBackground;
    this.tvBannerContent = tvBannerContent;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the card itself, which bind needs; any attaching happens
    // below.
    View root = inflater.inflate(R.layout.card_view_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewVipBannerBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.banner_layout;
      // The first failing lookup ends the search, so later IDs are not checked once one is
      // missing.
      LinearLayoutCompat bannerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only among views below
      // rootView; a root of another class throws ClassCastException here.
      MaterialCardView cvLoyaltyBanner = (MaterialCardView) rootView;

      id = R.id.iv_banner_background;
      AppCompatImageView ivBannerBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBackground == null) {
        break missingId;
      }

      id = R.id.tv_banner_content;
      AppCompatTextView tvBannerContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Reached once banner_layout, iv_banner_background, tv_banner_content and tv_banner_title
      // were all found.
      return new CardViewVipBannerBinding((MaterialCardView) rootView, bannerLayout,
          cvLoyaltyBanner, ivBannerBackground, tvBannerContent, tvBannerTitle);
    }
    // id holds the ID whose lookup failed, turned into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
