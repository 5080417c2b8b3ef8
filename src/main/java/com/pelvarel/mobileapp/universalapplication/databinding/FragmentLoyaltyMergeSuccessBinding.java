/*
 * Gives typed access to the views of the fragment_loyalty_merge_success layout, so callers do not
 * repeat id lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each required child by id, binds the app bar and the four perks cards through their own
 * binding classes, and only then calls the private constructor. If a view is absent, the search
 * stops and an exception names that view. All fifteen public fields are final and set once, so an
 * instance never holds a partial set of references.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyMergeSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as mainContent, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding includeAppBar;

  /**
   * The four perks fields share one binding type. Each comes from a separate
   * CardViewFlxPerksBinding.bind call on the view found under its own include id.
   */
  @NonNull
  public final CardViewFlxPerksBinding includeFlxPerksFreeShipping;

  @NonNull
  public final CardViewFlxPerksBinding includeFlxPerksHeadStarts;

  @NonNull
  public final CardViewFlxPerksBinding includeFlxPerksSpecialMemberSales;

  @NonNull
  public final CardViewFlxPerksBinding includeFlxPerksWelcomePoints;

  @NonNull
  public final ConstraintLayout loyaltyMergeView;

  /**
   * No lookup fills this field: it is rootView itself, cast in bind, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ScrollView scrollViewLoyalty;

  @NonNull
  public final AppCompatTextView tvMergeSuccessFlxMembershipRules;

  @NonNull
  public final AppCompatTextView tvMergeSuccessFlxMembershipStatus;

  @NonNull
  public final AppCompatTextView tvMergeSuccessFlxMembershipStatusDescription;

  @NonNull
  public final AppCompatTextView tvMergeSuccessFlxMembershipSubheader;

  @NonNull
  public final AppCompatTextView tvMergeSuccessFlxMembershipTitle;

  @NonNull
  public final AppCompatTextView tvMergeSuccessFlxMergeInfo;

  @NonNull
  public final AppCompatTextView tvMergeSuccessWelcomeToFlxTitle;

  /**
   * Private, so instances come only from bind, after every reference has been found. It stores the
   * values without further checks.
   */
  private FragmentLoyaltyMergeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding includeAppBar,
      @NonNull CardViewFlxPerksBinding includeFlxPerksFreeShipping,
      @NonNull CardViewFlxPerksBinding includeFlxPerksHeadStarts,
      @NonNull CardViewFlxPerksBinding includeFlxPerksSpecialMemberSales,
      @NonNull CardViewFlxPerksBinding includeFlxPerksWelcomePoints,
      @NonNull ConstraintLayout loyaltyMergeView, @NonNull ConstraintLayout mainContent,
      @NonNull ScrollView scrollViewLoyalty,
      @NonNull AppCompatTextView tvMergeSuccessFlxMembershipRules,
      @NonNull AppCompatTextView tvMergeSuccessFlxMembershipStatus,
      @NonNull AppCompatTextView tvMergeSuccessFlxMembershipStatusDescription,
      @NonNull AppCompatTextView tvMergeSuccessFlxMembershipSubheader,
      @NonNull AppCompatTextView tvMergeSuccessFlxMembershipTitle,
      @NonNull AppCompatTextView tvMergeSuccessFlxMergeInfo,
      @NonNull AppCompatTextView tvMergeSuccessWelcomeToFlxTitle) {
    this.rootView = rootView;
    this.includeAppBar = includeAppBar;
    this.includeFlxPerksFreeShipping = includeFlxPerksFreeShipping;
    this.includeFlxPerksHeadStarts = includeFlxPerksHeadStarts;
    this.includeFlxPerksSpecialMemberSales = includeFlxPerksSpecialMemberSales;
    this.includeFlxPerksWelcomePoints = includeFlxPerksWelcomePoints;
    this.loyaltyMergeView = loyaltyMergeView;
    this.mainContent = mainContent;
    this.scrollViewLoyalty = scrollViewLoyalty;
    this.tvMergeSuccessFlxMembershipRules = tvMergeSuccessFlxMembershipRules;
    this.tvMergeSuccessFlxMembershipStatus = tvMergeSuccessFlxMembershipStatus;
    this.tvMergeSuccessFlxMembershipStatusDescription = tvMergeSuccessFlxMembershipStatusDescription;
    this.tvMergeSuccessFlxMembershipSubheader = tvMergeSuccessFlxMembershipSubheader;
    this.tvMergeSuccessFlxMembershipTitle = tvMergeSuccessFlxMembershipTitle;
    this.tvMergeSuccessFlxMergeInfo = tvMergeSuccessFlxMergeInfo;
    this.tvMergeSuccessWelcomeToFlxTitle = tvMergeSuccessWelcomeToFlxTitle;
  }

  /**
   * Returns the outer ConstraintLayout, the same object as mainContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Without a parent, the layout_ attributes
   * on the root element get no parent layout params to apply to.
   */
  @NonNull
  public static FragmentLoyaltyMergeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyMergeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done below with addView. This keeps root as the inflated layout rather than the parent
    // that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_loyalty_merge_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Binding happens after the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view. rootView must be a ConstraintLayout that contains every id
   * below, or an exception is thrown.
   */
  @NonNull
  public static FragmentLoyaltyMergeSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup and leaves the block on null, so only the first missing
    // view in this order is reported. For example, if include_app_bar is found but
    // include_flx_perks_free_shipping is not, id keeps R.id.include_flx_perks_free_shipping, the
    // search stops, and the later ids are never checked.
    missingId: {
      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to AppBarBinding.bind. Views inside the
      // include are that method's concern, not this block's.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.include_flx_perks_free_shipping;
      View includeFlxPerksFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxPerksFreeShipping == null) {
        break missingId;
      }
      // The same pattern repeats for each perks card. A missing card view breaks out before its
      // binding is created.
      CardViewFlxPerksBinding binding_includeFlxPerksFreeShipping = CardViewFlxPerksBinding.bind(includeFlxPerksFreeShipping);

      id = R.id.include_flx_perks_head_starts;
      View includeFlxPerksHeadStarts = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxPerksHeadStarts == null) {
        break missingId;
      }
      CardViewFlxPerksBinding binding_includeFlxPerksHeadStarts = CardViewFlxPerksBinding.bind(includeFlxPerksHeadStarts);

      id = R.id.include_flx_perks_special_member_sales;
      View includeFlxPerksSpecialMemberSales = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxPerksSpecialMemberSales == null) {
        break missingId;
      }
      CardViewFlxPerksBinding binding_includeFlxPerksSpecialMemberSales = CardViewFlxPerksBinding.bind(includeFlxPerksSpecialMemberSales);

      id = R.id.include_flx_perks_welcome_points;
      View includeFlxPerksWelcomePoints = ViewBindings.findChildViewById(rootView, id);
      if (includeFlxPerksWelcomePoints == null) {
        break missingId;
      }
      CardViewFlxPerksBinding binding_includeFlxPerksWelcomePoints = CardViewFlxPerksBinding.bind(includeFlxPerksWelcomePoints);

      id = R.id.loyalty_merge_view;
      // The casts assume the layout's view classes. A view with this id but another class causes a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout loyaltyMergeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMergeView == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so there is no lookup or null check. If rootView is
      // not a ConstraintLayout, this cast fails, but only after the earlier views were all found.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.scroll_view_loyalty;
      ScrollView scrollViewLoyalty = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_flx_membership_rules;
      AppCompatTextView tvMergeSuccessFlxMembershipRules = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessFlxMembershipRules == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_flx_membership_status;
      AppCompatTextView tvMergeSuccessFlxMembershipStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessFlxMembershipStatus == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_flx_membership_status_description;
      AppCompatTextView tvMergeSuccessFlxMembershipStatusDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessFlxMembershipStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_flx_membership_subheader;
      AppCompatTextView tvMergeSuccessFlxMembershipSubheader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessFlxMembershipSubheader == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_flx_membership_title;
      AppCompatTextView tvMergeSuccessFlxMembershipTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessFlxMembershipTitle == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_flx_merge_info;
      AppCompatTextView tvMergeSuccessFlxMergeInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessFlxMergeInfo == null) {
        break missingId;
      }

      id = R.id.tv_merge_success_welcome_to_flx_title;
      AppCompatTextView tvMergeSuccessWelcomeToFlxTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSuccessWelcomeToFlxTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // giving the same object as mainContent.
      return new FragmentLoyaltyMergeSuccessBinding((ConstraintLayout) rootView, binding_includeAppBar,
          binding_includeFlxPerksFreeShipping, binding_includeFlxPerksHeadStarts,
          binding_includeFlxPerksSpecialMemberSales, binding_includeFlxPerksWelcomePoints,
          loyaltyMergeView, mainContent, scrollViewLoyalty, tvMergeSuccessFlxMembershipRules,
          tvMergeSuccessFlxMembershipStatus, tvMergeSuccessFlxMembershipStatusDescription,
          tvMergeSuccessFlxMembershipSubheader, tvMergeSuccessFlxMembershipTitle,
          tvMergeSuccessFlxMergeInfo, tvMergeSuccessWelcomeToFlxTitle);
    }
    // getResourceName turns the saved int id into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. The caller gets an exception, never a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
