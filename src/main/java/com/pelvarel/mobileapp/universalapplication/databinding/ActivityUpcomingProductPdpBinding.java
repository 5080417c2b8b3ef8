/*
 * Binds the activity_upcoming_product_pdp layout to typed fields. These are a content FrameLayout,
 * the included app bar, an InfoCard, an app logo image and a ShimmerFrameLayout. inflate builds
 * the tree and passes its root to bind. bind looks up each required child in a fixed order and
 * wraps the include in an AppBarBinding. Only when all are present does it return the binding. The
 * root must be a ConstraintLayout and is exposed by getRoot() and as clRootPdp. The first missing
 * child ends binding with a NullPointerException naming it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpcomingProductPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRootPdp;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The included app bar's inner views are reached through this nested binding.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final InfoCard infoCard;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityUpcomingProductPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootPdp, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar, @NonNull InfoCard infoCard,
      @NonNull AppCompatImageView ivAppLogo, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.clRootPdp = clRootPdp;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
    this.infoCard = infoCard;
    this.ivAppLogo = ivAppLogo;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params. addView below
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upcoming_product_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingProductPdpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException first.
      ConstraintLayout clRootPdp = (ConstraintLayout) rootView;

      // Lookups run fl_content, include_app_bar, info_card, iv_app_logo, shimmer_view_container.
      // id is reassigned each time, so the throw names the earliest missing one; with info_card
      // and iv_app_logo both absent, info_card is reported.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Any exception from this nested bind escapes before info_card and the later views are
      // checked.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.info_card;
      InfoCard infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // All five children were found, so every field of the returned binding is set.
      return new ActivityUpcomingProductPdpBinding((ConstraintLayout) rootView, clRootPdp, flContent,
          binding_includeAppBar, infoCard, ivAppLogo, shimmerViewContainer);
    }
    // The full resource name is used, so a missing shimmer container gives a message ending in
    // ":id/shimmer_view_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
