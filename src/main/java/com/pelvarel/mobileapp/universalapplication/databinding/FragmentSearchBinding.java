/*
 * Binds the search screen layout: an app bar area, filter pills, a preferred pickup store row,
 * barcode prompts, recent and top search lists, a results list, a no-result card and a loading
 * shimmer. Views come from inflating the layout through either inflate overload or from a view
 * passed straight to bind. bind resolves every required view by id in declaration order. For the
 * four included layouts it first finds the include's root view, then hands it to that layout's own
 * binding class, and stores the nested binding. A missing view stops bind with a
 * NullPointerException naming the id, and a successful bind produces an immutable set of
 * references.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.A11yRecyclerView;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, so no field is ever null on a returned instance.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Same object as clBodyRoot, since bind casts the root view once for each of them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarFilter;

  @NonNull
  public final AppCompatButton btnClearRecent;

  @NonNull
  public final AppCompatCheckBox cbShopPreferredStore;

  @NonNull
  public final ConstraintLayout clBarcode;

  @NonNull
  public final ConstraintLayout clBodyRoot;

  @NonNull
  public final ConstraintLayout clRecentProductSearchItems;

  @NonNull
  public final ConstraintLayout clShopPreferredStore;

  @NonNull
  public final ConstraintLayout clTopSearchSuggestionsItems;

  /**
   * Kept as a plain View because bind stores the lookup result without a cast.
   */
  @NonNull
  public final View dividerViewPickupPerson;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  /**
   * These four fields hold bindings for included layouts, not views. Reach an included view
   * through the nested binding, for example includeAppBar.getRoot().
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final FilterPillsLayoutBinding includeFilterPillsLayout;

  @NonNull
  public final CardViewLoadingShimmerItemBinding includeLoadingShimmerItem;

  @NonNull
  public final LayoutPickUpStoreBinding includePreferredPickUpStore;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivBarcodeRight;

  @NonNull
  public final LinearLayout llRecentProductSearchList;

  @NonNull
  public final LinearLayout llTopSearchList;

  @NonNull
  public final A11yRecyclerView rvShopSearchResult;

  @NonNull
  public final NestedScrollView svSearchResults;

  @NonNull
  public final AppCompatTextView tvRecentSearchLabel;

  @NonNull
  public final AppCompatTextView tvScanBarcode;

  @NonNull
  public final AppCompatTextView tvScanBarcodeDesc;

  @NonNull
  public final AppCompatTextView tvTopSearchLabel;

  @NonNull
  public final InfoCard vNoProductSearchResult;

  /**
   * Private so that only bind, after all lookups and nested binds succeed, can create an instance.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarFilter, @NonNull AppCompatButton btnClearRecent,
      @NonNull AppCompatCheckBox cbShopPreferredStore, @NonNull ConstraintLayout clBarcode,
      @NonNull ConstraintLayout clBodyRoot,
      @NonNull ConstraintLayout clRecentProductSearchItems,
      @NonNull ConstraintLayout clShopPreferredStore,
      @NonNull ConstraintLayout clTopSearchSuggestionsItems,
      @NonNull View dividerViewPickupPerson, @NonNull FrameLayout frameLayoutShimmer,
      @NonNull AppBarBinding includeAppBar, @NonNull FilterPillsLayoutBinding includeFilterPillsLayout,
      @NonNull CardViewLoadingShimmerItemBinding includeLoadingShimmerItem,
      @NonNull LayoutPickUpStoreBinding includePreferredPickUpStore,
      @NonNull AppCompatImageView ivBarcode, @NonNull AppCompatImageView ivBarcodeRight,
      @NonNull LinearLayout llRecentProductSearchList, @NonNull LinearLayout llTopSearchList,
      @NonNull A11yRecyclerView rvShopSearchResult, @NonNull NestedScrollView svSearchResults,
      @NonNull AppCompatTextView tvRecentSearchLabel, @NonNull AppCompatTextView tvScanBarcode,
      @NonNull AppCompatTextView tvScanBarcodeDesc, @NonNull AppCompatTextView tvTopSearchLabel,
      @NonNull InfoCard vNoProductSearchResult) {
    this.rootView = rootView;
    this.appbarFilter = appbarFilter;
    this.btnClearRecent = btnClearRecent;
    this.cbShopPreferredStore = cbShopPreferredStore;
    this.clBarcode = clBarcode;
    this.clBodyRoot = clBodyRoot;
    this.clRecentProductSearchItems = clRecentProductSearchItems;
    this.clShopPreferredStore = clShopPreferredStore;
    this.clTopSearchSuggestionsItems = clTopSearchSuggestionsItems;
    this.dividerViewPickupPerson = dividerViewPickupPerson;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.includeAppBar = includeAppBar;
    this.includeFilterPillsLayout = includeFilterPillsLayout;
    this.includeLoadingShimmerItem = includeLoadingShimmerItem;
    this.includePreferredPickUpStore = includePreferredPickUpStore;
    this.ivBarcode = ivBarcode;
    this.ivBarcodeRight = ivBarcodeRight;
    this.llRecentProductSearchList = llRecentProductSearchList;
    this.llTopSearchList = llTopSearchList;
    this.rvShopSearchResult = rvShopSearchResult;
    this.svSearchResults = svSearchResults;
    this.tvRecentSearchLabel = tvRecentSearchLabel;
    this.tvScanBarcode = tvScanBarcode;
    this.tvScanBarcodeDesc = tvScanBarcodeDesc;
    this.tvTopSearchLabel = tvTopSearchLabel;
    this.vNoProductSearchResult = vNoProductSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labeled block is left early it identifies the view
    // that failed.
    int id;
    // Breaking out of this block skips the constructor and goes straight to the error branch after
    // it.
    missingId: {
      id = R.id.appbar_filter;
      AppBarLayout appbarFilter = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarFilter == null) {
        break missingId;
      }

      id = R.id.btn_clear_recent;
      AppCompatButton btnClearRecent = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecent == null) {
        break missingId;
      }

      id = R.id.cb_shop_preferred_store;
      AppCompatCheckBox cbShopPreferredStore = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShopPreferredStore == null) {
        break missingId;
      }

      id = R.id.cl_barcode;
      ConstraintLayout clBarcode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBarcode == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as clBodyRoot, so bind needs no child with
      // that id.
      ConstraintLayout clBodyRoot = (ConstraintLayout) rootView;

      id = R.id.cl_recent_product_search_items;
      ConstraintLayout clRecentProductSearchItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecentProductSearchItems == null) {
        break missingId;
      }

      id = R.id.cl_shop_preferred_store;
      ConstraintLayout clShopPreferredStore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShopPreferredStore == null) {
        break missingId;
      }

      id = R.id.cl_top_search_suggestions_items;
      ConstraintLayout clTopSearchSuggestionsItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopSearchSuggestionsItems == null) {
        break missingId;
      }

      id = R.id.divider_view_pickup_person;
      // Stored without a cast, so any view type with this id is accepted.
      View dividerViewPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewPickupPerson == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // The include is found as a plain View first, so a missing include is reported by its own id
      // before the nested binding runs.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If one fails there, its exception propagates from
      // here with the nested layout's missing id, not this class's.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.include_filter_pills_layout;
      View includeFilterPillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterPillsLayout == null) {
        break missingId;
      }
      // Same two-step pattern as the app bar: find the include root, then bind it with its own
      // class.
      FilterPillsLayoutBinding binding_includeFilterPillsLayout = FilterPillsLayoutBinding.bind(includeFilterPillsLayout);

      id = R.id.include_loading_shimmer_item;
      View includeLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingShimmerItem == null) {
        break missingId;
      }
      // The loading shimmer card binding is resolved here, separately from frameLayoutShimmer,
      // which is looked up as a plain frame layout.
      CardViewLoadingShimmerItemBinding binding_includeLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeLoadingShimmerItem);

      id = R.id.include_preferred_pick_up_store;
      View includePreferredPickUpStore = ViewBindings.findChildViewById(rootView, id);
      if (includePreferredPickUpStore == null) {
        break missingId;
      }
      LayoutPickUpStoreBinding binding_includePreferredPickUpStore = LayoutPickUpStoreBinding.bind(includePreferredPickUpStore);

      id = R.id.iv_barcode;
      AppCompatImageView ivBarcode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_barcode_right;
      AppCompatImageView ivBarcodeRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeRight == null) {
        break missingId;
      }

      id = R.id.ll_recent_product_search_list;
      LinearLayout llRecentProductSearchList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecentProductSearchList == null) {
        break missingId;
      }

      id = R.id.ll_top_search_list;
      LinearLayout llTopSearchList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopSearchList == null) {
        break missingId;
      }

      id = R.id.rv_shop_search_result;
      // The cast to A11yRecyclerView fails if the layout uses a plain RecyclerView under this id.
      A11yRecyclerView rvShopSearchResult = (A11yRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShopSearchResult == null) {
        break missingId;
      }

      id = R.id.sv_search_results;
      NestedScrollView svSearchResults = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svSearchResults == null) {
        break missingId;
      }

      id = R.id.tv_recent_search_label;
      AppCompatTextView tvRecentSearchLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchLabel == null) {
        break missingId;
      }

      id = R.id.tv_scan_barcode;
      AppCompatTextView tvScanBarcode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarcode == null) {
        break missingId;
      }

      id = R.id.tv_scan_barcode_desc;
      AppCompatTextView tvScanBarcodeDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_search_label;
      AppCompatTextView tvTopSearchLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearchLabel == null) {
        break missingId;
      }

      id = R.id.v_no_product_search_result;
      // The view must be an InfoCard instance, or the cast throws.
      InfoCard vNoProductSearchResult = (InfoCard) ViewBindings.findChildViewById(rootView, id);
      if (vNoProductSearchResult == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, the same view as clBodyRoot.
      return new FragmentSearchBinding((ConstraintLayout) rootView, appbarFilter, btnClearRecent,
          cbShopPreferredStore, clBarcode, clBodyRoot, clRecentProductSearchItems,
          clShopPreferredStore, clTopSearchSuggestionsItems, dividerViewPickupPerson,
          frameLayoutShimmer, binding_includeAppBar, binding_includeFilterPillsLayout,
          binding_includeLoadingShimmerItem, binding_includePreferredPickUpStore, ivBarcode,
          ivBarcodeRight, llRecentProductSearchList, llTopSearchList, rvShopSearchResult,
          svSearchResults, tvRecentSearchLabel, tvScanBarcode, tvScanBarcodeDesc, tvTopSearchLabel,
          vNoProductSearchResult);
    }
    // Example: if appbar_filter and btn_clear_recent are found but cb_shop_preferred_store is
    // missing, id still holds that view's id. getResourceName turns it into a
    // package:id/cb_shop_preferred_store style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
