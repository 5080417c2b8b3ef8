/*
 * Binds the activity_size_and_quantity layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds the content FrameLayout and the included app bar, wraps the
 * include in an AppBarBinding and stores all of them in final fields. The root must be a
 * ConstraintLayout and is returned both by getRoot() and as clSizeAndQuantityActivity. The first
 * required child that is missing is reported through a NullPointerException carrying its resource
 * name.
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

public final class ActivitySizeAndQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clSizeAndQuantityActivity;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The include is reached through its own binding, so its children are not fields of this class.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivitySizeAndQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSizeAndQuantityActivity, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clSizeAndQuantityActivity = clSizeAndQuantityActivity;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false every time; parent, when given, only shapes the layout params. The
    // real attach is addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_size_and_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeAndQuantityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast fails with ClassCastException for any root that is not a ConstraintLayout, before
      // any child is checked.
      ConstraintLayout clSizeAndQuantityActivity = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the single throw below name the failing view.
      // fl_content comes first, so it is the one reported when both children are missing.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The include's own children are checked inside this nested bind, which runs only once the
      // include exists.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivitySizeAndQuantityBinding((ConstraintLayout) rootView,
          clSizeAndQuantityActivity, flContent, binding_includeAppBar);
    }
    // The full resource name is used, so a missing frame gives a message ending in
    // ":id/fl_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
