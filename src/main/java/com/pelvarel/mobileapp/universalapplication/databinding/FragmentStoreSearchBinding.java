/*
 * Binds the views of the fragment_store_search layout to typed fields so callers reach each widget
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up sixteen child views by resource ID one after another and, once all are found, hands them with
 * the root to the private constructor. The first ID that is not found stops the lookup and raises
 * an exception naming that resource.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only needs the top view can hold this object as a
 * ViewBinding and call getRoot.
 */
public final class FragmentStoreSearchBinding implements ViewBinding {
  /**
   * The same instance is also exposed as coordinatorLayoutRootSearch, because bind passes the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarStoreSearch;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnDoneStore;

  @NonNull
  public final ConstraintLayout clSelectStores;

  @NonNull
  public final CoordinatorLayout coordLayoutStoreSearchBody;

  /**
   * This view is not searched for; bind casts the root view itself into this field, so it and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutRootSearch;

  @NonNull
  public final AppCompatEditText etStoreSearch;

  @NonNull
  public final FloatingActionButton fabStoreSearch;

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final FrameLayout flMainFragmentContent;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llSaveButton;

  @NonNull
  public final ProgressBar pbStoreSearch;

  @NonNull
  public final RelativeLayout rlStoreSearchField;

  @NonNull
  public final Toolbar toolbarStoreSearch;

  @NonNull
  public final AppCompatTextView tvSelectStoresInfo;

  @NonNull
  public final AppCompatTextView tvSelectStoresValue;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private FragmentStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarStoreSearch, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnDoneStore, @NonNull ConstraintLayout clSelectStores,
      @NonNull CoordinatorLayout coordLayoutStoreSearchBody,
      @NonNull ConstraintLayout coordinatorLayoutRootSearch, @NonNull AppCompatEditText etStoreSearch,
      @NonNull FloatingActionButton fabStoreSearch, @NonNull FrameLayout flBottomSheet,
      @NonNull FrameLayout flMainFragmentContent, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayoutCompat llSaveButton, @NonNull ProgressBar pbStoreSearch,
      @NonNull RelativeLayout rlStoreSearchField, @NonNull Toolbar toolbarStoreSearch,
      @NonNull AppCompatTextView tvSelectStoresInfo, @NonNull AppCompatTextView tvSelectStoresValue) {
    this.rootView = rootView;
    this.appBarStoreSearch = appBarStoreSearch;
    this.btnClose = btnClose;
    this.btnDoneStore = btnDoneStore;
    this.clSelectStores = clSelectStores;
    this.coordLayoutStoreSearchBody = coordLayoutStoreSearchBody;
    this.coordinatorLayoutRootSearch = coordinatorLayoutRootSearch;
    this.etStoreSearch = etStoreSearch;
    this.fabStoreSearch = fabStoreSearch;
    this.flBottomSheet = flBottomSheet;
    this.flMainFragmentContent = flMainFragmentContent;
    this.ivSearch = ivSearch;
    this.llSaveButton = llSaveButton;
    this.pbStoreSearch = pbStoreSearch;
    this.rlStoreSearchField = rlStoreSearchField;
    this.toolbarStoreSearch = toolbarStoreSearch;
    this.tvSelectStoresInfo = tvSelectStoresInfo;
    this.tvSelectStoresValue = tvSelectStoresValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes from the XML have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent; attaching is done separately below, and bind receives that root either way.
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the resource that was not found. For example, if btn_close is absent,
    // id equals R.id.btn_close when the block exits, and the message names that resource.
    missingId: {
      // Lookups run in field-name order and stop at the first miss, so only one missing ID is
      // reported even when several are absent.
      id = R.id.app_bar_store_search;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has the ID.
      AppBarLayout appBarStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (appBarStoreSearch == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done_store;
      AppCompatButton btnDoneStore = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneStore == null) {
        break missingId;
      }

      id = R.id.cl_select_stores;
      ConstraintLayout clSelectStores = ViewBindings.findChildViewById(rootView, id);
      if (clSelectStores == null) {
        break missingId;
      }

      id = R.id.coord_layout_store_search_body;
      CoordinatorLayout coordLayoutStoreSearchBody = ViewBindings.findChildViewById(rootView, id);
      if (coordLayoutStoreSearchBody == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-ID exception.
      ConstraintLayout coordinatorLayoutRootSearch = (ConstraintLayout) rootView;

      id = R.id.et_store_search;
      AppCompatEditText etStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (etStoreSearch == null) {
        break missingId;
      }

      id = R.id.fab_store_search;
      FloatingActionButton fabStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabStoreSearch == null) {
        break missingId;
      }

      id = R.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = R.id.fl_main_fragment_content;
      FrameLayout flMainFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainFragmentContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_save_button;
      LinearLayoutCompat llSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.pb_store_search;
      ProgressBar pbStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbStoreSearch == null) {
        break missingId;
      }

      id = R.id.rl_store_search_field;
      RelativeLayout rlStoreSearchField = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreSearchField == null) {
        break missingId;
      }

      id = R.id.toolbar_store_search;
      Toolbar toolbarStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_stores_info;
      AppCompatTextView tvSelectStoresInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStoresInfo == null) {
        break missingId;
      }

      id = R.id.tv_select_stores_value;
      AppCompatTextView tvSelectStoresValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStoresValue == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields receive the same
      // ConstraintLayout.
      return new FragmentStoreSearchBinding((ConstraintLayout) rootView, appBarStoreSearch, btnClose,
          btnDoneStore, clSelectStores, coordLayoutStoreSearchBody, coordinatorLayoutRootSearch,
          etStoreSearch, fabStoreSearch, flBottomSheet, flMainFragmentContent, ivSearch,
          llSaveButton, pbStoreSearch, rlStoreSearchField, toolbarStoreSearch, tvSelectStoresInfo,
          tvSelectStoresValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required views therefore fails here, at bind time, instead of
    // leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
