/*
 * Wraps the inflated shop-search list item layout in one object whose final fields point at its
 * button, its root constraint layout, the nested binding for the included error card, a shimmer
 * frame, a nested RecyclerView and a text view. Both inflate methods end in bind, and bind can
 * also be called on a root that is already inflated. bind resolves each child by id and hands the
 * results to the private constructor, which only stores them. A missing child makes bind throw
 * rather than return a partly filled binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: R.layout.recycler_view_item_shop_search
 */
public final class RecyclerViewItemShopSearchBinding implements ViewBinding {
  /**
   * Same object as clItemShopSearch; it is kept separately so getRoot can return it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnItemShopSearch;

  @NonNull
  public final ConstraintLayout clItemShopSearch;

  /**
   * Built by passing the view found under include_item_shop_search_info_card_error to
   * InfoCardErrorBinding.bind, not stored as a plain view.
   */
  @NonNull
  public final InfoCardErrorBinding includeItemShopSearchInfoCardError;

  @NonNull
  public final FrameLayout itemShopSearchFrameLayoutShimmer;

  @NonNull
  public final RecyclerView rvItemShopSearch;

  @NonNull
  public final AppCompatTextView tvItemShopSearch;

  private RecyclerViewItemShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnItemShopSearch, @NonNull ConstraintLayout clItemShopSearch,
      @NonNull InfoCardErrorBinding includeItemShopSearchInfoCardError,
      @NonNull FrameLayout itemShopSearchFrameLayoutShimmer, @NonNull RecyclerView rvItemShopSearch,
      @NonNull AppCompatTextView tvItemShopSearch) {
    this.rootView = rootView;
    this.btnItemShopSearch = btnItemShopSearch;
    this.clItemShopSearch = clItemShopSearch;
    this.includeItemShopSearchInfoCardError = includeItemShopSearchInfoCardError;
    this.itemShopSearchFrameLayoutShimmer = itemShopSearchFrameLayoutShimmer;
    this.rvItemShopSearch = rvItemShopSearch;
    this.tvItemShopSearch = tvItemShopSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so parent only supplies layout
    // params and the addView below does the attaching; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.btn_item_shop_search;
      AppCompatButton btnItemShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnItemShopSearch == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clItemShopSearch = (ConstraintLayout) rootView;

      id = R.id.include_item_shop_search_info_card_error;
      View includeItemShopSearchInfoCardError = ViewBindings.findChildViewById(rootView, id);
      if (includeItemShopSearchInfoCardError == null) {
        break missingId;
      }
      InfoCardErrorBinding binding_includeItemShopSearchInfoCardError = InfoCardErrorBinding.bind(includeItemShopSearchInfoCardError);

      id = R.id.item_shop_search_frame_layout_shimmer;
      FrameLayout itemShopSearchFrameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemShopSearchFrameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.rv_item_shop_search;
      RecyclerView rvItemShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvItemShopSearch == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_search;
      AppCompatTextView tvItemShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopSearch == null) {
        break missingId;
      }

      return new RecyclerViewItemShopSearchBinding((ConstraintLayout) rootView, btnItemShopSearch,
          clItemShopSearch, binding_includeItemShopSearchInfoCardError,
          itemShopSearchFrameLayoutShimmer, rvItemShopSearch, tvItemShopSearch);
    }
    // Example: if btn_item_shop_search is found but the include is not, id equals
    // R.id.include_item_shop_search_info_card_error, and the message ends with its full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
