/*
 * Binds the account creation loyalty banner layout, whose root is a MaterialCardView, to its
 * button, inner container, dividers, logo and three text views. inflate creates the view tree and
 * bind looks up each child in turn. bind returns a binding only when every child is present, and
 * otherwise throws NullPointerException with the missing ID's resource name. The root is held
 * twice, as rootView and as createAccountJoinFlxCardView.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutCreateAccountBannerLoyaltyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnFlxLearnMore;

  @NonNull
  public final ConstraintLayout clJoinFlx;

  @NonNull
  public final MaterialCardView createAccountJoinFlxCardView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView flxLogo;

  @NonNull
  public final AppCompatTextView tvExclusiveEvents;

  @NonNull
  public final AppCompatTextView tvFreeShipping;

  @NonNull
  public final AppCompatTextView tvUniqueRewards;

  private LayoutCreateAccountBannerLoyaltyBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnFlxLearnMore, @NonNull ConstraintLayout clJoinFlx,
      @NonNull MaterialCardView createAccountJoinFlxCardView, @NonNull View divider2,
      @NonNull View dividerTop, @NonNull AppCompatImageView flxLogo,
      @NonNull AppCompatTextView tvExclusiveEvents, @NonNull AppCompatTextView tvFreeShipping,
      @NonNull AppCompatTextView tvUniqueRewards) {
    this.rootView = rootView;
    this.btnFlxLearnMore = btnFlxLearnMore;
    this.clJoinFlx = clJoinFlx;
    this.createAccountJoinFlxCardView = createAccountJoinFlxCardView;
    this.divider2 = divider2;
    this.dividerTop = dividerTop;
    this.flxLogo = flxLogo;
    this.tvExclusiveEvents = tvExclusiveEvents;
    this.tvFreeShipping = tvFreeShipping;
    this.tvUniqueRewards = tvUniqueRewards;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAccountBannerLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateAccountBannerLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes the root's layout params, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_create_account_banner_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateAccountBannerLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root cast is not the first step: two child lookups come before it, so a missing
      // btn_flx_learn_more is reported even when the root has the wrong type.
      id = R.id.btn_flx_learn_more;
      AppCompatButton btnFlxLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxLearnMore == null) {
        break missingId;
      }

      id = R.id.cl_join_flx;
      ConstraintLayout clJoinFlx = ViewBindings.findChildViewById(rootView, id);
      if (clJoinFlx == null) {
        break missingId;
      }

      // The root itself becomes createAccountJoinFlxCardView; the cast throws ClassCastException
      // if the layout root is not a MaterialCardView, and it leaves id holding R.id.cl_join_flx
      // from the step before.
      MaterialCardView createAccountJoinFlxCardView = (MaterialCardView) rootView;

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The order summary layout also uses the flx_logo ID, but findChildViewById searches only
      // under this rootView, so the two lookups do not interfere.
      id = R.id.flx_logo;
      AppCompatImageView flxLogo = ViewBindings.findChildViewById(rootView, id);
      if (flxLogo == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_events;
      AppCompatTextView tvExclusiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveEvents == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      AppCompatTextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_unique_rewards;
      AppCompatTextView tvUniqueRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueRewards == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; this cast repeats the one made for
      // createAccountJoinFlxCardView, so both fields hold the same object.
      return new LayoutCreateAccountBannerLoyaltyBinding((MaterialCardView) rootView, btnFlxLearnMore,
          clJoinFlx, createAccountJoinFlxCardView, divider2, dividerTop, flxLogo, tvExclusiveEvents,
          tvFreeShipping, tvUniqueRewards);
    }
    // The name comes from the last ID assigned before the break; for example, it is
    // R.id.divider_top when that divider is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
