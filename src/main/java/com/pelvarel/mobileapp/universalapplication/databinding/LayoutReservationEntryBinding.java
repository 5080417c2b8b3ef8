/*
 * Gives typed access to every view in the reservation entry layout, so callers avoid repeated id
 * lookups and casts. Either inflate method builds the view tree from
 * R.layout.layout_reservation_entry and passes its root to bind. bind looks up each child by id,
 * casts it to its declared type and wraps the two included sub-layouts in their own binding types.
 * If any required view is absent, bind throws a NullPointerException naming the id, so callers get
 * either a complete binding or none. Every field is final and is set once by the private
 * constructor, which only bind calls.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this layout's outer view
 * through getRoot without knowing the concrete class.
 */
public final class LayoutReservationEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same object that it casts for
   * clReservationEntry, so this field and clReservationEntry always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which positions views against the farthest edge of the views it
   * references; it is held here so its referenced ids can be changed at runtime.
   */
  @NonNull
  public final Barrier barrierProductInfo;

  @NonNull
  public final AppCompatButton btnAddMoreHeadStarts;

  @NonNull
  public final AppCompatButton btnAddMoreXtraBoosts;

  @NonNull
  public final AppCompatButton btnJoinFlx;

  /**
   * Not a view but a nested binding. It is built by handing the view found under
   * card_view_shimmer_root_cart_item_product_info to CardViewLoadingShimmerItemBinding.bind, so
   * views inside that included layout are reached through this object's own fields.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cardViewShimmerRootCartItemProductInfo;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout clQrRoot;

  /**
   * Unlike the other ConstraintLayout fields, this one is not found by id. It is the root passed
   * to bind, cast in place, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clReservationEntry;

  @NonNull
  public final ConstraintLayout clShoeSize;

  @NonNull
  public final ConstraintLayout clXtraboostsAdded;

  /**
   * ConstraintLayout Group fields apply one visibility or elevation setting to every view they
   * reference. Hiding a group hides all of its members at once, so setting visibility on a single
   * member can be overridden by its group.
   */
  @NonNull
  public final Group clgHeadStartsAvailable;

  @NonNull
  public final Group clgIdRequired;

  @NonNull
  public final Group clgShipToMe;

  @NonNull
  public final Group clgStorePickup;

  @NonNull
  public final MaterialCardView cvHeadStarts;

  @NonNull
  public final MaterialCardView cvProductInfo;

  @NonNull
  public final MaterialCardView cvQrCode;

  @NonNull
  public final MaterialCardView cvXtraBoostsAdded;

  /**
   * Typed as plain View because bind applies no cast to it, so any View subclass in the layout
   * under divider_entry is accepted.
   */
  @NonNull
  public final View dividerEntry;

  @NonNull
  public final FrameLayout flShimmerProductInfo;

  /**
   * Nested binding for an included layout. It is built the same way as the shimmer binding, from
   * the view found under include_ship_to_me_action.
   */
  @NonNull
  public final LayoutShipToMeBinding includeShipToMeAction;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Declared as an AppCompatImageButton, so the view under iv_head_starts_icon must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageButton ivHeadStartsIcon;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Only located here. No adapter or layout manager is attached, so the list shows nothing until
   * the caller provides them.
   */
  @NonNull
  public final RecyclerView rvStorePickupList;

  @NonNull
  public final AppCompatTextView tvEntryCardTitle;

  @NonNull
  public final AppCompatTextView tvErrorEntryCanceled;

  @NonNull
  public final AppCompatTextView tvErrorPickUpStoreUnavailable;

  @NonNull
  public final AppCompatTextView tvErrorSelectStores;

  @NonNull
  public final AppCompatTextView tvErrorSizeRemoved;

  @NonNull
  public final AppCompatTextView tvHeadStartsAdded;

  @NonNull
  public final AppCompatTextView tvHeadStartsAvailable;

  @NonNull
  public final AppCompatTextView tvIdRequired;

  @NonNull
  public final AppCompatTextView tvIdRequiredInfo;

  @NonNull
  public final AppCompatTextView tvJoinFlxHeadStarts;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumberHeadStartsAdded;

  @NonNull
  public final AppCompatTextView tvNumberHeadStartsAvailable;

  @NonNull
  public final AppCompatTextView tvNumberXtraBoostsAdded;

  @NonNull
  public final AppCompatTextView tvPickUpStatus;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductColor;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvShipStatus;

  @NonNull
  public final AppCompatTextView tvShipToMeTitle;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeLabel;

  @NonNull
  public final AppCompatTextView tvStorePickupAt;

  @NonNull
  public final AppCompatTextView tvStorePickupTitle;

  @NonNull
  public final AppCompatTextView tvToggleQrCode;

  @NonNull
  public final AppCompatTextView tvXtraBoostsAdded;

  private LayoutReservationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierProductInfo, @NonNull AppCompatButton btnAddMoreHeadStarts,
      @NonNull AppCompatButton btnAddMoreXtraBoosts, @NonNull AppCompatButton btnJoinFlx,
      @NonNull CardViewLoadingShimmerItemBinding cardViewShimmerRootCartItemProductInfo,
      @NonNull ConstraintLayout clProductInfo, @NonNull ConstraintLayout clQrRoot,
      @NonNull ConstraintLayout clReservationEntry, @NonNull ConstraintLayout clShoeSize,
      @NonNull ConstraintLayout clXtraboostsAdded, @NonNull Group clgHeadStartsAvailable,
      @NonNull Group clgIdRequired, @NonNull Group clgShipToMe, @NonNull Group clgStorePickup,
      @NonNull MaterialCardView cvHeadStarts, @NonNull MaterialCardView cvProductInfo,
      @NonNull MaterialCardView cvQrCode, @NonNull MaterialCardView cvXtraBoostsAdded,
      @NonNull View dividerEntry, @NonNull FrameLayout flShimmerProductInfo,
      @NonNull LayoutShipToMeBinding includeShipToMeAction, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageButton ivHeadStartsIcon, @NonNull AppCompatImageView ivProductImage,
      @NonNull AppCompatImageView ivQrCode, @NonNull RecyclerView rvStorePickupList,
      @NonNull AppCompatTextView tvEntryCardTitle, @NonNull AppCompatTextView tvErrorEntryCanceled,
      @NonNull AppCompatTextView tvErrorPickUpStoreUnavailable,
      @NonNull AppCompatTextView tvErrorSelectStores, @NonNull AppCompatTextView tvErrorSizeRemoved,
      @NonNull AppCompatTextView tvHeadStartsAdded,
      @NonNull AppCompatTextView tvHeadStartsAvailable, @NonNull AppCompatTextView tvIdRequired,
      @NonNull AppCompatTextView tvIdRequiredInfo, @NonNull AppCompatTextView tvJoinFlxHeadStarts,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumberHeadStartsAdded,
      @NonNull AppCompatTextView tvNumberHeadStartsAvailable,
      @NonNull AppCompatTextView tvNumberXtraBoostsAdded, @NonNull AppCompatTextView tvPickUpStatus,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProductColor,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvShipStatus,
      @NonNull AppCompatTextView tvShipToMeTitle, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvSizeLabel, @NonNull AppCompatTextView tvStorePickupAt,
      @NonNull AppCompatTextView tvStorePickupTitle, @NonNull AppCompatTextView tvToggleQrCode,
      @NonNull AppCompatTextView tvXtraBoostsAdded) {
    // Each argument is stored as given, with no copying or checks. The order of these assignments
    // has no effect because none of them reads another field.
    this.rootView = rootView;
    this.barrierProductInfo = barrierProductInfo;
    this.btnAddMoreHeadStarts = btnAddMoreHeadStarts;
    this.btnAddMoreXtraBoosts = btnAddMoreXtraBoosts;
    this.btnJoinFlx = btnJoinFlx;
    this.cardViewShimmerRootCartItemProductInfo = cardViewShimmerRootCartItemProductInfo;
    this.clProductInfo = clProductInfo;
    this.clQrRoot = clQrRoot;
    this.clReservationEntry = clReservationEntry;
    this.clShoeSize = clShoeSize;
    this.clXtraboostsAdded = clXtraboostsAdded;
    this.clgHeadStartsAvailable = clgHeadStartsAvailable;
    this.clgIdRequired = clgIdRequired;
    this.clgShipToMe = clgShipToMe;
    this.clgStorePickup = clgStorePickup;
    this.cvHeadStarts = cvHeadStarts;
    this.cvProductInfo = cvProductInfo;
    this.cvQrCode = cvQrCode;
    this.cvXtraBoostsAdded = cvXtraBoostsAdded;
    this.dividerEntry = dividerEntry;
    this.flShimmerProductInfo = flShimmerProductInfo;
    this.includeShipToMeAction = includeShipToMeAction;
    this.ivArrow = ivArrow;
    this.ivHeadStartsIcon = ivHeadStartsIcon;
    this.ivProductImage = ivProductImage;
    this.ivQrCode = ivQrCode;
    this.rvStorePickupList = rvStorePickupList;
    this.tvEntryCardTitle = tvEntryCardTitle;
    this.tvErrorEntryCanceled = tvErrorEntryCanceled;
    this.tvErrorPickUpStoreUnavailable = tvErrorPickUpStoreUnavailable;
    this.tvErrorSelectStores = tvErrorSelectStores;
    this.tvErrorSizeRemoved = tvErrorSizeRemoved;
    this.tvHeadStartsAdded = tvHeadStartsAdded;
    this.tvHeadStartsAvailable = tvHeadStartsAvailable;
    this.tvIdRequired = tvIdRequired;
    this.tvIdRequiredInfo = tvIdRequiredInfo;
    this.tvJoinFlxHeadStarts = tvJoinFlxHeadStarts;
    this.tvName = tvName;
    this.tvNumberHeadStartsAdded = tvNumberHeadStartsAdded;
    this.tvNumberHeadStartsAvailable = tvNumberHeadStartsAvailable;
    this.tvNumberXtraBoostsAdded = tvNumberXtraBoostsAdded;
    this.tvPickUpStatus = tvPickUpStatus;
    this.tvPrice = tvPrice;
    this.tvProductColor = tvProductColor;
    this.tvProductName = tvProductName;
    this.tvShipStatus = tvShipStatus;
    this.tvShipToMeTitle = tvShipToMeTitle;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
    this.tvStorePickupAt = tvStorePickupAt;
    this.tvStorePickupTitle = tvStorePickupTitle;
    this.tvToggleQrCode = tvToggleQrCode;
    this.tvXtraBoostsAdded = tvXtraBoostsAdded;
  }

  /**
   * The root is the outer ConstraintLayout of the inflated layout. Callers pass it to
   * setContentView, to a fragment or to a parent view; the binding does not attach it anywhere by
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater has nothing from
   * which to build LayoutParams, so the root element's layout_width, layout_height and other
   * layout_* attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static LayoutReservationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. A null parent with attachToParent
   * true reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static LayoutReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root.
    // Passing the parent still lets the inflater build LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.layout_reservation_entry, parent, false);
    // Attaching happens here, after inflation, so that root keeps pointing at the layout's own
    // outer view. A caller such as a RecyclerView adapter passes false, because the RecyclerView
    // adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks in bind run after an attach, so if a view is missing, the root has already
    // been added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, and a view of the expected class must
   * exist beneath it for every id checked below. A missing id takes the NullPointerException path.
   * A view of the wrong class throws a ClassCastException from its cast and never reaches the
   * missing-id report.
   */
  @NonNull
  public static LayoutReservationEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block rather than a method or exceptions: each break jumps straight past the
    // return to the error code after the block. The error code reads whatever id was set last, so
    // the assignment must come before each lookup.
    missingId: {
      id = R.id.barrier_product_info;
      // findChildViewById returns null when no view beneath rootView carries the id. The cast is
      // applied before the null check, but casting null succeeds, so a missing view is still
      // caught by the check.
      Barrier barrierProductInfo = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierProductInfo == null) {
        break missingId;
      }

      id = R.id.btn_add_more_head_starts;
      AppCompatButton btnAddMoreHeadStarts = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreHeadStarts == null) {
        break missingId;
      }

      id = R.id.btn_add_more_xtra_boosts;
      AppCompatButton btnAddMoreXtraBoosts = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreXtraBoosts == null) {
        break missingId;
      }

      id = R.id.btn_join_flx;
      AppCompatButton btnJoinFlx = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      id = R.id.card_view_shimmer_root_cart_item_product_info;
      // Kept as a plain View because only the nested binding's bind needs it. The null check must
      // come first, since bind's rootView parameter is declared @NonNull.
      View cardViewShimmerRootCartItemProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShimmerRootCartItemProductInfo == null) {
        break missingId;
      }
      // The included layout's own children are resolved inside
      // CardViewLoadingShimmerItemBinding.bind, not by this method's lookups.
      CardViewLoadingShimmerItemBinding binding_cardViewShimmerRootCartItemProductInfo = CardViewLoadingShimmerItemBinding.bind(cardViewShimmerRootCartItemProductInfo);

      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.cl_qr_root;
      ConstraintLayout clQrRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQrRoot == null) {
        break missingId;
      }

      // No lookup and no null check here. This is rootView itself, which the caller has already
      // supplied. id is left unchanged, so a root of another class fails with a ClassCastException
      // rather than a missing-id message.
      ConstraintLayout clReservationEntry = (ConstraintLayout) rootView;

      id = R.id.cl_shoe_size;
      ConstraintLayout clShoeSize = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShoeSize == null) {
        break missingId;
      }

      id = R.id.cl_xtraboosts_added;
      ConstraintLayout clXtraboostsAdded = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clXtraboostsAdded == null) {
        break missingId;
      }

      id = R.id.clg_head_starts_available;
      Group clgHeadStartsAvailable = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgHeadStartsAvailable == null) {
        break missingId;
      }

      id = R.id.clg_id_required;
      Group clgIdRequired = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgIdRequired == null) {
        break missingId;
      }

      id = R.id.clg_ship_to_me;
      Group clgShipToMe = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgShipToMe == null) {
        break missingId;
      }

      id = R.id.clg_store_pickup;
      Group clgStorePickup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgStorePickup == null) {
        break missingId;
      }

      id = R.id.cv_head_starts;
      MaterialCardView cvHeadStarts = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvHeadStarts == null) {
        break missingId;
      }

      id = R.id.cv_product_info;
      MaterialCardView cvProductInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProductInfo == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      MaterialCardView cvQrCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.cv_xtra_boosts_added;
      MaterialCardView cvXtraBoostsAdded = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvXtraBoostsAdded == null) {
        break missingId;
      }

      id = R.id.divider_entry;
      // No cast, matching the plain View type of the dividerEntry field.
      View dividerEntry = ViewBindings.findChildViewById(rootView, id);
      if (dividerEntry == null) {
        break missingId;
      }

      id = R.id.fl_shimmer_product_info;
      FrameLayout flShimmerProductInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShimmerProductInfo == null) {
        break missingId;
      }

      // Same pattern as the shimmer include: find the included root, check for null, then let the
      // nested binding resolve its own views.
      id = R.id.include_ship_to_me_action;
      View includeShipToMeAction = ViewBindings.findChildViewById(rootView, id);
      if (includeShipToMeAction == null) {
        break missingId;
      }
      LayoutShipToMeBinding binding_includeShipToMeAction = LayoutShipToMeBinding.bind(includeShipToMeAction);

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_starts_icon;
      AppCompatImageButton ivHeadStartsIcon = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStartsIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      AppCompatImageView ivProductImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rv_store_pickup_list;
      // Cast to androidx RecyclerView, so a different list class under rv_store_pickup_list fails
      // the cast.
      RecyclerView rvStorePickupList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStorePickupList == null) {
        break missingId;
      }

      id = R.id.tv_entry_card_title;
      AppCompatTextView tvEntryCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntryCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_entry_canceled;
      AppCompatTextView tvErrorEntryCanceled = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEntryCanceled == null) {
        break missingId;
      }

      id = R.id.tv_error_pick_up_store_unavailable;
      AppCompatTextView tvErrorPickUpStoreUnavailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPickUpStoreUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_error_select_stores;
      AppCompatTextView tvErrorSelectStores = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSelectStores == null) {
        break missingId;
      }

      id = R.id.tv_error_size_removed;
      AppCompatTextView tvErrorSizeRemoved = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSizeRemoved == null) {
        break missingId;
      }

      id = R.id.tv_head_starts_added;
      AppCompatTextView tvHeadStartsAdded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartsAdded == null) {
        break missingId;
      }

      id = R.id.tv_head_starts_available;
      AppCompatTextView tvHeadStartsAvailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_id_required;
      AppCompatTextView tvIdRequired = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdRequired == null) {
        break missingId;
      }

      id = R.id.tv_id_required_info;
      AppCompatTextView tvIdRequiredInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdRequiredInfo == null) {
        break missingId;
      }

      id = R.id.tv_join_flx_head_starts;
      AppCompatTextView tvJoinFlxHeadStarts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFlxHeadStarts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_head_starts_added;
      AppCompatTextView tvNumberHeadStartsAdded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHeadStartsAdded == null) {
        break missingId;
      }

      id = R.id.tv_number_head_starts_available;
      AppCompatTextView tvNumberHeadStartsAvailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHeadStartsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_number_xtra_boosts_added;
      AppCompatTextView tvNumberXtraBoostsAdded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberXtraBoostsAdded == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_status;
      AppCompatTextView tvPickUpStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStatus == null) {
        break missingId;
      }

      // Worked case: if tv_price were missing, every lookup up to tv_pick_up_status would succeed.
      // id would then be set to R.id.tv_price, the check would break out of the block, and the
      // error message would name tv_price.
      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_color;
      AppCompatTextView tvProductColor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductColor == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      AppCompatTextView tvShipStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_title;
      AppCompatTextView tvShipToMeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMeTitle == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_label;
      AppCompatTextView tvSizeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_store_pickup_at;
      AppCompatTextView tvStorePickupAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorePickupAt == null) {
        break missingId;
      }

      id = R.id.tv_store_pickup_title;
      AppCompatTextView tvStorePickupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorePickupTitle == null) {
        break missingId;
      }

      id = R.id.tv_toggle_qr_code;
      AppCompatTextView tvToggleQrCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToggleQrCode == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id checked above resolved to a non-null
      // view.
      id = R.id.tv_xtra_boosts_added;
      AppCompatTextView tvXtraBoostsAdded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXtraBoostsAdded == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time for the private root field, and it also
      // fills the clReservationEntry argument, so both names hold the same object.
      return new LayoutReservationEntryBinding((ConstraintLayout) rootView, barrierProductInfo,
          btnAddMoreHeadStarts, btnAddMoreXtraBoosts, btnJoinFlx,
          binding_cardViewShimmerRootCartItemProductInfo, clProductInfo, clQrRoot,
          clReservationEntry, clShoeSize, clXtraboostsAdded, clgHeadStartsAvailable, clgIdRequired,
          clgShipToMe, clgStorePickup, cvHeadStarts, cvProductInfo, cvQrCode, cvXtraBoostsAdded,
          dividerEntry, flShimmerProductInfo, binding_includeShipToMeAction, ivArrow,
          ivHeadStartsIcon, ivProductImage, ivQrCode, rvStorePickupList, tvEntryCardTitle,
          tvErrorEntryCanceled, tvErrorPickUpStoreUnavailable, tvErrorSelectStores,
          tvErrorSizeRemoved, tvHeadStartsAdded, tvHeadStartsAvailable, tvIdRequired,
          tvIdRequiredInfo, tvJoinFlxHeadStarts, tvName, tvNumberHeadStartsAdded,
          tvNumberHeadStartsAvailable, tvNumberXtraBoostsAdded, tvPickUpStatus, tvPrice,
          tvProductColor, tvProductName, tvShipStatus, tvShipToMeTitle, tvSize, tvSizeLabel,
          tvStorePickupAt, tvStorePickupTitle, tvToggleQrCode, tvXtraBoostsAdded);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the integer id into a readable name of the form package:id/entry_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with missing views and can rely on the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
