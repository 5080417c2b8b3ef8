/*
 * Gives typed access to the views of the fragment_loyalty_merge layout, so callers need no
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID, wraps the included app bar in its own AppBarBinding, and only then
 * calls the private constructor, so every field of a returned instance is set. If a child is
 * absent, bind throws a NullPointerException that names the first missing ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * A holder with only final fields whose private constructor is reached only through bind, so each
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentLoyaltyMergeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainContent because bind fills both from the
   * view it receives.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnVipToLoyaltyMerge;

  @NonNull
  public final AppCompatButton btnVipToLoyaltyMergeLearnMore;

  @NonNull
  public final ConstraintLayout constraintLayoutFlxDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutLoyaltyMergeFlxBanner;

  @NonNull
  public final View dividerTop;

  /**
   * Holds a nested binding, not a View, so the app bar's own children are reached through this
   * object.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final AppCompatTextView loyaltyMergeFlxBannerHeaderText;

  @NonNull
  public final ConstraintLayout loyaltyMergeView;

  /**
   * Not found by ID: bind casts the root itself into this field, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ScrollView scrollViewLoyalty;

  @NonNull
  public final AppCompatTextView tvExclusiveEvents;

  @NonNull
  public final AppCompatTextView tvFreeShipping;

  @NonNull
  public final AppCompatTextView tvUniqueRewards;

  @NonNull
  public final AppCompatTextView tvVipToLoyaltyMergeTransitionTitle;

  @NonNull
  public final AppCompatTextView tvVipToLoyaltyTransitionDescription;

  @NonNull
  public final AppCompatTextView tvVipToLoyaltyTransitionNextStepsDescription;

  @NonNull
  public final AppCompatTextView tvVipToLoyaltyTransitionNextStepsTitle;

  /**
   * Stores each argument as is; no null checks are needed here because bind has already broken out
   * on any null lookup before calling this.
   */
  private FragmentLoyaltyMergeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnVipToLoyaltyMerge,
      @NonNull AppCompatButton btnVipToLoyaltyMergeLearnMore,
      @NonNull ConstraintLayout constraintLayoutFlxDetails,
      @NonNull ConstraintLayout constraintLayoutLoyaltyMergeFlxBanner, @NonNull View dividerTop,
      @NonNull AppBarBinding includeAppBar, @NonNull AppCompatTextView loyaltyMergeFlxBannerHeaderText,
      @NonNull ConstraintLayout loyaltyMergeView, @NonNull CoordinatorLayout mainContent,
      @NonNull ScrollView scrollViewLoyalty, @NonNull AppCompatTextView tvExclusiveEvents,
      @NonNull AppCompatTextView tvFreeShipping, @NonNull AppCompatTextView tvUniqueRewards,
      @NonNull AppCompatTextView tvVipToLoyaltyMergeTransitionTitle,
      @NonNull AppCompatTextView tvVipToLoyaltyTransitionDescription,
      @NonNull AppCompatTextView tvVipToLoyaltyTransitionNextStepsDescription,
      @NonNull AppCompatTextView tvVipToLoyaltyTransitionNextStepsTitle) {
    this.rootView = rootView;
    this.btnVipToLoyaltyMerge = btnVipToLoyaltyMerge;
    this.btnVipToLoyaltyMergeLearnMore = btnVipToLoyaltyMergeLearnMore;
    this.constraintLayoutFlxDetails = constraintLayoutFlxDetails;
    this.constraintLayoutLoyaltyMergeFlxBanner = constraintLayoutLoyaltyMergeFlxBanner;
    this.dividerTop = dividerTop;
    this.includeAppBar = includeAppBar;
    this.loyaltyMergeFlxBannerHeaderText = loyaltyMergeFlxBannerHeaderText;
    this.loyaltyMergeView = loyaltyMergeView;
    this.mainContent = mainContent;
    this.scrollViewLoyalty = scrollViewLoyalty;
    this.tvExclusiveEvents = tvExclusiveEvents;
    this.tvFreeShipping = tvFreeShipping;
    this.tvUniqueRewards = tvUniqueRewards;
    this.tvVipToLoyaltyMergeTransitionTitle = tvVipToLoyaltyMergeTransitionTitle;
    this.tvVipToLoyaltyTransitionDescription = tvVipToLoyaltyTransitionDescription;
    this.tvVipToLoyaltyTransitionNextStepsDescription = tvVipToLoyaltyTransitionNextStepsDescription;
    this.tvVipToLoyaltyTransitionNextStepsTitle = tvVipToLoyaltyTransitionNextStepsTitle;
  }

  /**
   * Declared as CoordinatorLayout, narrowing the ViewBinding return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container, and
   * the caller must attach it somewhere.
   */
  @NonNull
  public static FragmentLoyaltyMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done explicitly below, which keeps root the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_merge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a CoordinatorLayout; otherwise the
   * cast into mainContent throws ClassCastException once the lookups before it have succeeded.
   */
  @NonNull
  public static FragmentLoyaltyMergeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out to the throw after the block, and success returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_vip_to_loyalty_merge;
      AppCompatButton btnVipToLoyaltyMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnVipToLoyaltyMerge == null) {
        break missingId;
      }

      id = R.id.btn_vip_to_loyalty_merge_learn_more;
      AppCompatButton btnVipToLoyaltyMergeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnVipToLoyaltyMergeLearnMore == null) {
        break missingId;
      }

      id = R.id.constraint_layout_flx_details;
      ConstraintLayout constraintLayoutFlxDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFlxDetails == null) {
        break missingId;
      }

      id = R.id.constraint_layout_loyalty_merge_flx_banner;
      ConstraintLayout constraintLayoutLoyaltyMergeFlxBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLoyaltyMergeFlxBanner == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. If both divider_top and
      // tv_free_shipping were absent, the four lookups above would succeed, id would be left at
      // divider_top, and only that ID would be reported.
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Wraps the include's root in its generated binding, which is what the includeAppBar field
      // stores instead of the raw View.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.loyalty_merge_flx_banner_header_text;
      AppCompatTextView loyaltyMergeFlxBannerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMergeFlxBannerHeaderText == null) {
        break missingId;
      }

      id = R.id.loyalty_merge_view;
      ConstraintLayout loyaltyMergeView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMergeView == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only below
      // rootView and skips rootView itself.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.scroll_view_loyalty;
      ScrollView scrollViewLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLoyalty == null) {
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

      id = R.id.tv_vip_to_loyalty_merge_transition_title;
      AppCompatTextView tvVipToLoyaltyMergeTransitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipToLoyaltyMergeTransitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_to_loyalty_transition_description;
      AppCompatTextView tvVipToLoyaltyTransitionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVipToLoyaltyTransitionDescription == null) {
        break missingId;
      }

      id = R.id.tv_vip_to_loyalty_transition_next_steps_description;
      AppCompatTextView tvVipToLoyaltyTransitionNextStepsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVipToLoyaltyTransitionNextStepsDescription == null) {
        break missingId;
      }

      id = R.id.tv_vip_to_loyalty_transition_next_steps_title;
      AppCompatTextView tvVipToLoyaltyTransitionNextStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipToLoyaltyTransitionNextStepsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root field,
      // so root and mainContent are one object.
      return new FragmentLoyaltyMergeBinding((CoordinatorLayout) rootView, btnVipToLoyaltyMerge,
          btnVipToLoyaltyMergeLearnMore, constraintLayoutFlxDetails,
          constraintLayoutLoyaltyMergeFlxBanner, dividerTop, binding_includeAppBar,
          loyaltyMergeFlxBannerHeaderText, loyaltyMergeView, mainContent, scrollViewLoyalty,
          tvExclusiveEvents, tvFreeShipping, tvUniqueRewards,
          tvVipToLoyaltyMergeTransitionTitle, tvVipToLoyaltyTransitionDescription,
          tvVipToLoyaltyTransitionNextStepsDescription,
          tvVipToLoyaltyTransitionNextStepsTitle);
    }
    // Turns the numeric ID left in id into its full resource name of the form package:id/entry.
    // With divider_top missing, the message ends in "<package>:id/divider_top" rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked exception instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
