/*
 * Holds typed references to the views of a banner layout that contains a sign-in button, a logo,
 * text and an included benefits section; that section is exposed as its own binding object.
 * inflate loads R.layout.layout_order_summary_flx_cash_discount and calls bind. bind resolves the
 * children by ID in declaration order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise bind passes every reference to the private
 * constructor.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutOrderSummaryFlxCashDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMyaccountGuestSignIn;

  @NonNull
  public final ConstraintLayout clAccountNonFlx;

  /**
   * The same object as the root returned by getRoot; bind casts rootView for this field instead of
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout clNonFlxBanner;

  @NonNull
  public final AppCompatImageView ivFlxRewardsLogo;

  /**
   * Not a plain view but a nested binding wrapping the view found under R.id.layout_flx_benefits.
   * That section's children are reached through this binding, not through this class.
   */
  @NonNull
  public final LayoutFlxBenefitsFlxcashdiscountBinding layoutFlxBenefits;

  @NonNull
  public final AppCompatTextView tvFlxRewardsMembersGet;

  private LayoutOrderSummaryFlxCashDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMyaccountGuestSignIn,
      @NonNull ConstraintLayout clAccountNonFlx, @NonNull ConstraintLayout clNonFlxBanner,
      @NonNull AppCompatImageView ivFlxRewardsLogo,
      @NonNull LayoutFlxBenefitsFlxcashdiscountBinding layoutFlxBenefits,
      @NonNull AppCompatTextView tvFlxRewardsMembersGet) {
    this.rootView = rootView;
    this.btnMyaccountGuestSignIn = btnMyaccountGuestSignIn;
    this.clAccountNonFlx = clAccountNonFlx;
    this.clNonFlxBanner = clNonFlxBanner;
    this.ivFlxRewardsLogo = ivFlxRewardsLogo;
    this.layoutFlxBenefits = layoutFlxBenefits;
    this.tvFlxRewardsMembersGet = tvFlxRewardsMembersGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryFlxCashDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryFlxCashDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot stays false so that bind always receives
    // this layout's own root, and attaching is done by addView.
    View root = inflater.inflate(R.layout.layout_order_summary_flx_cash_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryFlxCashDiscountBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_myaccount_guest_sign_in;
      AppCompatButton btnMyaccountGuestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnMyaccountGuestSignIn == null) {
        break missingId;
      }

      id = R.id.cl_account_non_flx;
      ConstraintLayout clAccountNonFlx = ViewBindings.findChildViewById(rootView, id);
      if (clAccountNonFlx == null) {
        break missingId;
      }

      // This cast comes after two lookups. If the root is not a ConstraintLayout and the sign-in
      // button or the account layout is missing, the NullPointerException for that view is thrown
      // first.
      ConstraintLayout clNonFlxBanner = (ConstraintLayout) rootView;

      id = R.id.iv_flx_rewards_logo;
      AppCompatImageView ivFlxRewardsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxRewardsLogo == null) {
        break missingId;
      }

      id = R.id.layout_flx_benefits;
      // Looked up as a plain View because its class is set by the included layout. The null check
      // must come before the bind call below, so that a missing include is reported under this ID.
      View layoutFlxBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlxBenefits == null) {
        break missingId;
      }
      // Wraps the found include by calling the nested class's static bind, with the include's view
      // as that binding's root.
      LayoutFlxBenefitsFlxcashdiscountBinding binding_layoutFlxBenefits = LayoutFlxBenefitsFlxcashdiscountBinding.bind(layoutFlxBenefits);

      id = R.id.tv_flx_rewards_members_get;
      AppCompatTextView tvFlxRewardsMembersGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsMembersGet == null) {
        break missingId;
      }

      return new LayoutOrderSummaryFlxCashDiscountBinding((ConstraintLayout) rootView,
          btnMyaccountGuestSignIn, clAccountNonFlx, clNonFlxBanner, ivFlxRewardsLogo,
          binding_layoutFlxBenefits, tvFlxRewardsMembersGet);
    }
    // Reached only through a break. It converts the recorded ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
