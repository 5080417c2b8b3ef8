/*
 * Gives typed access to the rewards offers layout: the root ConstraintLayout, also exposed as
 * constraintLayoutActivityMyOrders, a content FrameLayout, and the included app bar as a nested
 * AppBarBinding. The inflate overloads create R.layout.activity_rewards_offers and hand the root
 * to bind. bind casts the root first, then requires frame_layout_content and include_app_bar in
 * that order. It returns a binding with no null field, or throws a NullPointerException naming the
 * first ID not found.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsOffersBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutActivityMyOrders; both are the root given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutActivityMyOrders;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityRewardsOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutActivityMyOrders,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.constraintLayoutActivityMyOrders = constraintLayoutActivityMyOrders;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the addView below is the only place attaching happens; parent, when
    // present, supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_rewards_offers, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsOffersBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Throws ClassCastException here, before any child lookup, if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayoutActivityMyOrders = (ConstraintLayout) rootView;

      // Checked before include_app_bar, so it is the ID reported when both are absent.
      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // AppBarBinding.bind failures are not caught here.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityRewardsOffersBinding((ConstraintLayout) rootView,
          constraintLayoutActivityMyOrders, frameLayoutContent, binding_includeAppBar);
    }
    // The numeric ID is turned into a name such as "<package>:id/frame_layout_content" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
