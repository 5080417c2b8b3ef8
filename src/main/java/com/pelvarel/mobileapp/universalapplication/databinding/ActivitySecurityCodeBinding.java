/*
 * Binds the activity_security_code layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind checks for the content FrameLayout and the included app
 * bar, wraps the app bar in an AppBarBinding and stores everything in final fields. The root must
 * be a ConstraintLayout and is exposed both through getRoot() and as clSecurityCode. A missing
 * child stops binding with a NullPointerException that names that child.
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

public final class ActivitySecurityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clSecurityCode;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Access to the include's inner views goes through this nested binding.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivitySecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSecurityCode, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clSecurityCode = clSecurityCode;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root has no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching, when asked, is done by addView below. A null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException, not a
      // missing-view error.
      ConstraintLayout clSecurityCode = (ConstraintLayout) rootView;

      // Assigning id before the lookup lets the shared throw below name exactly this view if it is
      // absent. fl_content is checked before include_app_bar, so it wins when both are missing.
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
      // Runs only once the include view is known to exist; the nested bind then checks the
      // include's own children.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivitySecurityCodeBinding((ConstraintLayout) rootView, clSecurityCode, flContent,
          binding_includeAppBar);
    }
    // The message uses the full resource name, for example ending in ":id/fl_content" when the
    // frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
