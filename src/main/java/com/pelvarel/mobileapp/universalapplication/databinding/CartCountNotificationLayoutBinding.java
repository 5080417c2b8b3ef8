/*
 * Exposes the cart count badge layout: a FrameLayout root, also held as badgeView, with an image
 * view and a text view found by ID. inflate creates the layout and passes it to bind, which either
 * returns a binding with all three fields set or throws a NullPointerException naming the missing
 * ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class CartCountNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout badgeView;

  @NonNull
  public final AppCompatImageView cartImageView;

  @NonNull
  public final AppCompatTextView cartTextView;

  private CartCountNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeView, @NonNull AppCompatImageView cartImageView,
      @NonNull AppCompatTextView cartTextView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.cartImageView = cartImageView;
    this.cartTextView = cartTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCountNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the badge.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCountNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the badge FrameLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.cart_count_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCountNotificationLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing view's ID.
    int id;
    missingId: {
      // This cast never breaks out, so every break below follows an assignment to id and the error
      // path always reads a set value; a non-FrameLayout root throws ClassCastException here
      // instead.
      FrameLayout badgeView = (FrameLayout) rootView;

      id = R.id.cart_image_view;
      AppCompatImageView cartImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartImageView == null) {
        break missingId;
      }

      id = R.id.cart_text_view;
      AppCompatTextView cartTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartTextView == null) {
        break missingId;
      }

      return new CartCountNotificationLayoutBinding((FrameLayout) rootView, badgeView,
          cartImageView, cartTextView);
    }
    // Reports cart_image_view or cart_text_view by resource name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
