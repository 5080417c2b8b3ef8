/*
 * Wraps the activity_personal_info layout: its ConstraintLayout root, also exposed under a public
 * field name, a FrameLayout content slot, and an included app bar bound through a nested
 * AppBarBinding. The inflate overloads create the tree and hand it to bind. bind resolves the two
 * children in order and only then calls the private constructor. A missing child leads to a
 * NullPointerException naming its resource id.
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

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditProfileActivity;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditProfileActivity, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clEditProfileActivity = clEditProfileActivity;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, so bind sees the
    // expected ConstraintLayout; parent only informs layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // Done before the lookups: a non-ConstraintLayout root throws ClassCastException first,
      // before any missing child is reported.
      ConstraintLayout clEditProfileActivity = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Obtained as a generic View and only handed to AppBarBinding.bind once it is known to be
      // non-null.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, clEditProfileActivity,
          frameLayoutContent, binding_includeAppBar);
    }
    // id is the one whose lookup failed; for example, if only include_app_bar is absent, the
    // message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
