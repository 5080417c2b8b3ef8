/*
 * Gives typed access to the views of the fragment_upcoming_product_pdp layout, so callers can
 * reach them without repeated lookups. Callers get an instance from one of the two inflate
 * methods, which build the view tree from the layout resource, or from bind, when the tree already
 * exists; both inflate paths end in bind. bind finds each view by id under the root and wraps each
 * included sub-layout in its own binding class. It checks every direct lookup for null before
 * handing the results to the private constructor. If any id is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * references stay fixed for the life of the instance and all point into the one tree that was
 * bound.
 */
public final class FragmentUpcomingProductPdpBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind sets it to the same object as
   * clUpcomingPdpRoot: the view passed in, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, which are listed
   * in the layout and not here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnSubmitEntry;

  @NonNull
  public final ConstraintLayout clPdpAlert;

  @NonNull
  public final ConstraintLayout clSelectedWinners;

  @NonNull
  public final ConstraintLayout clTurnOnNotifications;

  @NonNull
  public final ConstraintLayout clUpcomingPdp;

  @NonNull
  public final ConstraintLayout clUpcomingPdpRoot;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all the views it references at
   * once. Which views those are is set in the layout.
   */
  @NonNull
  public final Group clgSubmittedDeadline;

  @NonNull
  public final View dividerEntryOptions;

  @NonNull
  public final AppCompatImageButton ibCloseAlert;

  /**
   * The fields from here through includeUpcomingProductInfo are bindings of included layouts, not
   * views. Reach a view inside an include through its nested binding, for example
   * includeEntryOptions.
   */
  @NonNull
  public final LayoutUpcomingPdpEntryLockedBinding includeEntryLocked;

  @NonNull
  public final LayoutEntryOptionsBinding includeEntryOptions;

  @NonNull
  public final LayoutUpcomingPdpNonLaunchEventBinding includeNonLaunchEvent;

  @NonNull
  public final LayoutPdpAgreementBinding includePdpAgreement;

  @NonNull
  public final LayoutReservationEntryBinding includeReservationYourEntry;

  @NonNull
  public final LayoutUpcomingStoreSearchBinding includeStoreSearch;

  @NonNull
  public final LayoutUpcomingPdpImageBinding includeUpcomingPdpImage;

  @NonNull
  public final LayoutPcorePdpTitleBinding includeUpcomingProductInfo;

  @NonNull
  public final AppCompatImageView ivWarningRed;

  @NonNull
  public final LinearLayoutCompat linearLayoutRemovedCities;

  @NonNull
  public final Space space;

  @NonNull
  public final NestedScrollViewFL svUpcomingPdpRoot;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView tvBulletThisMeans1Entry1;

  @NonNull
  public final AppCompatTextView tvBulletThisMeans2Entry1;

  @NonNull
  public final AppCompatTextView tvBulletThisMeans2Entry2;

  @NonNull
  public final AppCompatTextView tvBulletThisMeans2Entry3;

  @NonNull
  public final AppCompatTextView tvDeadlineDateTime;

  @NonNull
  public final AppCompatTextView tvDeadlineInstructions;

  @NonNull
  public final AppCompatTextView tvDeadlineRestoreInstructions;

  @NonNull
  public final AppCompatTextView tvNumberedTitle1;

  @NonNull
  public final AppCompatTextView tvNumberedTitle2;

  @NonNull
  public final AppCompatTextView tvPickupAnnounce;

  @NonNull
  public final AppCompatTextView tvSelectedWinners;

  @NonNull
  public final AppCompatTextView tvShipAnnounce;

  @NonNull
  public final AppCompatTextView tvThisMeans1;

  @NonNull
  public final AppCompatTextView tvThisMeans1Entry1;

  @NonNull
  public final AppCompatTextView tvThisMeans2;

  @NonNull
  public final AppCompatTextView tvThisMeans2Entry1;

  @NonNull
  public final AppCompatTextView tvThisMeans2Entry2;

  @NonNull
  public final AppCompatTextView tvThisMeans2Entry3;

  @NonNull
  public final AppCompatTextView tvTurnOnNotifications;

  @NonNull
  public final AppCompatTextView tvWarningTitle;

  @NonNull
  public final AppCompatTextView tvYoullGetAllXPoints;

  /**
   * Only assigns; it does no lookups or checks of its own, so the non-null guarantee rests
   * entirely on bind. The argument order in bind must match this parameter list exactly. Many
   * parameters share the type AppCompatTextView, so a swap would still compile and would quietly
   * wire the wrong views to the wrong fields.
   */
  private FragmentUpcomingProductPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnSubmitEntry,
      @NonNull ConstraintLayout clPdpAlert, @NonNull ConstraintLayout clSelectedWinners,
      @NonNull ConstraintLayout clTurnOnNotifications, @NonNull ConstraintLayout clUpcomingPdp,
      @NonNull ConstraintLayout clUpcomingPdpRoot, @NonNull Group clgSubmittedDeadline,
      @NonNull View dividerEntryOptions, @NonNull AppCompatImageButton ibCloseAlert,
      @NonNull LayoutUpcomingPdpEntryLockedBinding includeEntryLocked,
      @NonNull LayoutEntryOptionsBinding includeEntryOptions,
      @NonNull LayoutUpcomingPdpNonLaunchEventBinding includeNonLaunchEvent,
      @NonNull LayoutPdpAgreementBinding includePdpAgreement,
      @NonNull LayoutReservationEntryBinding includeReservationYourEntry,
      @NonNull LayoutUpcomingStoreSearchBinding includeStoreSearch,
      @NonNull LayoutUpcomingPdpImageBinding includeUpcomingPdpImage,
      @NonNull LayoutPcorePdpTitleBinding includeUpcomingProductInfo,
      @NonNull AppCompatImageView ivWarningRed, @NonNull LinearLayoutCompat linearLayoutRemovedCities,
      @NonNull Space space, @NonNull NestedScrollViewFL svUpcomingPdpRoot,
      @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull AppCompatTextView tvBulletThisMeans1Entry1,
      @NonNull AppCompatTextView tvBulletThisMeans2Entry1,
      @NonNull AppCompatTextView tvBulletThisMeans2Entry2,
      @NonNull AppCompatTextView tvBulletThisMeans2Entry3,
      @NonNull AppCompatTextView tvDeadlineDateTime,
      @NonNull AppCompatTextView tvDeadlineInstructions,
      @NonNull AppCompatTextView tvDeadlineRestoreInstructions,
      @NonNull AppCompatTextView tvNumberedTitle1, @NonNull AppCompatTextView tvNumberedTitle2,
      @NonNull AppCompatTextView tvPickupAnnounce, @NonNull AppCompatTextView tvSelectedWinners,
      @NonNull AppCompatTextView tvShipAnnounce, @NonNull AppCompatTextView tvThisMeans1,
      @NonNull AppCompatTextView tvThisMeans1Entry1, @NonNull AppCompatTextView tvThisMeans2,
      @NonNull AppCompatTextView tvThisMeans2Entry1,
      @NonNull AppCompatTextView tvThisMeans2Entry2,
      @NonNull AppCompatTextView tvThisMeans2Entry3,
      @NonNull AppCompatTextView tvTurnOnNotifications, @NonNull AppCompatTextView tvWarningTitle,
      @NonNull AppCompatTextView tvYoullGetAllXPoints) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSubmitEntry = btnSubmitEntry;
    this.clPdpAlert = clPdpAlert;
    this.clSelectedWinners = clSelectedWinners;
    this.clTurnOnNotifications = clTurnOnNotifications;
    this.clUpcomingPdp = clUpcomingPdp;
    this.clUpcomingPdpRoot = clUpcomingPdpRoot;
    this.clgSubmittedDeadline = clgSubmittedDeadline;
    this.dividerEntryOptions = dividerEntryOptions;
    this.ibCloseAlert = ibCloseAlert;
    this.includeEntryLocked = includeEntryLocked;
    this.includeEntryOptions = includeEntryOptions;
    this.includeNonLaunchEvent = includeNonLaunchEvent;
    this.includePdpAgreement = includePdpAgreement;
    this.includeReservationYourEntry = includeReservationYourEntry;
    this.includeStoreSearch = includeStoreSearch;
    this.includeUpcomingPdpImage = includeUpcomingPdpImage;
    this.includeUpcomingProductInfo = includeUpcomingProductInfo;
    this.ivWarningRed = ivWarningRed;
    this.linearLayoutRemovedCities = linearLayoutRemovedCities;
    this.space = space;
    this.svUpcomingPdpRoot = svUpcomingPdpRoot;
    this.swipeContainer = swipeContainer;
    this.tvBulletThisMeans1Entry1 = tvBulletThisMeans1Entry1;
    this.tvBulletThisMeans2Entry1 = tvBulletThisMeans2Entry1;
    this.tvBulletThisMeans2Entry2 = tvBulletThisMeans2Entry2;
    this.tvBulletThisMeans2Entry3 = tvBulletThisMeans2Entry3;
    this.tvDeadlineDateTime = tvDeadlineDateTime;
    this.tvDeadlineInstructions = tvDeadlineInstructions;
    this.tvDeadlineRestoreInstructions = tvDeadlineRestoreInstructions;
    this.tvNumberedTitle1 = tvNumberedTitle1;
    this.tvNumberedTitle2 = tvNumberedTitle2;
    this.tvPickupAnnounce = tvPickupAnnounce;
    this.tvSelectedWinners = tvSelectedWinners;
    this.tvShipAnnounce = tvShipAnnounce;
    this.tvThisMeans1 = tvThisMeans1;
    this.tvThisMeans1Entry1 = tvThisMeans1Entry1;
    this.tvThisMeans2 = tvThisMeans2;
    this.tvThisMeans2Entry1 = tvThisMeans2Entry1;
    this.tvThisMeans2Entry2 = tvThisMeans2Entry2;
    this.tvThisMeans2Entry3 = tvThisMeans2Entry3;
    this.tvTurnOnNotifications = tvTurnOnNotifications;
    this.tvWarningTitle = tvWarningTitle;
    this.tvYoullGetAllXPoints = tvYoullGetAllXPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as clUpcomingPdpRoot. The return type is narrowed from the
    // View declared by ViewBinding, which Java allows as a covariant override.
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Layout parameters on the layout's root element
    // that depend on a parent are therefore not resolved until the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the inflated view, and bind needs the
    // layout's own root. Passing the parent still lets its layout parameters be applied to the
    // root.
    View root = inflater.inflate(R.layout.fragment_upcoming_product_pdp, parent, false);
    // Adding by hand keeps the attach behaviour. parent must be non-null in this case, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking an expected id fails at inflation time
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingProductPdpBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching. When a null result breaks out of the
    // block, id therefore names the missing view. Only the first missing view is reported, since
    // the lookups after it never run. A block that runs to its end always returns, so control
    // reaches the code after the block only through a failed lookup.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null if rootView is not a ViewGroup. The result type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_submit_entry;
      AppCompatButton btnSubmitEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEntry == null) {
        break missingId;
      }

      id = R.id.cl_pdp_alert;
      ConstraintLayout clPdpAlert = ViewBindings.findChildViewById(rootView, id);
      if (clPdpAlert == null) {
        break missingId;
      }

      id = R.id.cl_selected_winners;
      ConstraintLayout clSelectedWinners = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedWinners == null) {
        break missingId;
      }

      id = R.id.cl_turn_on_notifications;
      ConstraintLayout clTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clTurnOnNotifications == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_pdp;
      ConstraintLayout clUpcomingPdp = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingPdp == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, because findChildViewById never matches
      // rootView itself. A root of any other class throws ClassCastException here, after the six
      // lookups above have already run.
      ConstraintLayout clUpcomingPdpRoot = (ConstraintLayout) rootView;

      id = R.id.clg_submitted_deadline;
      Group clgSubmittedDeadline = ViewBindings.findChildViewById(rootView, id);
      if (clgSubmittedDeadline == null) {
        break missingId;
      }

      id = R.id.divider_entry_options;
      View dividerEntryOptions = ViewBindings.findChildViewById(rootView, id);
      if (dividerEntryOptions == null) {
        break missingId;
      }

      id = R.id.ib_close_alert;
      AppCompatImageButton ibCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAlert == null) {
        break missingId;
      }

      id = R.id.include_entry_locked;
      // Included layouts are found as plain View whatever their root class. Each is then passed to
      // its own layout binding's bind, whose result is stored in the matching include field.
      View includeEntryLocked = ViewBindings.findChildViewById(rootView, id);
      if (includeEntryLocked == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore runs even when a later
      // view turns out to be missing and this method throws.
      LayoutUpcomingPdpEntryLockedBinding binding_includeEntryLocked = LayoutUpcomingPdpEntryLockedBinding.bind(includeEntryLocked);

      id = R.id.include_entry_options;
      View includeEntryOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeEntryOptions == null) {
        break missingId;
      }
      LayoutEntryOptionsBinding binding_includeEntryOptions = LayoutEntryOptionsBinding.bind(includeEntryOptions);

      id = R.id.include_non_launch_event;
      View includeNonLaunchEvent = ViewBindings.findChildViewById(rootView, id);
      if (includeNonLaunchEvent == null) {
        break missingId;
      }
      LayoutUpcomingPdpNonLaunchEventBinding binding_includeNonLaunchEvent = LayoutUpcomingPdpNonLaunchEventBinding.bind(includeNonLaunchEvent);

      id = R.id.include_pdp_agreement;
      View includePdpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (includePdpAgreement == null) {
        break missingId;
      }
      LayoutPdpAgreementBinding binding_includePdpAgreement = LayoutPdpAgreementBinding.bind(includePdpAgreement);

      id = R.id.include_reservation_your_entry;
      View includeReservationYourEntry = ViewBindings.findChildViewById(rootView, id);
      if (includeReservationYourEntry == null) {
        break missingId;
      }
      LayoutReservationEntryBinding binding_includeReservationYourEntry = LayoutReservationEntryBinding.bind(includeReservationYourEntry);

      id = R.id.include_store_search;
      View includeStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreSearch == null) {
        break missingId;
      }
      LayoutUpcomingStoreSearchBinding binding_includeStoreSearch = LayoutUpcomingStoreSearchBinding.bind(includeStoreSearch);

      id = R.id.include_upcoming_pdp_image;
      View includeUpcomingPdpImage = ViewBindings.findChildViewById(rootView, id);
      if (includeUpcomingPdpImage == null) {
        break missingId;
      }
      LayoutUpcomingPdpImageBinding binding_includeUpcomingPdpImage = LayoutUpcomingPdpImageBinding.bind(includeUpcomingPdpImage);

      id = R.id.include_upcoming_product_info;
      View includeUpcomingProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeUpcomingProductInfo == null) {
        break missingId;
      }
      LayoutPcorePdpTitleBinding binding_includeUpcomingProductInfo = LayoutPcorePdpTitleBinding.bind(includeUpcomingProductInfo);

      id = R.id.iv_warning_red;
      AppCompatImageView ivWarningRed = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningRed == null) {
        break missingId;
      }

      id = R.id.linear_layout_removed_cities;
      LinearLayoutCompat linearLayoutRemovedCities = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRemovedCities == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_upcoming_pdp_root;
      NestedScrollViewFL svUpcomingPdpRoot = ViewBindings.findChildViewById(rootView, id);
      if (svUpcomingPdpRoot == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_bullet_this_means_1_entry_1;
      AppCompatTextView tvBulletThisMeans1Entry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletThisMeans1Entry1 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_this_means_2_entry_1;
      AppCompatTextView tvBulletThisMeans2Entry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletThisMeans2Entry1 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_this_means_2_entry_2;
      AppCompatTextView tvBulletThisMeans2Entry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletThisMeans2Entry2 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_this_means_2_entry_3;
      AppCompatTextView tvBulletThisMeans2Entry3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletThisMeans2Entry3 == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date_time;
      AppCompatTextView tvDeadlineDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDateTime == null) {
        break missingId;
      }

      id = R.id.tv_deadline_instructions;
      AppCompatTextView tvDeadlineInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineInstructions == null) {
        break missingId;
      }

      id = R.id.tv_deadline_restore_instructions;
      AppCompatTextView tvDeadlineRestoreInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineRestoreInstructions == null) {
        break missingId;
      }

      id = R.id.tv_numbered_title_1;
      AppCompatTextView tvNumberedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberedTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_numbered_title_2;
      AppCompatTextView tvNumberedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberedTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pickup_announce;
      AppCompatTextView tvPickupAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_selected_winners;
      AppCompatTextView tvSelectedWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedWinners == null) {
        break missingId;
      }

      id = R.id.tv_ship_announce;
      AppCompatTextView tvShipAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvShipAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_this_means_1;
      AppCompatTextView tvThisMeans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeans1 == null) {
        break missingId;
      }

      id = R.id.tv_this_means_1_entry_1;
      AppCompatTextView tvThisMeans1Entry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeans1Entry1 == null) {
        break missingId;
      }

      id = R.id.tv_this_means_2;
      AppCompatTextView tvThisMeans2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeans2 == null) {
        break missingId;
      }

      id = R.id.tv_this_means_2_entry_1;
      AppCompatTextView tvThisMeans2Entry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeans2Entry1 == null) {
        break missingId;
      }

      id = R.id.tv_this_means_2_entry_2;
      AppCompatTextView tvThisMeans2Entry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeans2Entry2 == null) {
        break missingId;
      }

      id = R.id.tv_this_means_2_entry_3;
      AppCompatTextView tvThisMeans2Entry3 = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMeans2Entry3 == null) {
        break missingId;
      }

      id = R.id.tv_turn_on_notifications;
      AppCompatTextView tvTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnNotifications == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      AppCompatTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_youll_get_all_XPoints;
      AppCompatTextView tvYoullGetAllXPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvYoullGetAllXPoints == null) {
        break missingId;
      }

      // The cast rootView fills the root parameter and clUpcomingPdpRoot fills its own field, so
      // both fields refer to the same object. The arguments follow the constructor's parameter
      // order one for one.
      return new FragmentUpcomingProductPdpBinding((ConstraintLayout) rootView, barrier,
          btnSubmitEntry, clPdpAlert, clSelectedWinners, clTurnOnNotifications, clUpcomingPdp,
          clUpcomingPdpRoot, clgSubmittedDeadline, dividerEntryOptions, ibCloseAlert,
          binding_includeEntryLocked, binding_includeEntryOptions, binding_includeNonLaunchEvent,
          binding_includePdpAgreement, binding_includeReservationYourEntry,
          binding_includeStoreSearch, binding_includeUpcomingPdpImage,
          binding_includeUpcomingProductInfo, ivWarningRed, linearLayoutRemovedCities, space,
          svUpcomingPdpRoot, swipeContainer, tvBulletThisMeans1Entry1, tvBulletThisMeans2Entry1,
          tvBulletThisMeans2Entry2, tvBulletThisMeans2Entry3, tvDeadlineDateTime,
          tvDeadlineInstructions, tvDeadlineRestoreInstructions, tvNumberedTitle1, tvNumberedTitle2,
          tvPickupAnnounce, tvSelectedWinners, tvShipAnnounce, tvThisMeans1, tvThisMeans1Entry1,
          tvThisMeans2, tvThisMeans2Entry1, tvThisMeans2Entry2, tvThisMeans2Entry3,
          tvTurnOnNotifications, tvWarningTitle, tvYoullGetAllXPoints);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, for example ending in id/tv_warning_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in keeping with the @NonNull return. Example: if
    // btn_submit_entry is absent, the barrier lookup succeeds, then the next lookup breaks out
    // with id set to R.id.btn_submit_entry, and the message ends in id/btn_submit_entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
