/*
 * Binds the recycler_view_item_shop_reserve layout: a root ConstraintLayout with a plain overlay
 * view, an image and a text view. The inflate methods inflate the layout and always finish by
 * calling bind. bind checks the three children in order and throws on the first missing one, so
 * any instance returned has all its fields set.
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

public final class RecyclerViewItemShopReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemShopReserve;

  /**
   * Typed as a plain View, so bind accepts any widget class that carries this id.
   */
  @NonNull
  public final View itemShopReserveViewTextProtection;

  @NonNull
  public final AppCompatImageView ivItemShopReserve;

  @NonNull
  public final AppCompatTextView tvItemShopReserve;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private RecyclerViewItemShopReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemShopReserve,
      @NonNull View itemShopReserveViewTextProtection,
      @NonNull AppCompatImageView ivItemShopReserve,
      @NonNull AppCompatTextView tvItemShopReserve) {
    this.rootView = rootView;
    this.clItemShopReserve = clItemShopReserve;
    this.itemShopReserveViewTextProtection = itemShopReserveViewTextProtection;
    this.ivItemShopReserve = ivItemShopReserve;
    this.tvItemShopReserve = tvItemShopReserve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopReserveBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id still set to that view's id, skipping the
    // constructor.
    missingId: {
      // The root is cast directly because the child search covers only views beneath it.
      ConstraintLayout clItemShopReserve = (ConstraintLayout) rootView;

      id = R.id.item_shop_reserve_view_text_protection;
      // Not cast, so only the absence of this view can fail this step.
      View itemShopReserveViewTextProtection = ViewBindings.findChildViewById(rootView, id);
      if (itemShopReserveViewTextProtection == null) {
        break missingId;
      }

      id = R.id.iv_item_shop_reserve;
      AppCompatImageView ivItemShopReserve = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopReserve == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_reserve;
      AppCompatTextView tvItemShopReserve = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopReserve == null) {
        break missingId;
      }

      return new RecyclerViewItemShopReserveBinding((ConstraintLayout) rootView, clItemShopReserve,
          itemShopReserveViewTextProtection, ivItemShopReserve, tvItemShopReserve);
    }
    // Example: if only the text view is missing, the message ends in
    // package:id/tv_item_shop_reserve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
