/*
 * Binds the complete-account screen's layout, a ConstraintLayout root holding a content
 * FrameLayout and an included app bar. inflate builds the tree from
 * R.layout.activity_complete_account and calls bind. bind resolves both children by ID and fails
 * with the first missing one.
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

public final class ActivityCompleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityCompleteAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complete_account, parent, false);
    if (attachToParent) {
      // Only reached when attaching was requested; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The frame is checked before the app bar, so if both are missing the error names
    // frame_layout_content.
    missingId: {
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
      // AppBarBinding.bind may throw for views missing inside the included app bar layout.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCompleteAccountBinding((ConstraintLayout) rootView, frameLayoutContent,
          binding_includeAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
