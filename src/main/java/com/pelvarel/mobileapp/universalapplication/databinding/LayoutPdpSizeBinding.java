/*
 * Gives typed access to the product size section layout: a size list, a shimmer container with its
 * placeholder view, two tab layouts and several text views inside a ConstraintLayout root. Both
 * inflate overloads end in bind, which can also take an already inflated view. bind looks up nine
 * children by id in field order and builds the binding only when all are found, so every field of
 * a returned instance is set. The first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.A11yRecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutPdpSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPdpSize;

  @NonNull
  public final ConstraintLayout clSizeWidth;

  @NonNull
  public final A11yRecyclerView rvSizes;

  @NonNull
  public final ShimmerFrameLayout shimmerProductSizeViewContainer;

  @NonNull
  public final TabLayout tabLayoutSizeChart;

  @NonNull
  public final TabLayout tlAgeBucket;

  @NonNull
  public final AppCompatTextView tvPdpWidth;

  @NonNull
  public final AppCompatTextView tvProductSize;

  @NonNull
  public final AppCompatTextView tvProductSizeSectionTitle;

  @NonNull
  public final View viewShimmerProductSize;

  private LayoutPdpSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPdpSize, @NonNull ConstraintLayout clSizeWidth,
      @NonNull A11yRecyclerView rvSizes,
      @NonNull ShimmerFrameLayout shimmerProductSizeViewContainer,
      @NonNull TabLayout tabLayoutSizeChart, @NonNull TabLayout tlAgeBucket,
      @NonNull AppCompatTextView tvPdpWidth, @NonNull AppCompatTextView tvProductSize,
      @NonNull AppCompatTextView tvProductSizeSectionTitle, @NonNull View viewShimmerProductSize) {
    this.rootView = rootView;
    this.clPdpSize = clPdpSize;
    this.clSizeWidth = clSizeWidth;
    this.rvSizes = rvSizes;
    this.shimmerProductSizeViewContainer = shimmerProductSizeViewContainer;
    this.tabLayoutSizeChart = tabLayoutSizeChart;
    this.tlAgeBucket = tlAgeBucket;
    this.tvPdpWidth = tvPdpWidth;
    this.tvProductSize = tvProductSize;
    this.tvProductSizeSectionTitle = tvProductSizeSectionTitle;
    this.viewShimmerProductSize = viewShimmerProductSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root that bind expects; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.layout_pdp_size, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a lookup comes back null the break leaves id
    // naming that view.
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException before any lookup
      // runs.
      ConstraintLayout clPdpSize = (ConstraintLayout) rootView;

      id = R.id.cl_size_width;
      ConstraintLayout clSizeWidth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSizeWidth == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      // The cast requires the view with this id to be an A11yRecyclerView; any other class fails
      // with ClassCastException rather than the missing-view error.
      A11yRecyclerView rvSizes = (A11yRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.shimmer_product_size_view_container;
      ShimmerFrameLayout shimmerProductSizeViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductSizeViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_size_chart;
      TabLayout tabLayoutSizeChart = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSizeChart == null) {
        break missingId;
      }

      id = R.id.tl_age_bucket;
      // Both tab layouts are required under separate ids; finding one does not satisfy the other.
      TabLayout tlAgeBucket = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlAgeBucket == null) {
        break missingId;
      }

      id = R.id.tv_pdp_width;
      AppCompatTextView tvPdpWidth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdpWidth == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      AppCompatTextView tvProductSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_product_size_section_title;
      AppCompatTextView tvProductSizeSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSizeSectionTitle == null) {
        break missingId;
      }

      id = R.id.view_shimmer_product_size;
      // There is no cast, so any view type with this id satisfies the last check.
      View viewShimmerProductSize = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerProductSize == null) {
        break missingId;
      }

      return new LayoutPdpSizeBinding((ConstraintLayout) rootView, clPdpSize, clSizeWidth, rvSizes,
          shimmerProductSizeViewContainer, tabLayoutSizeChart, tlAgeBucket, tvPdpWidth, tvProductSize,
          tvProductSizeSectionTitle, viewShimmerProductSize);
    }
    // Example: if the width container, list, shimmer and both tab layouts are found but
    // tv_pdp_width is absent, id is R.id.tv_pdp_width and the message ends with its resource name;
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
