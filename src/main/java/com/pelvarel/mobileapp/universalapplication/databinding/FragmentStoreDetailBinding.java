/*
 * Looks up each view of the store detail layout once and keeps a typed reference to it, so callers
 * use fields instead of searching the tree again. A caller gets an instance in one of two ways:
 * call an inflate method, which builds the tree and passes it to bind, or call bind directly on a
 * tree it already holds. bind checks every required ID in a fixed order and throws on the first
 * one it cannot find. As a result, a built instance has no null view field. The root must be a
 * CoordinatorLayout, and that one object backs both getRoot and coordinatorLayoutStoreDetail.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Class containing the View Binder implementation for the store detail screen UI
 */
public final class FragmentStoreDetailBinding implements ViewBinding {
  /**
   * The top of the hierarchy given to bind. It is the same object as coordinatorLayoutStoreDetail,
   * so the two names can be used interchangeably.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarStoreDetail;

  public final AppCompatButton btnAddToCart;

  public final AppCompatButton btnSetStore;

  public final AppCompatButton btnShipToHome;

  public final AppCompatButton btnShopStore;

  public final ConstraintLayout clCall;

  public final ConstraintLayout clDirections;

  public final ConstraintLayout clStoreDetailsButtons;

  public final CollapsingToolbarLayout collapsingToolbarStoreDetail;

  /**
   * bind does not search for this view. It casts the root itself into this field, so this field
   * and getRoot return the same CoordinatorLayout.
   */
  public final CoordinatorLayout coordinatorLayoutStoreDetail;

  public final AppCompatImageView ivCall;

  public final AppCompatImageView ivDirections;

  public final AppCompatImageView ivMyStore;

  public final LinearLayout llCall;

  public final LinearLayout llDirections;

  public final LinearLayout llTitleStoreDetail;

  /**
   * Holds the map view only as a reference. Nothing in this class forwards lifecycle calls to it,
   * so any lifecycle handling the map needs falls to the code that holds the binding.
   */
  public final MapView mvStoreDetail;

  public final Toolbar toolbarStoreDetail;

  public final AppCompatTextView tvAvailable;

  public final AppCompatTextView tvAvailableTimeframe;

  public final AppCompatTextView tvAvailableTodayTimeframe;

  public final AppCompatTextView tvCityState;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvMyStore;

  public final AppCompatTextView tvPhoneNumber;

  public final AppCompatTextView tvStoreDisplayName;

  public final AppCompatTextView tvStoreStreetAddress;

  public final AppCompatTextView tvUnavailable;

  /**
   * Declared as a plain View, so any element carrying this ID binds without a type check. bind
   * only requires that the element exists.
   */
  public final View viewTextProtection;

