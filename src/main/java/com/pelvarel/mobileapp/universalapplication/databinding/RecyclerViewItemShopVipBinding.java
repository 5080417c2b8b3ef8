/*
 * Wraps the shop VIP list item layout, whose only bound view is its RelativeLayout root, so
 * rlShopLandingItemVip and getRoot return the same object. Both inflate methods end in bind, which
 * does no child lookups and so cannot fail on a missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * A view binding class for the layout: R.layout.recycler_view_item_shop_vip
 */
public final class RecyclerViewItemShopVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlShopLandingItemVip;

  private RecyclerViewItemShopVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlShopLandingItemVip) {
    this.rootView = rootView;
    this.rlShopLandingItemVip = rlShopLandingItemVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params and addView does the
    // attaching; addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopVipBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs that would fail first; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout rlShopLandingItemVip = (RelativeLayout) rootView;

    return new RecyclerViewItemShopVipBinding((RelativeLayout) rootView, rlShopLandingItemVip);
  }
}
