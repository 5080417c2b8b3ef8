/*
 * Gives typed access to the views of the product image carousel layout: the pager, the page
 * indicator, the favorite icon, the color list and its ShimmerFrameLayout placeholder. inflate
 * creates the tree and passes its root to bind, and bind can also be called alone on a root that
 * is already inflated. bind checks each required id in turn and throws with the name of the first
 * one absent, so a returned binding holds no null view. The root ConstraintLayout serves both as
 * getRoot's result and as constLayoutPdpImageCarousel.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind through the private constructor; all fields are final.
 */
public final class LayoutPdpImageBinding implements ViewBinding {
  /**
   * The cast root, which getRoot returns. A root that is not a ConstraintLayout fails in bind
   * before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout constLayoutPdpImageCarousel;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LinearLayout pageIndicatorView;

  @NonNull
  public final ViewPager2 productViewPager;

  @NonNull
  public final RecyclerView rvProductColorList;

  @NonNull
  public final ShimmerFrameLayout shimmerProductColorWayViewContainer;

  @NonNull
  public final TextView tvColorsLabel;

  @NonNull
  public final AppCompatTextView tvPdpPill;

  @NonNull
  public final View viewShimmerProductColorWays;

  /**
   * Reached only from bind after all lookups have returned views, so no argument is null.
   */
  private LayoutPdpImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayoutPdpImageCarousel, @NonNull AppCompatImageView ivFavorite,
      @NonNull LinearLayout pageIndicatorView, @NonNull ViewPager2 productViewPager,
      @NonNull RecyclerView rvProductColorList,
      @NonNull ShimmerFrameLayout shimmerProductColorWayViewContainer,
      @NonNull TextView tvColorsLabel, @NonNull AppCompatTextView tvPdpPill,
      @NonNull View viewShimmerProductColorWays) {
    this.rootView = rootView;
    this.constLayoutPdpImageCarousel = constLayoutPdpImageCarousel;
    this.ivFavorite = ivFavorite;
    this.pageIndicatorView = pageIndicatorView;
    this.productViewPager = productViewPager;
    this.rvProductColorList = rvProductColorList;
    this.shimmerProductColorWayViewContainer = shimmerProductColorWayViewContainer;
    this.tvColorsLabel = tvColorsLabel;
    this.tvPdpPill = tvPdpPill;
    this.viewShimmerProductColorWays = viewShimmerProductColorWays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, the one bind
    // expects. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_pdp_image, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id, in the order written, and gives up at the first
   * miss.
   */
  @NonNull
  public static LayoutPdpImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means some lookup returned null. The throw after it then uses
    // whatever id was last assigned.
    missingId: {
      // Cast first, with no search, because the carousel container is the root itself.
      ConstraintLayout constLayoutPdpImageCarousel = (ConstraintLayout) rootView;

      // iv_favorite is checked first, so a root with none of these children is reported as missing
      // iv_favorite.
      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      LinearLayout pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.product_view_pager;
      ViewPager2 productViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productViewPager == null) {
        break missingId;
      }

      id = R.id.rv_product_color_list;
      RecyclerView rvProductColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductColorList == null) {
        break missingId;
      }

      id = R.id.shimmer_product_color_way_view_container;
      // ShimmerFrameLayout comes from an external library, but the lookup works the same way as
      // for platform views. A view with this id of another type throws a ClassCastException at
      // this assignment.
      ShimmerFrameLayout shimmerProductColorWayViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductColorWayViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_colors_label;
      TextView tvColorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorsLabel == null) {
        break missingId;
      }

      id = R.id.tv_pdp_pill;
      AppCompatTextView tvPdpPill = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpPill == null) {
        break missingId;
      }

      id = R.id.view_shimmer_product_color_ways;
      View viewShimmerProductColorWays = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerProductColorWays == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found a view.
      return new LayoutPdpImageBinding((ConstraintLayout) rootView, constLayoutPdpImageCarousel,
          ivFavorite, pageIndicatorView, productViewPager, rvProductColorList,
          shimmerProductColorWayViewContainer, tvColorsLabel, tvPdpPill, viewShimmerProductColorWays);
    }
    // Converts id to its package:type/entry resource name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException rather than a checked exception, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
