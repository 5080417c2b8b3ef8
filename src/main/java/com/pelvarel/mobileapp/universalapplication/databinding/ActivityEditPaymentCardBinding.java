/*
 * Binds the payment-card editing layout: a root ConstraintLayout, a content FrameLayout and an
 * included app bar. Either inflate overload creates the tree and passes its root to bind. bind
 * looks up frame_layout_content and include_app_bar in that order and either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class ActivityEditPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRootPaymentActivity;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityEditPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutRootPaymentActivity,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.constraintLayoutRootPaymentActivity = constraintLayoutRootPaymentActivity;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attachToRoot is false so the inflater
    // returns the root view, and addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.activity_edit_payment_card, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaymentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout constraintLayoutRootPaymentActivity = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Found as a plain View, then wrapped in AppBarBinding on the next line, so the field
      // exposes a binding rather than a view.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityEditPaymentCardBinding((ConstraintLayout) rootView,
          constraintLayoutRootPaymentActivity, frameLayoutContent, binding_includeAppBar);
    }
    // id still holds the failed lookup's id here, so the message names exactly one view, the first
    // one checked that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
