/*
 * Binds the activity_join_vip layout: a root ConstraintLayout, the same view as clJoinVipBodyRoot,
 * plus a content FrameLayout and an included app bar. inflate produces the tree and passes it to
 * bind, which resolves the frame and then the app bar by id and wraps the app bar in an
 * AppBarBinding. Only then does bind call the private constructor, so all fields are non-null. Any
 * missing child stops the lookups with a NullPointerException naming it.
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

public final class ActivityJoinVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJoinVipBodyRoot;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityJoinVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJoinVipBodyRoot, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clJoinVipBodyRoot = clJoinVipBodyRoot;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so the root comes back for bind while parent
    // gives it matching layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_join_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinVipBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root, this view cannot be missing, but a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clJoinVipBodyRoot = (ConstraintLayout) rootView;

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
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityJoinVipBinding((ConstraintLayout) rootView, clJoinVipBodyRoot,
          frameLayoutContent, binding_includeAppBar);
    }
    // Example: when both lookups pass, this line is never reached. When only the app bar is
    // absent, id is R.id.include_app_bar and the message ends with its id/include_app_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
