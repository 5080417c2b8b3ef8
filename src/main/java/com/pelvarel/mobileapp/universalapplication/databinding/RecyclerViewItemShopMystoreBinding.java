/*
 * Binds the recycler_view_item_shop_mystore layout: a root ConstraintLayout that holds a tile
 * container, an arrow image and a store title. The inflate methods inflate this layout and pass
 * the result to bind, or callers can bind an existing view directly. bind checks three children in
 * order and throws on the first one that is missing, naming its resource id.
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

public final class RecyclerViewItemShopMystoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout clHomeMyStore;

  @NonNull
  public final ConstraintLayout clMyStoreTile;

  @NonNull
  public final AppCompatImageView ivSelectArrow;

  @NonNull
  public final AppCompatTextView tvStoreTitle;

  /**
   * Private; only bind calls it, after all three lookups return non-null.
   */
  private RecyclerViewItemShopMystoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMyStore, @NonNull ConstraintLayout clMyStoreTile,
      @NonNull AppCompatImageView ivSelectArrow, @NonNull AppCompatTextView tvStoreTitle) {
    this.rootView = rootView;
    this.clHomeMyStore = clHomeMyStore;
    this.clMyStoreTile = clMyStoreTile;
    this.ivSelectArrow = ivSelectArrow;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopMystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopMystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so the returned root is the layout's own root, and
    // bind always receives it.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_mystore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopMystoreBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id set to that view's id and exits the block; the code after it builds
    // the error from that id.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup runs.
      ConstraintLayout clHomeMyStore = (ConstraintLayout) rootView;

      id = R.id.cl_my_store_tile;
      ConstraintLayout clMyStoreTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyStoreTile == null) {
        break missingId;
      }

      id = R.id.iv_select_arrow;
      AppCompatImageView ivSelectArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectArrow == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      AppCompatTextView tvStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      return new RecyclerViewItemShopMystoreBinding((ConstraintLayout) rootView, clHomeMyStore,
          clMyStoreTile, ivSelectArrow, tvStoreTitle);
    }
    // Example: a missing arrow gives a message ending in package:id/iv_select_arrow, and the title
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
