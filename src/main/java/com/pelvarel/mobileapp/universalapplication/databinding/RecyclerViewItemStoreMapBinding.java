/*
 * Connects the store-map list item layout to typed view references. inflate expands
 * R.layout.recycler_view_item_store_map and hands the new root to bind. bind can also be called
 * directly on a view inflated elsewhere; it looks up each child by id and passes them all to the
 * private constructor. The result holds only final references, and getRoot returns the card the
 * caller puts into its list or container. If a required child is absent, no binding is built and a
 * NullPointerException naming the first missing id is thrown instead.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view of the item layout; nothing is created, replaced or changed after
 * construction.
 */
public final class RecyclerViewItemStoreMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so ViewBinding callers receive the card as the
   * layout's root view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final AppCompatButton btnResiSelect;

  @NonNull
  public final AppCompatButton btnResiUnselect;

  @NonNull
  public final AppCompatButton btnSetStore;

  @NonNull
  public final AppCompatButton btnShipToHome;

  @NonNull
  public final AppCompatButton btnShopStore;

  @NonNull
  public final ConstraintLayout clMapItemBody;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility is applied to every view
   * it references.
   */
  @NonNull
  public final Group clgMyStore;

  /**
   * Same object as rootView: bind obtains it by casting the root rather than searching, because
   * the child lookup only walks the root's children and never matches the root itself.
   */
  @NonNull
  public final MaterialCardView cvStoreMapItemRoot;

  @NonNull
  public final AppCompatImageView ivBannerLogo;

  @NonNull
  public final AppCompatImageView ivMyStore;

  @NonNull
  public final ScrollView svBopisStore;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvAvailableTimeframe;

  @NonNull
  public final AppCompatTextView tvAvailableTodayTimeframe;

  @NonNull
  public final AppCompatTextView tvCityState;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMyStore;

  @NonNull
  public final AppCompatTextView tvStoreStreetAddress;

  @NonNull
  public final AppCompatTextView tvStoreTitle;

  @NonNull
  public final AppCompatTextView tvUnavailable;

  @NonNull
  public final View viewAlphaItem;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTitleDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RecyclerViewItemStoreMapBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnAddToCart, @NonNull AppCompatButton btnResiSelect,
      @NonNull AppCompatButton btnResiUnselect, @NonNull AppCompatButton btnSetStore,
      @NonNull AppCompatButton btnShipToHome, @NonNull AppCompatButton btnShopStore,
      @NonNull ConstraintLayout clMapItemBody, @NonNull Group clgMyStore,
      @NonNull MaterialCardView cvStoreMapItemRoot, @NonNull AppCompatImageView ivBannerLogo,
      @NonNull AppCompatImageView ivMyStore, @NonNull ScrollView svBopisStore,
      @NonNull AppCompatTextView tvAvailable, @NonNull AppCompatTextView tvAvailableTimeframe,
      @NonNull AppCompatTextView tvAvailableTodayTimeframe,
      @NonNull AppCompatTextView tvCityState, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvMyStore, @NonNull AppCompatTextView tvStoreStreetAddress,
      @NonNull AppCompatTextView tvStoreTitle, @NonNull AppCompatTextView tvUnavailable,
      @NonNull View viewAlphaItem, @NonNull View viewDivider, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnResiSelect = btnResiSelect;
    this.btnResiUnselect = btnResiUnselect;
    this.btnSetStore = btnSetStore;
    this.btnShipToHome = btnShipToHome;
    this.btnShopStore = btnShopStore;
    this.clMapItemBody = clMapItemBody;
    this.clgMyStore = clgMyStore;
    this.cvStoreMapItemRoot = cvStoreMapItemRoot;
    this.ivBannerLogo = ivBannerLogo;
    this.ivMyStore = ivMyStore;
    this.svBopisStore = svBopisStore;
    this.tvAvailable = tvAvailable;
    this.tvAvailableTimeframe = tvAvailableTimeframe;
    this.tvAvailableTodayTimeframe = tvAvailableTodayTimeframe;
    this.tvCityState = tvCityState;
    this.tvDistance = tvDistance;
    this.tvMyStore = tvMyStore;
    this.tvStoreStreetAddress = tvStoreStreetAddress;
    this.tvStoreTitle = tvStoreTitle;
    this.tvUnavailable = tvUnavailable;
    this.viewAlphaItem = viewAlphaItem;
    this.viewDivider = viewDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; identical to inflate(inflater, null, false).
   */
  @NonNull
  public static RecyclerViewItemStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the inflater can build
    // matching layout params, and attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.recycler_view_item_store_map, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all id lookups on the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemStoreMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it and skips the return, so
    // the first missing view ends the method and later ids are never checked.
    missingId: {
      id = R.id.btn_add_to_cart;
      // findChildViewById searches the root's children and their descendants; if a view with this
      // id exists but is another class, the cast throws ClassCastException rather than the
      // missing-view error.
      AppCompatButton btnAddToCart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_resi_select;
      AppCompatButton btnResiSelect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResiSelect == null) {
        break missingId;
      }

      id = R.id.btn_resi_unselect;
      AppCompatButton btnResiUnselect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResiUnselect == null) {
        break missingId;
      }

      id = R.id.btn_set_store;
      AppCompatButton btnSetStore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetStore == null) {
        break missingId;
      }

      id = R.id.btn_ship_to_home;
      AppCompatButton btnShipToHome = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShipToHome == null) {
        break missingId;
      }

      id = R.id.btn_shop_store;
      AppCompatButton btnShopStore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShopStore == null) {
        break missingId;
      }

      id = R.id.cl_map_item_body;
      ConstraintLayout clMapItemBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMapItemBody == null) {
        break missingId;
      }

      id = R.id.clg_my_store;
      Group clgMyStore = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgMyStore == null) {
        break missingId;
      }

      // The root card is cast, not looked up, so a root that is not a MaterialCardView throws
      // ClassCastException at this point.
      MaterialCardView cvStoreMapItemRoot = (MaterialCardView) rootView;

      id = R.id.iv_banner_logo;
      AppCompatImageView ivBannerLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_store;
      AppCompatImageView ivMyStore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyStore == null) {
        break missingId;
      }

      id = R.id.sv_bopis_store;
      ScrollView svBopisStore = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svBopisStore == null) {
        break missingId;
      }

      id = R.id.tv_available;
      AppCompatTextView tvAvailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_timeframe;
      AppCompatTextView tvAvailableTimeframe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_available_today_timeframe;
      AppCompatTextView tvAvailableTodayTimeframe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTodayTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_city_state;
      AppCompatTextView tvCityState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_my_store;
      AppCompatTextView tvMyStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyStore == null) {
        break missingId;
      }

      id = R.id.tv_store_street_address;
      AppCompatTextView tvStoreStreetAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      AppCompatTextView tvStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      AppCompatTextView tvUnavailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.view_alpha_item;
      // Plain View references need no cast, so a view of any class with this id is accepted.
      View viewAlphaItem = ViewBindings.findChildViewById(rootView, id);
      if (viewAlphaItem == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null; rootView is
      // passed twice, once as the private root and once as cvStoreMapItemRoot.
      return new RecyclerViewItemStoreMapBinding((MaterialCardView) rootView, btnAddToCart,
          btnResiSelect, btnResiUnselect, btnSetStore, btnShipToHome, btnShopStore, clMapItemBody,
          clgMyStore, cvStoreMapItemRoot, ivBannerLogo, ivMyStore, svBopisStore, tvAvailable,
          tvAvailableTimeframe, tvAvailableTodayTimeframe, tvCityState, tvDistance, tvMyStore,
          tvStoreStreetAddress, tvStoreTitle, tvUnavailable, viewAlphaItem, viewDivider,
          viewTitleDivider);
    }
    // id still holds the id of the lookup that failed; getResourceName returns it in
    // package:type/entry form, so a missing btn_set_store gives a message ending in
    // id/btn_set_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
