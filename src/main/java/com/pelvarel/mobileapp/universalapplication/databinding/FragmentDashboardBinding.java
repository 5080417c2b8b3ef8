/*
 * Holds typed references to the views of the fragment_dashboard layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves each child by id, wraps the two loyalty banner includes in their own binding
 * classes, and hands everything to the private constructor. A binding exists only if every
 * required view was found; otherwise bind throws a NullPointerException naming the first absent
 * id. All fields are final and set once, so they keep pointing at the views present when bind ran.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clMyAccountParentLayout;

  @NonNull
  public final MaterialCardView cvDashboardMenu;

  /**
   * This and the next field are nested bindings rather than raw views, so the banner layouts'
   * children are reached through them.
   */
  @NonNull
  public final CardViewLoyaltyDashboardBannerLoyaltyBinding cvLoyaltyDashboardBanner;

  @NonNull
  public final CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding cvLoyaltyDashboardBannerFlxRevamp;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvDashboardMenu;

  @NonNull
  public final RecyclerView rvDashboardMenuRevampFlx;

  @NonNull
  public final ScrollView svMyAccount;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContent, @NonNull ConstraintLayout clMyAccountParentLayout,
      @NonNull MaterialCardView cvDashboardMenu,
      @NonNull CardViewLoyaltyDashboardBannerLoyaltyBinding cvLoyaltyDashboardBanner,
      @NonNull CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding cvLoyaltyDashboardBannerFlxRevamp,
      @NonNull View divider, @NonNull RecyclerView rvDashboardMenu,
      @NonNull RecyclerView rvDashboardMenuRevampFlx, @NonNull ScrollView svMyAccount) {
    this.rootView = rootView;
    this.clMainContent = clMainContent;
    this.clMyAccountParentLayout = clMyAccountParentLayout;
    this.cvDashboardMenu = cvDashboardMenu;
    this.cvLoyaltyDashboardBanner = cvLoyaltyDashboardBanner;
    this.cvLoyaltyDashboardBannerFlxRevamp = cvLoyaltyDashboardBannerFlxRevamp;
    this.divider = divider;
    this.rvDashboardMenu = rvDashboardMenu;
    this.rvDashboardMenuRevampFlx = rvDashboardMenuRevampFlx;
    this.svMyAccount = svMyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // three-argument form should be used when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to the
    // parent without adding the view; the add happens below, and a true attachToParent requires a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // clMainContent is the root itself, which a lookup among the root's children would not
      // return, so it is cast instead; a root that is not a ConstraintLayout throws
      // ClassCastException here before any lookup.
      ConstraintLayout clMainContent = (ConstraintLayout) rootView;

      id = R.id.cl_my_account_parent_layout;
      ConstraintLayout clMyAccountParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMyAccountParentLayout == null) {
        break missingId;
      }

      id = R.id.cv_dashboard_menu;
      MaterialCardView cvDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardMenu == null) {
        break missingId;
      }

      id = R.id.cv_loyalty_dashboard_banner;
      View cvLoyaltyDashboardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvLoyaltyDashboardBanner == null) {
        break missingId;
      }
      // The included layout's root view goes to the banner's own binding class, which resolves the
      // views inside that layout.
      CardViewLoyaltyDashboardBannerLoyaltyBinding binding_cvLoyaltyDashboardBanner = CardViewLoyaltyDashboardBannerLoyaltyBinding.bind(cvLoyaltyDashboardBanner);

      id = R.id.cv_loyalty_dashboard_banner_flx_revamp;
      View cvLoyaltyDashboardBannerFlxRevamp = ViewBindings.findChildViewById(rootView, id);
      if (cvLoyaltyDashboardBannerFlxRevamp == null) {
        break missingId;
      }
      CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding binding_cvLoyaltyDashboardBannerFlxRevamp = CardViewLoyaltyDashboardBannerLoyaltyFlxRevampBinding.bind(cvLoyaltyDashboardBannerFlxRevamp);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_dashboard_menu;
      RecyclerView rvDashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardMenu == null) {
        break missingId;
      }

      id = R.id.rv_dashboard_menu_revamp_flx;
      RecyclerView rvDashboardMenuRevampFlx = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardMenuRevampFlx == null) {
        break missingId;
      }

      id = R.id.sv_my_account;
      ScrollView svMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (svMyAccount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since several share a type and a
      // swap would still compile.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, clMainContent,
          clMyAccountParentLayout, cvDashboardMenu, binding_cvLoyaltyDashboardBanner,
          binding_cvLoyaltyDashboardBannerFlxRevamp, divider, rvDashboardMenu,
          rvDashboardMenuRevampFlx, svMyAccount);
    }
    // Reached only by a break, so id still holds the last id tried; if both divider and
    // sv_my_account are absent, the message names divider, because lookups run in the order
    // written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
