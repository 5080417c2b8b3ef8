/*
 * Holds typed references into the shop landing loyalty card: a FrameLayout root containing a
 * ConstraintLayout, a FlexboxLayout, two buttons, two text views, an image and a separator view.
 * Callers obtain an instance through inflate, which inflates the card layout and hands its root to
 * bind, or through bind on an existing tree. bind checks eight child IDs in turn, assigns the root
 * itself to flLoyaltyBanner, and only then calls the private constructor, so a binding never
 * exists with a field unset.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Setting text, listeners or visibility is left to callers through the public fields; the class
 * itself only finds and holds the views.
 */
public final class CardViewShopLandingLoyaltyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnFlxCreateAccount;

  @NonNull
  public final AppCompatButton btnFlxSignIn;

  @NonNull
  public final ConstraintLayout clFlxBanner;

  /**
   * FlexboxLayout comes from the Google flexbox library, so that library must be on the classpath
   * both for this field and for the cast in bind.
   */
  @NonNull
  public final FlexboxLayout fbLoginContainer;

  /**
   * The root FrameLayout under its own name; it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flLoyaltyBanner;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final AppCompatTextView tvFlxDescription;

  @NonNull
  public final AppCompatTextView tvFlxGreeting;

  /**
   * Typed as plain View, so bind accepts any view class with the v_separator ID and needs no cast.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so the non-null guarantee on each field rests on the checks in bind.
   */
  private CardViewShopLandingLoyaltyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnFlxCreateAccount, @NonNull AppCompatButton btnFlxSignIn,
      @NonNull ConstraintLayout clFlxBanner, @NonNull FlexboxLayout fbLoginContainer,
      @NonNull FrameLayout flLoyaltyBanner, @NonNull AppCompatImageView ivChevronRight,
      @NonNull AppCompatTextView tvFlxDescription, @NonNull AppCompatTextView tvFlxGreeting,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnFlxCreateAccount = btnFlxCreateAccount;
    this.btnFlxSignIn = btnFlxSignIn;
    this.clFlxBanner = clFlxBanner;
    this.fbLoginContainer = fbLoginContainer;
    this.flLoyaltyBanner = flLoyaltyBanner;
    this.ivChevronRight = ivChevronRight;
    this.tvFlxDescription = tvFlxDescription;
    this.tvFlxGreeting = tvFlxGreeting;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewShopLandingLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewShopLandingLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root itself, which bind casts;
    // a parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.card_view_shop_landing_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewShopLandingLoyaltyBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, with the root placed at
      // flLoyaltyBanner; that order, not screen position, decides which ID is reported when
      // several are missing.
      id = R.id.btn_flx_create_account;
      AppCompatButton btnFlxCreateAccount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_flx_sign_in;
      AppCompatButton btnFlxSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFlxSignIn == null) {
        break missingId;
      }

      id = R.id.cl_flx_banner;
      ConstraintLayout clFlxBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFlxBanner == null) {
        break missingId;
      }

      id = R.id.fb_login_container;
      FlexboxLayout fbLoginContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (fbLoginContainer == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById only searches below rootView; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout flLoyaltyBanner = (FrameLayout) rootView;

      id = R.id.iv_chevron_right;
      AppCompatImageView ivChevronRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.tv_flx_description;
      AppCompatTextView tvFlxDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxDescription == null) {
        break missingId;
      }

      id = R.id.tv_flx_greeting;
      AppCompatTextView tvFlxGreeting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlxGreeting == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Nested views are found too, since findChildViewById searches the whole subtree of each
      // child of rootView, not just direct children.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new CardViewShopLandingLoyaltyBinding((FrameLayout) rootView, btnFlxCreateAccount,
          btnFlxSignIn, clFlxBanner, fbLoginContainer, flLoyaltyBanner, ivChevronRight,
          tvFlxDescription, tvFlxGreeting, vSeparator);
    }
    // id still carries the failed lookup's ID, so the message names, say, v_separator if only that
    // one was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
