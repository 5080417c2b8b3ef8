/*
 * Connects the fragment_core_flx_rewards layout to typed fields: two FrameLayouts, the root
 * CoordinatorLayout and three included layouts, each held as its own binding object rather than as
 * a view. inflate creates the layout and passes its root to bind. bind finds each view or include
 * root by id beneath the root, wraps each include root with that layout's own bind, and throws a
 * NullPointerException naming the first id it cannot find. Any check on views inside an include is
 * left to that class's bind.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentCoreFlxRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clCoreFlxRewards;

  @NonNull
  public final FrameLayout clTopItems;

  /**
   * Holds a whole binding for an included layout; reach views inside it through its own fields.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem;

  @NonNull
  public final DialogRewardsCardBinding includeDialogRewardsCard;

  @NonNull
  public final ClFlxCashRedemptionPageBinding includeLayoutFlxRedemptionPage;

  @NonNull
  public final FrameLayout rewardsBottomSheet;

  private FragmentCoreFlxRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clCoreFlxRewards, @NonNull FrameLayout clTopItems,
      @NonNull CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem,
      @NonNull DialogRewardsCardBinding includeDialogRewardsCard,
      @NonNull ClFlxCashRedemptionPageBinding includeLayoutFlxRedemptionPage,
      @NonNull FrameLayout rewardsBottomSheet) {
    this.rootView = rootView;
    this.clCoreFlxRewards = clCoreFlxRewards;
    this.clTopItems = clTopItems;
    this.includeCardViewLoadingShimmerItem = includeCardViewLoadingShimmerItem;
    this.includeDialogRewardsCard = includeDialogRewardsCard;
    this.includeLayoutFlxRedemptionPage = includeLayoutFlxRedemptionPage;
    this.rewardsBottomSheet = rewardsBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreFlxRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is inflated unattached and added by hand only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentCoreFlxRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_core_flx_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreFlxRewardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is this view and is cast without a lookup; a root that is not a CoordinatorLayout
      // throws ClassCastException before any id is checked.
      CoordinatorLayout clCoreFlxRewards = (CoordinatorLayout) rootView;

      id = R.id.cl_top_items;
      FrameLayout clTopItems = ViewBindings.findChildViewById(rootView, id);
      if (clTopItems == null) {
        break missingId;
      }

      id = R.id.include_card_view_loading_shimmer_item;
      // Typed only as View, because the include's root is handed straight to the nested bind.
      View includeCardViewLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (includeCardViewLoadingShimmerItem == null) {
        break missingId;
      }
      // Runs as soon as the include's root is found, so an exception from this nested bind comes
      // before the later ids are checked.
      CardViewLoadingShimmerItemBinding binding_includeCardViewLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeCardViewLoadingShimmerItem);

      id = R.id.include_dialog_rewards_card;
      View includeDialogRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (includeDialogRewardsCard == null) {
        break missingId;
      }
      DialogRewardsCardBinding binding_includeDialogRewardsCard = DialogRewardsCardBinding.bind(includeDialogRewardsCard);

      id = R.id.include_layout_flx_redemption_page;
      View includeLayoutFlxRedemptionPage = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFlxRedemptionPage == null) {
        break missingId;
      }
      // Same pattern: find the include's root by its include id, then let its binding class
      // resolve the views inside it.
      ClFlxCashRedemptionPageBinding binding_includeLayoutFlxRedemptionPage = ClFlxCashRedemptionPageBinding.bind(includeLayoutFlxRedemptionPage);

      id = R.id.rewards_bottom_sheet;
      FrameLayout rewardsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBottomSheet == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clCoreFlxRewards, so both refer to one object.
      return new FragmentCoreFlxRewardsBinding((CoordinatorLayout) rootView, clCoreFlxRewards,
          clTopItems, binding_includeCardViewLoadingShimmerItem, binding_includeDialogRewardsCard,
          binding_includeLayoutFlxRedemptionPage, rewardsBottomSheet);
    }
    // Example: if cl_top_items and all three includes are found but rewards_bottom_sheet is not,
    // id holds R.id.rewards_bottom_sheet and the message ends with a name of the form
    // package:id/rewards_bottom_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
