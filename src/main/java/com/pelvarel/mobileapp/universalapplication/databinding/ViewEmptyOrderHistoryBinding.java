/*
 * Binds view_empty_order_history: a ConstraintLayout root with a start-shopping button, a cart
 * icon, a message text and a title. Both inflate overloads end in bind, which searches for the
 * four children by id in sequence and returns a binding only if none is missing. The first absent
 * child stops the search and causes a NullPointerException naming its resource.
 * clEmptyOrderHistory is the root itself rather than a child.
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

public final class ViewEmptyOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartShopping;

  @NonNull
  public final ConstraintLayout clEmptyOrderHistory;

  @NonNull
  public final AppCompatImageView ivCartIcon;

  @NonNull
  public final AppCompatTextView tvEmptyCartMsg;

  @NonNull
  public final AppCompatTextView tvEmptyOrderHistoryTitle;

  private ViewEmptyOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartShopping, @NonNull ConstraintLayout clEmptyOrderHistory,
      @NonNull AppCompatImageView ivCartIcon, @NonNull AppCompatTextView tvEmptyCartMsg,
      @NonNull AppCompatTextView tvEmptyOrderHistoryTitle) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.clEmptyOrderHistory = clEmptyOrderHistory;
    this.ivCartIcon = ivCartIcon;
    this.tvEmptyCartMsg = tvEmptyCartMsg;
    this.tvEmptyOrderHistoryTitle = tvEmptyOrderHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyOrderHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so that the error path after the block can name it.
    int id;
    // Each break leaves this block and falls through to the throw. The only normal exit is the
    // return at the end of the block.
    missingId: {
      id = R.id.btn_start_shopping;
      AppCompatButton btnStartShopping =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      ConstraintLayout clEmptyOrderHistory = (ConstraintLayout) rootView;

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

      // Looked up last, so it is reported only when every earlier child was found.
      id = R.id.tv_empty_order_history_title;
      AppCompatTextView tvEmptyOrderHistoryTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrderHistoryTitle == null) {
        break missingId;
      }

      return new ViewEmptyOrderHistoryBinding((ConstraintLayout) rootView, btnStartShopping,
          clEmptyOrderHistory, ivCartIcon, tvEmptyCartMsg, tvEmptyOrderHistoryTitle);
    }
    // Example: if btn_start_shopping and tv_empty_order_history_title are both absent, the button
    // check breaks first, so the message names btn_start_shopping's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
