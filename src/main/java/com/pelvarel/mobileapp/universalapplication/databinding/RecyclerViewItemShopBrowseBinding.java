/*
 * Binds a shop-browse tile: a ConstraintLayout root holding an image, a label and a plain View
 * kept as vItemShopBrowseTextProtection. Both inflate methods create the layout, add it to a
 * parent only on request and then call bind, which looks up the three children and throws a
 * NullPointerException naming the first one missing. The root is reachable both through getRoot
 * and through itemShopBrowseConstraintLayout, which are the same object.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class RecyclerViewItemShopBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemShopBrowseConstraintLayout;

  @NonNull
  public final AppCompatImageView ivItemShopBrowse;

  @NonNull
  public final AppCompatTextView tvItemShopBrowse;

  /**
   * Typed only as View, so any widget-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View vItemShopBrowseTextProtection;

  private RecyclerViewItemShopBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemShopBrowseConstraintLayout,
      @NonNull AppCompatImageView ivItemShopBrowse, @NonNull AppCompatTextView tvItemShopBrowse,
      @NonNull View vItemShopBrowseTextProtection) {
    this.rootView = rootView;
    this.itemShopBrowseConstraintLayout = itemShopBrowseConstraintLayout;
    this.ivItemShopBrowse = ivItemShopBrowse;
    this.tvItemShopBrowse = tvItemShopBrowse;
    this.vItemShopBrowseTextProtection = vItemShopBrowseTextProtection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopBrowseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    ConstraintLayout itemShopBrowseConstraintLayout = (ConstraintLayout) rootView;

    // The cast above throws ClassCastException before any lookup if the root is not a
    // ConstraintLayout; id then tracks the ID being searched.
    int id;
    missingId: {
      id = R.id.iv_item_shop_browse;
      AppCompatImageView ivItemShopBrowse = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopBrowse == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_browse;
      AppCompatTextView tvItemShopBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopBrowse == null) {
        break missingId;
      }

      // Checked last, so if both this view and tv_item_shop_browse are absent, the message names
      // tv_item_shop_browse.
      id = R.id.v_item_shop_browse_text_protection;
      View vItemShopBrowseTextProtection = ViewBindings.findChildViewById(rootView, id);
      if (vItemShopBrowseTextProtection == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new RecyclerViewItemShopBrowseBinding((ConstraintLayout) rootView,
          itemShopBrowseConstraintLayout, ivItemShopBrowse, tvItemShopBrowse,
          vItemShopBrowseTextProtection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
