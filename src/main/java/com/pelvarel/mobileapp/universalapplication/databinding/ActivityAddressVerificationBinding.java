/*
 * Binds the activity_address_verification layout to typed fields. The one-argument inflate
 * delegates to the three-argument form, which inflates the tree and passes the root to bind. bind
 * resolves the content frame and the included app bar by id, wrapping the app bar in an
 * AppBarBinding. The root is also exposed as clActivityAddressVerification, so that field and
 * getRoot return the same object.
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

public final class ActivityAddressVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityAddressVerification;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  /**
   * The constructor is private, so instances come only from bind, after its lookups succeed.
   */
  private ActivityAddressVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityAddressVerification,
      @NonNull FrameLayout frameLayoutContent, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clActivityAddressVerification = clActivityAddressVerification;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_verification, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException, since
    // the inflate call above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressVerificationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout clActivityAddressVerification = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The included view is kept only through its AppBarBinding; the raw view found by
      // include_app_bar is not stored.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityAddressVerificationBinding((ConstraintLayout) rootView,
          clActivityAddressVerification, frameLayoutContent, binding_includeAppBar);
    }
    // Reached only via break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
