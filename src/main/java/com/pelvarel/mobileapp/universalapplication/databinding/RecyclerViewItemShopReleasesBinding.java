/*
 * Binds the recycler_view_item_shop_releases layout: a button, a title, a RecyclerView, a shimmer
 * FrameLayout and an included error card under a root ConstraintLayout. The inflate methods
 * produce the view tree, and bind resolves its children in a fixed order. The include is wrapped
 * in its own InfoCardErrorBinding before the outer binding is built. A missing child makes bind
 * throw with that child's resource name, so no binding exists with a missing view.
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

public final class RecyclerViewItemShopReleasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnItemShopReleases;

  @NonNull
  public final ConstraintLayout clItemShopReleases;

  /**
   * Holds the nested binding built from the include's root view, not the raw included view.
   */
  @NonNull
  public final InfoCardErrorBinding includeItemShopReleasesInfoCardError;

  /**
   * Kept as a plain FrameLayout field; bind requires a view of that class under the
   * item_shop_releases_frame_layout_shimmer id.
   */
  @NonNull
  public final FrameLayout itemShopReleasesFrameLayoutShimmer;

  @NonNull
  public final RecyclerView rvItemShopReleases;

  @NonNull
  public final AppCompatTextView tvItemShopReleases;

  /**
   * Private; bind is the only path that creates instances.
   */
  private RecyclerViewItemShopReleasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnItemShopReleases, @NonNull ConstraintLayout clItemShopReleases,
      @NonNull InfoCardErrorBinding includeItemShopReleasesInfoCardError,
      @NonNull FrameLayout itemShopReleasesFrameLayoutShimmer,
      @NonNull RecyclerView rvItemShopReleases, @NonNull AppCompatTextView tvItemShopReleases) {
    this.rootView = rootView;
    this.btnItemShopReleases = btnItemShopReleases;
    this.clItemShopReleases = clItemShopReleases;
    this.includeItemShopReleasesInfoCardError = includeItemShopReleasesInfoCardError;
    this.itemShopReleasesFrameLayoutShimmer = itemShopReleasesFrameLayoutShimmer;
    this.rvItemShopReleases = rvItemShopReleases;
    this.tvItemShopReleases = tvItemShopReleases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the inflated layout; attaching happens
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_releases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopReleasesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before it searches, so breaking out of this block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.btn_item_shop_releases;
      AppCompatButton btnItemShopReleases = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnItemShopReleases == null) {
        break missingId;
      }

      // Cast only after the button is found, so a missing button is reported before the root's
      // type is checked.
      ConstraintLayout clItemShopReleases = (ConstraintLayout) rootView;

      id = R.id.include_item_shop_releases_info_card_error;
      // Fetched as a plain View so a missing include is reported by its own id rather than being
      // passed on to InfoCardErrorBinding.bind.
      View includeItemShopReleasesInfoCardError = ViewBindings.findChildViewById(rootView, id);
      if (includeItemShopReleasesInfoCardError == null) {
        break missingId;
      }
      // Runs only for an include that exists; the outer constructor receives this binding.
      InfoCardErrorBinding binding_includeItemShopReleasesInfoCardError = InfoCardErrorBinding.bind(includeItemShopReleasesInfoCardError);

      id = R.id.item_shop_releases_frame_layout_shimmer;
      // A view with this id but of another class throws ClassCastException here rather than taking
      // the missing-view path.
      FrameLayout itemShopReleasesFrameLayoutShimmer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemShopReleasesFrameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.rv_item_shop_releases;
      RecyclerView rvItemShopReleases = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemShopReleases == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_releases;
      AppCompatTextView tvItemShopReleases = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopReleases == null) {
        break missingId;
      }

      return new RecyclerViewItemShopReleasesBinding((ConstraintLayout) rootView,
          btnItemShopReleases, clItemShopReleases, binding_includeItemShopReleasesInfoCardError,
          itemShopReleasesFrameLayoutShimmer, rvItemShopReleases, tvItemShopReleases);
    }
    // Example: with the shimmer container absent but every earlier view present, the message ends
    // in package:id/item_shop_releases_frame_layout_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
