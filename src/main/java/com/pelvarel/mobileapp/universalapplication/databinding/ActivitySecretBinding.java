/*
 * Binds the activity_secret layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind checks that the content frame and the included app bar exist, then wraps them
 * in one object. The root must be a ConstraintLayout, and that one view serves as both the binding
 * root and clSecret. The included app bar is kept as its own AppBarBinding, so its inner views are
 * reached through includeAppBar.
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

public final class ActivitySecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clSecret;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Built by AppBarBinding.bind inside this class's bind, after the include view is found.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivitySecretBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSecret, @NonNull FrameLayout contentFrame,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clSecret = clSecret;
    this.contentFrame = contentFrame;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. A non-null parent still supplies layout
    // params, and the addView below does the attaching. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // This cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown before any id is checked.
      ConstraintLayout clSecret = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it holds the id that failed. If both
      // children are missing, content_frame is the one reported.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivitySecretBinding((ConstraintLayout) rootView, clSecret, contentFrame,
          binding_includeAppBar);
    }
    // getResourceName returns the full name, so a missing app bar gives a message ending in
    // ":id/include_app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
