/*
 * Binds the loyalty banner shown to non-members in an order summary. It collects two buttons, a
 * nested ConstraintLayout, a logo image and five text views from beneath the root, which is also
 * stored as constraintLayoutNonLoyaltyFlxBanner. Inflation creates the tree and passes the root to
 * bind. bind stores each child's ID in id before looking it up, and exits to the exception path on
 * the first null. The constructor runs only after all nine lookups succeed, so every public field
 * holds a real view.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutLoyaltyOrderSummaryNonMemberBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVipLearnMore;

  @NonNull
  public final AppCompatButton buttonJoinLoyalty;

  @NonNull
  public final ConstraintLayout constraintLayoutFlxDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutNonLoyaltyFlxBanner;

  @NonNull
  public final AppCompatTextView flxBannerHeaderText;

  @NonNull
  public final AppCompatImageView flxLogo;

  @NonNull
  public final AppCompatTextView textViewLoyaltyBannerText;

  @NonNull
  public final AppCompatTextView tvExclusiveEvents;

  @NonNull
  public final AppCompatTextView tvFreeShipping;

  @NonNull
  public final AppCompatTextView tvUniqueRewards;

  private LayoutLoyaltyOrderSummaryNonMemberBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVipLearnMore, @NonNull AppCompatButton buttonJoinLoyalty,
      @NonNull ConstraintLayout constraintLayoutFlxDetails,
      @NonNull ConstraintLayout constraintLayoutNonLoyaltyFlxBanner,
      @NonNull AppCompatTextView flxBannerHeaderText, @NonNull AppCompatImageView flxLogo,
      @NonNull AppCompatTextView textViewLoyaltyBannerText,
      @NonNull AppCompatTextView tvExclusiveEvents, @NonNull AppCompatTextView tvFreeShipping,
      @NonNull AppCompatTextView tvUniqueRewards) {
    this.rootView = rootView;
    this.btnVipLearnMore = btnVipLearnMore;
    this.buttonJoinLoyalty = buttonJoinLoyalty;
    this.constraintLayoutFlxDetails = constraintLayoutFlxDetails;
    this.constraintLayoutNonLoyaltyFlxBanner = constraintLayoutNonLoyaltyFlxBanner;
    this.flxBannerHeaderText = flxBannerHeaderText;
    this.flxLogo = flxLogo;
    this.textViewLoyaltyBannerText = textViewLoyaltyBannerText;
    this.tvExclusiveEvents = tvExclusiveEvents;
    this.tvFreeShipping = tvFreeShipping;
    this.tvUniqueRewards = tvUniqueRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyOrderSummaryNonMemberBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot be resolved into LayoutParams;
    // the view is returned detached, with default sizing once added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyOrderSummaryNonMemberBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // which bind relies on for its cast. The parent still supplies LayoutParams. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_loyalty_order_summary_non_member_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyOrderSummaryNonMemberBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow field order. For example, if button_join_loyalty is missing,
    // btn_vip_learn_more is found first, id then holds button_join_loyalty, and the break leads to
    // an exception naming it.
    missingId: {
      id = R.id.btn_vip_learn_more;
      AppCompatButton btnVipLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnVipLearnMore == null) {
        break missingId;
      }

      id = R.id.button_join_loyalty;
      AppCompatButton buttonJoinLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinLoyalty == null) {
        break missingId;
      }

      id = R.id.constraint_layout_flx_details;
      // This ConstraintLayout is a child, so unlike the root it is located by lookup, and its
      // absence is reported like any other missing view.
      ConstraintLayout constraintLayoutFlxDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFlxDetails == null) {
        break missingId;
      }

      // The root is cast rather than looked up because child lookup skips the root. Since three
      // lookups run before this cast, a missing button or details layout is reported as
      // NullPointerException before a wrong root type could raise ClassCastException.
      ConstraintLayout constraintLayoutNonLoyaltyFlxBanner = (ConstraintLayout) rootView;

      id = R.id.flx_banner_header_text;
      AppCompatTextView flxBannerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (flxBannerHeaderText == null) {
        break missingId;
      }

      // The search covers only descendants of this root, so another layout that reuses the
      // flx_logo ID does not affect this result.
      id = R.id.flx_logo;
      AppCompatImageView flxLogo = ViewBindings.findChildViewById(rootView, id);
      if (flxLogo == null) {
        break missingId;
      }

      id = R.id.text_view_loyalty_banner_text;
      AppCompatTextView textViewLoyaltyBannerText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoyaltyBannerText == null) {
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

      // The root is cast again for rootView, so rootView and constraintLayoutNonLoyaltyFlxBanner
      // refer to one object, while constraintLayoutFlxDetails is the separate nested layout found
      // above.
      return new LayoutLoyaltyOrderSummaryNonMemberBannerBinding((ConstraintLayout) rootView,
          btnVipLearnMore, buttonJoinLoyalty, constraintLayoutFlxDetails,
          constraintLayoutNonLoyaltyFlxBanner, flxBannerHeaderText, flxLogo, textViewLoyaltyBannerText,
          tvExclusiveEvents, tvFreeShipping, tvUniqueRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
