/*
 * Binds the activity_otp_verification_code layout into a holder with three views: its
 * ConstraintLayout root, a FrameLayout for content, and the included app bar wrapped in a nested
 * AppBarBinding. The inflate overloads create the tree and delegate to bind. bind checks the
 * content frame first and the include second, and it constructs the holder only if both exist.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name.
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

public final class ActivityOtpVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOtpVerificationCode;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityOtpVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtpVerificationCode, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clOtpVerificationCode = clOtpVerificationCode;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for parent
    // but still returns the root itself; adding it to parent is left to the branch below.
    View root = inflater.inflate(R.layout.activity_otp_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // Cast before the child lookups; a root of another type throws ClassCastException here,
      // ahead of any missing-view error.
      ConstraintLayout clOtpVerificationCode = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // The include is looked up as a plain View and handed to AppBarBinding.bind instead of being
      // cast.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityOtpVerificationCodeBinding((ConstraintLayout) rootView,
          clOtpVerificationCode, frameLayoutContent, binding_includeAppBar);
    }
    // Reached only by a break, when id is R.id.frame_layout_content if the frame was absent, or
    // R.id.include_app_bar if only the include was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
