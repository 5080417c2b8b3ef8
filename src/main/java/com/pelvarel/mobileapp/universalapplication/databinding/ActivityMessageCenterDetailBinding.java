/*
 * Binds R.layout.activity_message_center_detail: a ConstraintLayout root, a FrameLayout content
 * area and an included app bar. inflate creates the tree and calls bind. bind finds
 * frame_layout_content, then the view with id include_app_bar, and wraps that view in an
 * AppBarBinding, so callers reach the app bar's views through includeAppBar. Any missing id is
 * reported by resource name in a NullPointerException.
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

public final class ActivityMessageCenterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * Nested binding created by AppBarBinding.bind over the view found at include_app_bar.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityMessageCenterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; parent otherwise only supplies layout
   * params for the root.
   */
  @NonNull
  public static ActivityMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Only the include's root is located here, as a plain View; its inner views are resolved by
      // AppBarBinding.bind.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The nested bind runs only after both lookups succeed, so a missing frame_layout_content is
      // reported before AppBarBinding.bind is ever called.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityMessageCenterDetailBinding((ConstraintLayout) rootView,
          frameLayoutContent, binding_includeAppBar);
    }
    // The message names whichever of the two ids id held at the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
