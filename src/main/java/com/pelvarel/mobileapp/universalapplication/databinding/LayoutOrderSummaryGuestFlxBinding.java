/*
 * Holds typed references to a guest banner layout that has a sign-in button, two text views and an
 * included benefits section wrapped in its own binding. inflate loads
 * R.layout.layout_order_summary_guest_flx and passes the root to bind. bind looks up each required
 * child by ID, throws a NullPointerException naming the first one absent, and otherwise builds the
 * instance through the private constructor. Apart from one text view and the nested binding class,
 * it mirrors the cash discount banner binding's lookup order and failure handling.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutOrderSummaryGuestFlxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMyaccountGuestSignIn;

  @NonNull
  public final ConstraintLayout clAccountNonFlx;

  /**
   * Aliases the root: bind casts rootView for this field, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clNonFlxBanner;

  /**
   * A nested binding built from the view with ID R.id.layout_flx_benefits; that section's children
   * are reached through it.
   */
  @NonNull
  public final LayoutFlxBenefitsBinding layoutFlxBenefits;

  @NonNull
  public final AppCompatTextView tvFlxRewards;

  @NonNull
  public final AppCompatTextView tvFlxRewardsMembersGet;

  private LayoutOrderSummaryGuestFlxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMyaccountGuestSignIn,
      @NonNull ConstraintLayout clAccountNonFlx, @NonNull ConstraintLayout clNonFlxBanner,
      @NonNull LayoutFlxBenefitsBinding layoutFlxBenefits, @NonNull AppCompatTextView tvFlxRewards,
      @NonNull AppCompatTextView tvFlxRewardsMembersGet) {
    this.rootView = rootView;
    this.btnMyaccountGuestSignIn = btnMyaccountGuestSignIn;
    this.clAccountNonFlx = clAccountNonFlx;
    this.clNonFlxBanner = clNonFlxBanner;
    this.layoutFlxBenefits = layoutFlxBenefits;
    this.tvFlxRewards = tvFlxRewards;
    this.tvFlxRewardsMembersGet = tvFlxRewardsMembersGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryGuestFlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryGuestFlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind works on the layout's root rather than on the
    // parent. When attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_order_summary_guest_flx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryGuestFlxBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the missing view.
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

      // The cast requires a ConstraintLayout root and runs only after the first two lookups
      // succeed.
      ConstraintLayout clNonFlxBanner = (ConstraintLayout) rootView;

      id = R.id.layout_flx_benefits;
      // Found as a plain View and null-checked before the bind call below, so a missing include is
      // reported with this ID.
      View layoutFlxBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlxBenefits == null) {
        break missingId;
      }
      // Hands the included view to the nested class's static bind, which becomes that binding's
      // root.
      LayoutFlxBenefitsBinding binding_layoutFlxBenefits = LayoutFlxBenefitsBinding.bind(layoutFlxBenefits);

      id = R.id.tv_flx_rewards;
      AppCompatTextView tvFlxRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewards == null) {
        break missingId;
      }

      id = R.id.tv_flx_rewards_members_get;
      AppCompatTextView tvFlxRewardsMembersGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxRewardsMembersGet == null) {
        break missingId;
      }

      return new LayoutOrderSummaryGuestFlxBinding((ConstraintLayout) rootView,
          btnMyaccountGuestSignIn, clAccountNonFlx, clNonFlxBanner, binding_layoutFlxBenefits,
          tvFlxRewards, tvFlxRewardsMembersGet);
    }
    // Builds the exception message from the resource name of the ID that failed, so the log names
    // the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
