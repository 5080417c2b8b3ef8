/*
 * Binds the review display layout: a FrameLayout under the ID contentFrame and an included toolbar
 * wrapped in a nested ToolbarBinding. Either inflate overload builds
 * R.layout.activity_review_display and passes the root to bind. bind looks up contentFrame, then
 * include_toolbar, and throws naming the first one missing. The root is cast to ConstraintLayout
 * only at the end and is reached only through getRoot().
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

public final class ActivityReviewDisplayBinding implements ViewBinding {
  /**
   * Private and returned directly by getRoot; not exposed under any other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Built by ToolbarBinding.bind from the included view, so toolbar children are reached through
   * this nested binding.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  private ActivityReviewDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attaching is the explicit addView; parent, when given,
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_review_display, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewDisplayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // This ID is spelled in camelCase as contentFrame and is checked before include_toolbar.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind are not caught and pass to the caller.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // The root cast happens after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new ActivityReviewDisplayBinding((ConstraintLayout) rootView, contentFrame,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
