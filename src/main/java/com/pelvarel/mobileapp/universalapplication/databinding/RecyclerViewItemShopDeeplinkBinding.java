/*
 * Binds the views of the recycler_view_item_shop_deeplink layout to typed fields: a root
 * ConstraintLayout holding a text container, an image and two text views. Both inflate methods end
 * in bind, and bind can also take a view that is already inflated. bind looks up each child in a
 * fixed order and stops at the first one it cannot find, so any instance that is built holds
 * non-null references to all five views.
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

public final class RecyclerViewItemShopDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemShopDeeplink;

  @NonNull
  public final ConstraintLayout clItemShopDeeplinkText;

  @NonNull
  public final AppCompatImageView ivItemShopDeeplinkImage;

  @NonNull
  public final AppCompatTextView tvItemShopDeeplinkSubtitle;

  @NonNull
  public final AppCompatTextView tvItemShopDeeplinkTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has passed its null check.
   */
  private RecyclerViewItemShopDeeplinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemShopDeeplink,
      @NonNull ConstraintLayout clItemShopDeeplinkText,
      @NonNull AppCompatImageView ivItemShopDeeplinkImage,
      @NonNull AppCompatTextView tvItemShopDeeplinkSubtitle,
      @NonNull AppCompatTextView tvItemShopDeeplinkTitle) {
    this.rootView = rootView;
    this.clItemShopDeeplink = clItemShopDeeplink;
    this.clItemShopDeeplinkText = clItemShopDeeplinkText;
    this.ivItemShopDeeplinkImage = ivItemShopDeeplinkImage;
    this.tvItemShopDeeplinkSubtitle = tvItemShopDeeplinkSubtitle;
    this.tvItemShopDeeplinkTitle = tvItemShopDeeplinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so root is always the inflated
    // layout itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopDeeplinkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's resource
    // id, which the code after the block turns into the exception message.
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only beneath
      // rootView; a root of another type throws ClassCastException here.
      ConstraintLayout clItemShopDeeplink = (ConstraintLayout) rootView;

      id = R.id.cl_item_shop_deeplink_text;
      ConstraintLayout clItemShopDeeplinkText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItemShopDeeplinkText == null) {
        break missingId;
      }

      id = R.id.iv_item_shop_deeplink_image;
      AppCompatImageView ivItemShopDeeplinkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemShopDeeplinkImage == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_deeplink_subtitle;
      AppCompatTextView tvItemShopDeeplinkSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopDeeplinkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_deeplink_title;
      AppCompatTextView tvItemShopDeeplinkTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopDeeplinkTitle == null) {
        break missingId;
      }

      return new RecyclerViewItemShopDeeplinkBinding((ConstraintLayout) rootView, clItemShopDeeplink,
          clItemShopDeeplinkText, ivItemShopDeeplinkImage, tvItemShopDeeplinkSubtitle,
          tvItemShopDeeplinkTitle);
    }
    // Example: if only the title is missing, id ends as R.id.tv_item_shop_deeplink_title and the
    // message ends in package:id/tv_item_shop_deeplink_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
