/*
 * Binds the activity_app_settings layout, whose content host is a FragmentContainerView rather
 * than a frame. inflate creates the tree and passes its root to bind, which finds fcvContent and
 * the included app bar by id, wraps the app bar in an AppBarBinding and returns the instance. The
 * root also appears as clLayoutAppSettings, so that field and getRoot give the same
 * ConstraintLayout.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayoutAppSettings;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityAppSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutAppSettings, @NonNull FragmentContainerView fcvContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clLayoutAppSettings = clLayoutAppSettings;
    this.fcvContent = fcvContent;
    this.includeAppBar = includeAppBar;
  }

  /**
   * Returns the root as stored at construction; all fields are final, so it never changes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout clLayoutAppSettings = (ConstraintLayout) rootView;

      id = R.id.fcv_content;
      // The lookup result is cast to FragmentContainerView, so a view with id fcv_content of
      // another type throws ClassCastException.
      FragmentContainerView fcvContent =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      // This is looked up only after fcvContent is found. The first missing view stops bind, so
      // the error names one id even if both are absent.
      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityAppSettingsBinding((ConstraintLayout) rootView, clLayoutAppSettings,
          fcvContent, binding_includeAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
