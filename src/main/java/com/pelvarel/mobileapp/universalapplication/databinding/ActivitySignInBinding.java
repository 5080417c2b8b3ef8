/*
 * Binds the activity_sign_in layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind finds the AppBarLayout and the included app bar,
 * wraps the include in an AppBarBinding and returns one object holding them. The root is exposed
 * by getRoot() and again as coordinatorLayoutSignIn. A missing child ends binding with a
 * NullPointerException that names it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the app_bar_layout id. It is a separate view from the included app bar held in
   * includeAppBar.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSignIn;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivitySignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayoutSignIn,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayoutSignIn = coordinatorLayoutSignIn;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used only for layout params, and addView below
    // attaches when asked. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Unlike most layouts, the first lookup comes before the root cast. A missing app_bar_layout
      // is therefore reported as a missing view even if the root is not a CoordinatorLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Reached only after app_bar_layout is found; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayoutSignIn = (CoordinatorLayout) rootView;

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and runs only after the include itself
      // was found.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivitySignInBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayoutSignIn, binding_includeAppBar);
    }
    // id still holds the lookup that failed, so a missing include gives a message ending in
    // ":id/include_app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
