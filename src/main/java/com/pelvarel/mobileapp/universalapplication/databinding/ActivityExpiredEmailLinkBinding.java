/*
 * Binds the expired-email-link screen: a root ConstraintLayout, a try-again button, three text
 * views and an included app bar. inflate builds the tree and passes it to bind, which looks up
 * each child in a fixed order. bind stops at the first absent child with a NullPointerException
 * that names it. Only when all children are found does the private constructor fill the fields, so
 * none is ever null.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExpiredEmailLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout clEmailLinkExpired;

  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final AppCompatTextView tvEmailLinkExpired;

  @NonNull
  public final AppCompatTextView tvSelectTryAgain;

  @NonNull
  public final AppCompatTextView tvWantNewEmail;

  private ActivityExpiredEmailLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ConstraintLayout clEmailLinkExpired,
      @NonNull AppBarBinding includeAppBar, @NonNull AppCompatTextView tvEmailLinkExpired,
      @NonNull AppCompatTextView tvSelectTryAgain, @NonNull AppCompatTextView tvWantNewEmail) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.clEmailLinkExpired = clEmailLinkExpired;
    this.includeAppBar = includeAppBar;
    this.tvEmailLinkExpired = tvEmailLinkExpired;
    this.tvSelectTryAgain = tvSelectTryAgain;
    this.tvWantNewEmail = tvWantNewEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpiredEmailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiredEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from that parent but
    // still returns the root itself. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_expired_email_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiredEmailLinkBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      // findChildViewById infers AppCompatButton from the assignment, so a view with this id of
      // another type fails with ClassCastException rather than giving null.
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // clEmailLinkExpired is the root itself under a second name, so it needs no lookup and
      // cannot be missing.
      ConstraintLayout clEmailLinkExpired = (ConstraintLayout) rootView;

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The included view is passed to AppBarBinding.bind, and that wrapper, not the raw view, is
      // what the field stores.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.tv_email_link_expired;
      AppCompatTextView tvEmailLinkExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLinkExpired == null) {
        break missingId;
      }

      id = R.id.tv_select_try_again;
      AppCompatTextView tvSelectTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_want_new_email;
      AppCompatTextView tvWantNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWantNewEmail == null) {
        break missingId;
      }

      return new ActivityExpiredEmailLinkBinding((ConstraintLayout) rootView, btnTryAgain,
          clEmailLinkExpired, binding_includeAppBar, tvEmailLinkExpired, tvSelectTryAgain,
          tvWantNewEmail);
    }
    // Example: if the button and app bar are found but tv_email_link_expired is absent, id last
    // held R.id.tv_email_link_expired. The later ids are never tried, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
