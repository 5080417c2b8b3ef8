/*
 * Wraps the activity_otp_phone_number layout: its ConstraintLayout root, a FrameLayout content
 * slot, and an included app bar that gets its own nested AppBarBinding. Both inflate overloads end
 * in bind, which resolves the two children and only then builds the immutable holder. A missing
 * child ends in a NullPointerException naming its id.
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

public final class ActivityOtpPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOtpPhoneNumber;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * A second binding built over the included app bar view; the app bar's children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityOtpPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtpPhoneNumber, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clOtpPhoneNumber = clOtpPhoneNumber;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root; the view is added to parent
    // below only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child can be reported.
      ConstraintLayout clOtpPhoneNumber = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // Kept as a plain View because the include is wrapped by AppBarBinding.bind below rather
      // than cast to a widget type.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so AppBarBinding.bind is never handed null from
      // here.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityOtpPhoneNumberBinding((ConstraintLayout) rootView, clOtpPhoneNumber,
          frameLayoutContent, binding_includeAppBar);
    }
    // id holds the last id tried; with frame_layout_content present and include_app_bar absent,
    // the message names include_app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