  /**
   * Only bind calls this, and only after every lookup has found its view, so each argument is
   * non-null. The constructor stores the arguments without checking them again.
   */
  private FragmentStoreDetailBinding(CoordinatorLayout rootView,
      AppBarLayout appbarStoreDetail, AppCompatButton btnAddToCart, AppCompatButton btnSetStore,
      AppCompatButton btnShipToHome, AppCompatButton btnShopStore, ConstraintLayout clCall,
      ConstraintLayout clDirections, ConstraintLayout clStoreDetailsButtons,
      CollapsingToolbarLayout collapsingToolbarStoreDetail,
      CoordinatorLayout coordinatorLayoutStoreDetail, AppCompatImageView ivCall,
      AppCompatImageView ivDirections, AppCompatImageView ivMyStore, LinearLayout llCall,
      LinearLayout llDirections, LinearLayout llTitleStoreDetail, MapView mvStoreDetail,
      Toolbar toolbarStoreDetail, AppCompatTextView tvAvailable,
      AppCompatTextView tvAvailableTimeframe, AppCompatTextView tvAvailableTodayTimeframe,
      AppCompatTextView tvCityState, AppCompatTextView tvDistance, AppCompatTextView tvMyStore,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvStoreDisplayName,
      AppCompatTextView tvStoreStreetAddress, AppCompatTextView tvUnavailable, View viewTextProtection) {
    this.rootView = rootView;
    this.appbarStoreDetail = appbarStoreDetail;
    this.btnAddToCart = btnAddToCart;
    this.btnSetStore = btnSetStore;
    this.btnShipToHome = btnShipToHome;
    this.btnShopStore = btnShopStore;
    this.clCall = clCall;
    this.clDirections = clDirections;
    this.clStoreDetailsButtons = clStoreDetailsButtons;
    this.collapsingToolbarStoreDetail = collapsingToolbarStoreDetail;
    this.coordinatorLayoutStoreDetail = coordinatorLayoutStoreDetail;
    this.ivCall = ivCall;
    this.ivDirections = ivDirections;
    this.ivMyStore = ivMyStore;
    this.llCall = llCall;
    this.llDirections = llDirections;
    this.llTitleStoreDetail = llTitleStoreDetail;
    this.mvStoreDetail = mvStoreDetail;
    this.toolbarStoreDetail = toolbarStoreDetail;
    this.tvAvailable = tvAvailable;
    this.tvAvailableTimeframe = tvAvailableTimeframe;
    this.tvAvailableTodayTimeframe = tvAvailableTodayTimeframe;
    this.tvCityState = tvCityState;
    this.tvDistance = tvDistance;
    this.tvMyStore = tvMyStore;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStoreDisplayName = tvStoreDisplayName;
    this.tvStoreStreetAddress = tvStoreStreetAddress;
    this.tvUnavailable = tvUnavailable;
    this.viewTextProtection = viewTextProtection;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to use
   * coordinator-specific methods on the root.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied. Use the three-argument form when the target container
   * is known.
   */
  public static FragmentStoreDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoreDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach is passed as
    // false. The inflater then returns the new root rather than the parent, and bind needs that
    // root to search from.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    // Attaching is done here instead of by the inflater. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required ID in the order listed and returns a binding only when all of them are
   * present. id is set just before each lookup, so when a lookup returns null the break leaves id
   * holding the ID that failed. Example: if toolbar_store_detail is missing but every ID before it
   * resolves, the exception names toolbar_store_detail even when later IDs are missing as well.
   */
  public static FragmentStoreDetailBinding bind(View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and can name the
    // missing view below.
    int id;
    missingId: {
      id = R.id.appbar_store_detail;
      // ViewBindings.findChildViewById searches below rootView, and its result type is inferred
      // from the local variable. A view of a different class under this ID would therefore fail
      // with a ClassCastException at assignment instead of reaching the null check.
      AppBarLayout appbarStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (appbarStoreDetail == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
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

      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_directions;
      ConstraintLayout clDirections = ViewBindings.findChildViewById(rootView, id);
      if (clDirections == null) {
        break missingId;
      }

      id = R.id.cl_store_details_buttons;
      ConstraintLayout clStoreDetailsButtons = ViewBindings.findChildViewById(rootView, id);
      if (clStoreDetailsButtons == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_store_detail;
      CollapsingToolbarLayout collapsingToolbarStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarStoreDetail == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left unchanged here. A root of any type other than
      // CoordinatorLayout throws a ClassCastException at this point, after the nine lookups above
      // have already succeeded.
      CoordinatorLayout coordinatorLayoutStoreDetail = (CoordinatorLayout) rootView;

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_directions;
      AppCompatImageView ivDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.iv_my_store;
      AppCompatImageView ivMyStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStore == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_directions;
      LinearLayout llDirections = ViewBindings.findChildViewById(rootView, id);
      if (llDirections == null) {
        break missingId;
      }

      id = R.id.ll_title_store_detail;
      LinearLayout llTitleStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTitleStoreDetail == null) {
        break missingId;
      }

      id = R.id.mv_store_detail;
      // The map view is found like any other view. bind does not create the map or configure it.
      MapView mvStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (mvStoreDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_store_detail;
      Toolbar toolbarStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStoreDetail == null) {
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

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_display_name;
      AppCompatTextView tvStoreDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_store_street_address;
      AppCompatTextView tvStoreStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      AppCompatTextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.view_text_protection;
      View viewTextProtection = ViewBindings.findChildViewById(rootView, id);
      if (viewTextProtection == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. Both casts refer to one object,
      // so rootView and coordinatorLayoutStoreDetail can never differ.
      return new FragmentStoreDetailBinding((CoordinatorLayout) rootView, appbarStoreDetail,
          btnAddToCart, btnSetStore, btnShipToHome, btnShopStore, clCall, clDirections,
          clStoreDetailsButtons, collapsingToolbarStoreDetail, coordinatorLayoutStoreDetail, ivCall,
          ivDirections, ivMyStore, llCall, llDirections, llTitleStoreDetail, mvStoreDetail,
          toolbarStoreDetail, tvAvailable, tvAvailableTimeframe, tvAvailableTodayTimeframe,
          tvCityState, tvDistance, tvMyStore, tvPhoneNumber, tvStoreDisplayName,
          tvStoreStreetAddress, tvUnavailable, viewTextProtection);
    }
    // Reached only through a break, when id holds the first ID whose view was absent.
    // getResourceName turns it into the full package:type/entry name. An id that is not a valid
    // resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a view that this binding
    // requires. The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
