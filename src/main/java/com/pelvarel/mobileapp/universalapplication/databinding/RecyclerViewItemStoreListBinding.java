/*
 * Holds typed references to the store list item layout's buttons, checkbox, body layout, my-store
 * Group, card, images, text views and dividers. inflate inflates the layout and hands it to bind,
 * and bind can also be called on an existing root. bind looks up each child by id in a fixed order
 * and passes all of them to the private constructor, which only stores them. A binding therefore
 * exists only when every lookup succeeded; otherwise bind throws with the first missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: R.layout.recycler_view_item_store_list
 */
public final class RecyclerViewItemStoreListBinding implements ViewBinding {
  /**
   * Same object as clStoreListItemRoot; getRoot returns this one typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final AppCompatButton btnSetStore;

  @NonNull
  public final AppCompatButton btnShipToHome;

  @NonNull
  public final AppCompatButton btnShopStore;

  @NonNull
  public final AppCompatCheckBox cbResiSelectStore;

  /**
   * Found by id under the root, unlike clStoreListItemRoot, which is the root view itself.
   */
  @NonNull
  public final ConstraintLayout clListItemBody;

  @NonNull
  public final LinearLayout clStoreListItemRoot;

  /**
   * ConstraintLayout Group helper: setting its visibility applies to the views it references, and
   * the layout decides which views those are.
   */
  @NonNull
  public final Group clgMyStore;

  /**
   * A child of the root found by id, not the root of this binding; the actual root is rootView.
   */
  @NonNull
  public final MaterialCardView cvStoreListItemRoot;

  @NonNull
  public final AppCompatImageView ivBannerLogo;

  @NonNull
  public final AppCompatImageView ivMyStore;

  @NonNull
  public final AppCompatImageView ivRightArrow;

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

  /**
   * Plain View fields: bind accepts any view class under view_divider and view_title_divider and
   * casts to no subclass.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTitleDivider;

  /**
   * Stores what bind found without checking it; the constructor is private, so instances come only
   * from bind, which passes only non-null views.
   */
  private RecyclerViewItemStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddToCart, @NonNull AppCompatButton btnSetStore,
      @NonNull AppCompatButton btnShipToHome, @NonNull AppCompatButton btnShopStore,
      @NonNull AppCompatCheckBox cbResiSelectStore, @NonNull ConstraintLayout clListItemBody,
      @NonNull LinearLayout clStoreListItemRoot, @NonNull Group clgMyStore,
      @NonNull MaterialCardView cvStoreListItemRoot, @NonNull AppCompatImageView ivBannerLogo,
      @NonNull AppCompatImageView ivMyStore, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvAvailable, @NonNull AppCompatTextView tvAvailableTimeframe,
      @NonNull AppCompatTextView tvAvailableTodayTimeframe, @NonNull AppCompatTextView tvCityState,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvMyStore,
      @NonNull AppCompatTextView tvStoreStreetAddress, @NonNull AppCompatTextView tvStoreTitle,
      @NonNull AppCompatTextView tvUnavailable, @NonNull View viewDivider,
      @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnSetStore = btnSetStore;
    this.btnShipToHome = btnShipToHome;
    this.btnShopStore = btnShopStore;
    this.cbResiSelectStore = cbResiSelectStore;
    this.clListItemBody = clListItemBody;
    this.clStoreListItemRoot = clStoreListItemRoot;
    this.clgMyStore = clgMyStore;
    this.cvStoreListItemRoot = cvStoreListItemRoot;
    this.ivBannerLogo = ivBannerLogo;
    this.ivMyStore = ivMyStore;
    this.ivRightArrow = ivRightArrow;
    this.tvAvailable = tvAvailable;
    this.tvAvailableTimeframe = tvAvailableTimeframe;
    this.tvAvailableTodayTimeframe = tvAvailableTodayTimeframe;
    this.tvCityState = tvCityState;
    this.tvDistance = tvDistance;
    this.tvMyStore = tvMyStore;
    this.tvStoreStreetAddress = tvStoreStreetAddress;
    this.tvStoreTitle = tvStoreTitle;
    this.tvUnavailable = tvUnavailable;
    this.viewDivider = viewDivider;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the addView
    // below decides attachment; for a RecyclerView item, attachToParent should stay false because
    // RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.recycler_view_item_store_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemStoreListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; the first null breaks out with id holding that lookup's id, and
    // later views are never searched.
    missingId: {
      id = R.id.btn_add_to_cart;
      // ViewBindings.findChildViewById returns null when no child of rootView carries the id; the
      // result is assigned straight to the field's type, so a view of another class under that id
      // throws ClassCastException instead of breaking out.
      AppCompatButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_set_store;
      AppCompatButton btnSetStore = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStore == null) {
        break missingId;
      }

      id = R.id.btn_ship_to_home;
      AppCompatButton btnShipToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnShipToHome == null) {
        break missingId;
      }

      id = R.id.btn_shop_store;
      AppCompatButton btnShopStore = ViewBindings.findChildViewById(rootView, id);
      if (btnShopStore == null) {
        break missingId;
      }

      id = R.id.cb_resi_select_store;
      AppCompatCheckBox cbResiSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (cbResiSelectStore == null) {
        break missingId;
      }

      id = R.id.cl_list_item_body;
      ConstraintLayout clListItemBody = ViewBindings.findChildViewById(rootView, id);
      if (clListItemBody == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this slot, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
      LinearLayout clStoreListItemRoot = (LinearLayout) rootView;

      id = R.id.clg_my_store;
      // A Group is a child view of the layout too, so it is found by id like any other view, and a
      // missing Group fails bind just as a missing visible view would.
      Group clgMyStore = ViewBindings.findChildViewById(rootView, id);
      if (clgMyStore == null) {
        break missingId;
      }

      id = R.id.cv_store_list_item_root;
      MaterialCardView cvStoreListItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvStoreListItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_banner_logo;
      AppCompatImageView ivBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_store;
      AppCompatImageView ivMyStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStore == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_available;
      AppCompatTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_timeframe;
      AppCompatTextView tvAvailableTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_available_today_timeframe;
      AppCompatTextView tvAvailableTodayTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTodayTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_city_state;
      AppCompatTextView tvCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_my_store;
      AppCompatTextView tvMyStore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStore == null) {
        break missingId;
      }

      id = R.id.tv_store_street_address;
      AppCompatTextView tvStoreStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      AppCompatTextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      AppCompatTextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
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

      // The root is cast again for the rootView field, so rootView and clStoreListItemRoot hold
      // the same object.
      return new RecyclerViewItemStoreListBinding((LinearLayout) rootView, btnAddToCart,
          btnSetStore, btnShipToHome, btnShopStore, cbResiSelectStore, clListItemBody,
          clStoreListItemRoot, clgMyStore, cvStoreListItemRoot, ivBannerLogo, ivMyStore,
          ivRightArrow, tvAvailable, tvAvailableTimeframe, tvAvailableTodayTimeframe, tvCityState,
          tvDistance, tvMyStore, tvStoreStreetAddress, tvStoreTitle, tvUnavailable, viewDivider,
          viewTitleDivider);
    }
    // Example: if every view through tv_city_state is found but tv_distance is not, id equals
    // R.id.tv_distance and getResourceName gives its full name in package:id/tv_distance form,
    // which is appended to the message; getResourceName itself throws Resources.NotFoundException
    // for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
