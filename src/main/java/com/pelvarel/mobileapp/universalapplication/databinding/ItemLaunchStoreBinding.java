/*
 * Binds the item_launch_store layout to typed fields: a ConstraintLayout root, a logo image, four
 * text views and a divider. inflate builds the tree, optionally adds it to a parent, and hands it
 * to bind. bind checks six children by id, in a fixed order, and stops at the first absent one
 * with a NullPointerException naming that resource. When every child is found, the private
 * constructor stores them, and the root is exposed both by getRoot and as clLaunchStoreRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLaunchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clLaunchStoreRoot;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreDisplayName;

  @NonNull
  public final AppCompatTextView tvStoreDistanceTown;

  @NonNull
  public final AppCompatTextView tvStoreZipTown;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast.
   */
  @NonNull
  public final View viewDividerStore;

  private ItemLaunchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLaunchStoreRoot, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull AppCompatTextView tvStoreAddress, @NonNull AppCompatTextView tvStoreDisplayName,
      @NonNull AppCompatTextView tvStoreDistanceTown, @NonNull AppCompatTextView tvStoreZipTown,
      @NonNull View viewDividerStore) {
    // Only stores references; no view is altered, so building a binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.clLaunchStoreRoot = clLaunchStoreRoot;
    this.ivStoreLogo = ivStoreLogo;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDisplayName = tvStoreDisplayName;
    this.tvStoreDistanceTown = tvStoreDistanceTown;
    this.tvStoreZipTown = tvStoreZipTown;
    this.viewDividerStore = viewDividerStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // needs; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_launch_store, parent, false);
    // Attaching is done by hand after inflation, and it requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo, address, display name, distance, zip and divider; if both the address and
    // the zip text were missing, only tv_store_address would be reported, since the block breaks
    // at the first null.
    missingId: {
      // The root is cast, not searched for, so this step cannot trigger the missing-view path; a
      // root of another type throws ClassCastException here.
      ConstraintLayout clLaunchStoreRoot = (ConstraintLayout) rootView;

      id = R.id.iv_store_logo;
      AppCompatImageView ivStoreLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      AppCompatTextView tvStoreAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_display_name;
      AppCompatTextView tvStoreDisplayName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_store_distance_town;
      AppCompatTextView tvStoreDistanceTown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistanceTown == null) {
        break missingId;
      }

      id = R.id.tv_store_zip_town;
      AppCompatTextView tvStoreZipTown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreZipTown == null) {
        break missingId;
      }

      id = R.id.view_divider_store;
      // Unlike the other lookups, the result is not cast, so only a null result ends the search.
      View viewDividerStore = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerStore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clLaunchStoreRoot.
      return new ItemLaunchStoreBinding((ConstraintLayout) rootView, clLaunchStoreRoot, ivStoreLogo,
          tvStoreAddress, tvStoreDisplayName, tvStoreDistanceTown, tvStoreZipTown,
          viewDividerStore);
    }
    // id still holds the failed lookup, and getResourceName expands it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
