/*
 * Binds the activity_forgot layout: its root ConstraintLayout, also exposed as
 * coordinatorLayoutForgot, and an included app bar. inflate builds the tree and passes it to bind,
 * whose only lookup is the app bar. If the app bar is found, bind wraps it in an AppBarBinding and
 * runs the private constructor; otherwise a NullPointerException names the id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayoutForgot;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayoutForgot, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.coordinatorLayoutForgot = coordinatorLayoutForgot;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent is used only for layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This field is the root itself, cast to ConstraintLayout, so it is the same object as
      // rootView.
      ConstraintLayout coordinatorLayoutForgot = (ConstraintLayout) rootView;

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityForgotBinding((ConstraintLayout) rootView, coordinatorLayoutForgot,
          binding_includeAppBar);
    }
    // id can only be R.id.include_app_bar here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
