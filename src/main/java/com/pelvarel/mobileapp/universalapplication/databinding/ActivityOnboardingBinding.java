/*
 * Wraps the onboarding layout's root ConstraintLayout and nine of its child views in one immutable
 * holder, so callers reach them through public final fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind; bind can also be called directly on a
 * tree that already exists. bind checks each required id below the root in a fixed order and calls
 * the private constructor only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent id. getRoot returns the same root view that bind received.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnNextNew;

  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final AppCompatButton btnPermissionNew;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Not a looked-up child: bind assigns the root itself here, so this field and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clOnboardingLayout;

  @NonNull
  public final AppCompatImageView ivBannerLogo;

  @NonNull
  public final AppCompatImageView ivBannerLogoNew;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnNextNew,
      @NonNull AppCompatButton btnPermission, @NonNull AppCompatButton btnPermissionNew,
      @NonNull AppCompatButton btnSkip, @NonNull ConstraintLayout clOnboardingLayout,
      @NonNull AppCompatImageView ivBannerLogo, @NonNull AppCompatImageView ivBannerLogoNew,
      @NonNull LinearLayout llDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextNew = btnNextNew;
    this.btnPermission = btnPermission;
    this.btnPermissionNew = btnPermissionNew;
    this.btnSkip = btnSkip;
    this.clOnboardingLayout = clOnboardingLayout;
    this.ivBannerLogo = ivBannerLogo;
    this.ivBannerLogoNew = ivBannerLogoNew;
    this.llDots = llDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, while passing parent still lets LayoutInflater build matching layout params;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id holding the id tried last; for example, if btn_next and btn_next_new are found but
    // btn_permission is not, id is R.id.btn_permission when the block exits.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView and returns null when nothing matches; the cast
      // throws ClassCastException if the view with that id has another type.
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_new;
      AppCompatButton btnNextNew = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNextNew == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      AppCompatButton btnPermission = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_permission_new;
      AppCompatButton btnPermissionNew = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionNew == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The root fills this field; this cast comes after the five button lookups, so a missing
      // button is reported before a root of the wrong type fails with ClassCastException.
      ConstraintLayout clOnboardingLayout = (ConstraintLayout) rootView;

      id = R.id.iv_banner_logo;
      AppCompatImageView ivBannerLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLogo == null) {
        break missingId;
      }

      id = R.id.iv_banner_logo_new;
      AppCompatImageView ivBannerLogoNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLogoNew == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every @NonNull field receives a real
      // view.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnNext, btnNextNew,
          btnPermission, btnPermissionNew, btnSkip, clOnboardingLayout, ivBannerLogo,
          ivBannerLogoNew, llDots, viewPager);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
