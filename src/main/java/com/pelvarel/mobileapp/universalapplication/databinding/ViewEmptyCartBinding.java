/*
 * Binds view_empty_cart: a ConstraintLayout root with a start-shopping button, a cart icon, a
 * message and a title. inflate routes the inflated view to bind, which looks up the four children
 * by id in order and builds the binding only when each one is present. A missing child ends the
 * lookups and becomes a NullPointerException carrying that id's resource name. clEmptyCart and
 * getRoot return the same root.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ViewEmptyCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartShopping;

  @NonNull
  public final ConstraintLayout clEmptyCart;

  @NonNull
  public final AppCompatImageView ivCartIcon;

  @NonNull
  public final AppCompatTextView tvEmptyCartMsg;

  @NonNull
  public final AppCompatTextView tvEmptyCartTitle;

  private ViewEmptyCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartShopping, @NonNull ConstraintLayout clEmptyCart,
      @NonNull AppCompatImageView ivCartIcon, @NonNull AppCompatTextView tvEmptyCartMsg,
      @NonNull AppCompatTextView tvEmptyCartTitle) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.clEmptyCart = clEmptyCart;
    this.ivCartIcon = ivCartIcon;
    this.tvEmptyCartMsg = tvEmptyCartMsg;
    this.tvEmptyCartTitle = tvEmptyCartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params based on parent without attaching it.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCartBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies which child was absent.
    int id;
    missingId: {
      // Lookups run in the order button, icon, message, title. If several children are missing,
      // only the first in this order is reported.
      id = R.id.btn_start_shopping;
      AppCompatButton btnStartShopping =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      // The container needs no lookup: it is the root, cast to ConstraintLayout, so a root of
      // another class throws ClassCastException.
      ConstraintLayout clEmptyCart = (ConstraintLayout) rootView;

      id = R.id.iv_cart_icon;
      AppCompatImageView ivCartIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCartIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_cart_msg;
      AppCompatTextView tvEmptyCartMsg =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCartMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_cart_title;
      AppCompatTextView tvEmptyCartTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCartTitle == null) {
        break missingId;
      }

      return new ViewEmptyCartBinding((ConstraintLayout) rootView, btnStartShopping, clEmptyCart,
          ivCartIcon, tvEmptyCartMsg, tvEmptyCartTitle);
    }
    // Example: a layout without iv_cart_icon leaves id at R.id.iv_cart_icon, and the thrown
    // message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
