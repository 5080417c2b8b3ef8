/*
 * Binds one list item made of a ConstraintLayout root holding a FrameLayout, an included error
 * card, a RecyclerView and a title text. Both inflate methods create the layout, add it to a
 * parent only on request and then call bind. bind looks up the four children in order, wraps the
 * error card's root in InfoCardErrorBinding, and throws a NullPointerException naming the first ID
 * not found. The root is reachable through getRoot and clItemShopSearch, which are the same
 * object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class RecyclerViewItemShopBrowsingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemShopSearch;

  @NonNull
  public final FrameLayout itemContinueBrowsingFrameLayoutShimmer;

  /**
   * A nested binding rather than a View; the error card's root and children are reached through
   * InfoCardErrorBinding's own fields.
   */
  @NonNull
  public final InfoCardErrorBinding itemContinueBrowsingInfoCardError;

  @NonNull
  public final RecyclerView rvItemShopSearch;

  @NonNull
  public final AppCompatTextView tvItemContinueBrowsing;

  private RecyclerViewItemShopBrowsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemShopSearch,
      @NonNull FrameLayout itemContinueBrowsingFrameLayoutShimmer,
      @NonNull InfoCardErrorBinding itemContinueBrowsingInfoCardError,
      @NonNull RecyclerView rvItemShopSearch, @NonNull AppCompatTextView tvItemContinueBrowsing) {
    this.rootView = rootView;
    this.clItemShopSearch = clItemShopSearch;
    this.itemContinueBrowsingFrameLayoutShimmer = itemContinueBrowsingFrameLayoutShimmer;
    this.itemContinueBrowsingInfoCardError = itemContinueBrowsingInfoCardError;
    this.rvItemShopSearch = rvItemShopSearch;
    this.tvItemContinueBrowsing = tvItemContinueBrowsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopBrowsingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    ConstraintLayout clItemShopSearch = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_continue_browsing_frame_layout_shimmer;
      // The lookup is generic, so the FrameLayout type is checked at this assignment; a view with
      // this ID of another type throws ClassCastException here instead of taking the missing-view
      // path.
      FrameLayout itemContinueBrowsingFrameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemContinueBrowsingFrameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.item_continue_browsing_info_card_error;
      View itemContinueBrowsingInfoCardError = ViewBindings.findChildViewById(rootView, id);
      if (itemContinueBrowsingInfoCardError == null) {
        break missingId;
      }
      // Wrapped right after it is found and before rv_item_shop_search is looked up, so anything
      // thrown by this nested bind comes ahead of the remaining checks.
      InfoCardErrorBinding binding_itemContinueBrowsingInfoCardError = InfoCardErrorBinding.bind(itemContinueBrowsingInfoCardError);

      id = R.id.rv_item_shop_search;
      RecyclerView rvItemShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvItemShopSearch == null) {
        break missingId;
      }

      id = R.id.tv_item_continue_browsing;
      AppCompatTextView tvItemContinueBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContinueBrowsing == null) {
        break missingId;
      }

      // Reached only when all four children were found; the same root object is passed as rootView
      // and as clItemShopSearch.
      return new RecyclerViewItemShopBrowsingBinding((ConstraintLayout) rootView,
          clItemShopSearch, itemContinueBrowsingFrameLayoutShimmer,
          binding_itemContinueBrowsingInfoCardError, rvItemShopSearch, tvItemContinueBrowsing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
