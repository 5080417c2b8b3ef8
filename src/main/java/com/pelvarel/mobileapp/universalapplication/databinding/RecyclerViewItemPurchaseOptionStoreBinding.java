/*
 * Gives typed access to the views of the recycler_view_item_purchase_option_store layout, a
 * ConstraintLayout holding an image and four text views. The inflate overloads create the layout
 * and hand its root to bind, or bind can be called on an already inflated row. bind checks the
 * children in a fixed order (logo, address, display name, distance, zip) and uses the root itself
 * for relativeLayoutRootStoreListItemRoot. A missing child raises an exception naming the first
 * absent id.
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

public final class RecyclerViewItemPurchaseOptionStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  /**
   * Refers to the root ConstraintLayout, the same object getRoot() returns. It is filled by a cast
   * in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutRootStoreListItemRoot;

  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreDisplayName;

  @NonNull
  public final AppCompatTextView tvStoreDistanceTown;

  @NonNull
  public final AppCompatTextView tvStoreZipTown;

  private RecyclerViewItemPurchaseOptionStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStoreLogo,
      @NonNull ConstraintLayout relativeLayoutRootStoreListItemRoot,
      @NonNull AppCompatTextView tvStoreAddress, @NonNull AppCompatTextView tvStoreDisplayName,
      @NonNull AppCompatTextView tvStoreDistanceTown, @NonNull AppCompatTextView tvStoreZipTown) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.relativeLayoutRootStoreListItemRoot = relativeLayoutRootStoreListItemRoot;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDisplayName = tvStoreDisplayName;
    this.tvStoreDistanceTown = tvStoreDistanceTown;
    this.tvStoreZipTown = tvStoreZipTown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemPurchaseOptionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemPurchaseOptionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row get the parent's layout params
    // while the caller decides about attaching. When attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_view_item_purchase_option_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemPurchaseOptionStoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_store_logo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      // This cast is reached only after iv_store_logo was found. A root of another type then
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout relativeLayoutRootStoreListItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_store_address;
      AppCompatTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_display_name;
      AppCompatTextView tvStoreDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_store_distance_town;
      AppCompatTextView tvStoreDistanceTown = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistanceTown == null) {
        break missingId;
      }

      id = R.id.tv_store_zip_town;
      AppCompatTextView tvStoreZipTown = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreZipTown == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast once more for the private
      // rootView field, so both root references point to one view.
      return new RecyclerViewItemPurchaseOptionStoreBinding((ConstraintLayout) rootView, ivStoreLogo,
          relativeLayoutRootStoreListItemRoot, tvStoreAddress, tvStoreDisplayName,
          tvStoreDistanceTown, tvStoreZipTown);
    }
    // Uses the id of the lookup that failed. For example, if tv_store_distance_town is absent but
    // the views checked before it exist, the message ends with id/tv_store_distance_town.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
