/*
 * Binds the activity_apply_promo_code layout to typed fields. inflate produces the tree and passes
 * its root to bind, which looks up flContent and the included app bar by id and wraps the app bar
 * in an AppBarBinding. The root is also published as clCartActivity, so that field and getRoot
 * refer to one ConstraintLayout.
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

public final class ActivityApplyPromoCodeBinding implements ViewBinding {
  /**
   * Like every field here, this is final and set once in the constructor, so a binding always
   * describes the tree it was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCartActivity;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityApplyPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartActivity, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clCartActivity = clCartActivity;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPromoCodeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException before
      // fl_content is searched.
      ConstraintLayout clCartActivity = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityApplyPromoCodeBinding((ConstraintLayout) rootView, clCartActivity,
          flContent, binding_includeAppBar);
    }
    // Converts the failed id to its resource name so the NullPointerException message names the
    // view, such as fl_content when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
