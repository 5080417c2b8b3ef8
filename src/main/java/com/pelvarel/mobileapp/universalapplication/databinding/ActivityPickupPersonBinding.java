/*
 * Binds the activity_pickup_person layout into an immutable holder. The holder exposes the
 * ConstraintLayout root, also stored as a public field, the FrameLayout with id fl_content, and
 * the included app bar as a nested AppBarBinding. Both inflate overloads route through bind. bind
 * looks up fl_content, then the include, and throws a NullPointerException naming whichever id is
 * missing first.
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

public final class ActivityPickupPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCartActivity;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityPickupPersonBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPickupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root that bind needs, while
    // parent still supplies layout params; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_pickup_person, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // The root cast precedes the lookups, so a wrong root type throws ClassCastException before
      // fl_content is checked.
      ConstraintLayout clCartActivity = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Left as a View so that AppBarBinding.bind, not a cast, handles the included layout.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityPickupPersonBinding((ConstraintLayout) rootView, clCartActivity, flContent,
          binding_includeAppBar);
    }
    // id names the lookup that failed: R.id.fl_content if the frame is absent, otherwise
    // R.id.include_app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
