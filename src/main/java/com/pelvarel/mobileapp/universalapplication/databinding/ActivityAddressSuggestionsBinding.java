/*
 * Binds the activity_address_suggestions layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the content frame and the included app bar by id and keeps
 * the app bar as an AppBarBinding. No named field holds the root here, so only getRoot gives
 * access to it.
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

public final class ActivityAddressSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityAddressSuggestionsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params, for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSuggestionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_layout_content;
      // A view with this id but another type fails the cast with ClassCastException instead of
      // reaching the missing-view path.
      FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new ActivityAddressSuggestionsBinding((ConstraintLayout) rootView,
          frameLayoutContent, binding_includeAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
