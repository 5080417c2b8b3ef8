/*
 * Binds the activity_splashscreen layout to typed fields. The layout has a ConstraintLayout root
 * and one required child, an image view found by splash_logo. inflate builds the tree and passes
 * it to bind, which checks for the image and wraps both views. The root is exposed by getRoot()
 * and also as splashLinearLayout.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind passes the cast root for both, so its type is
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout splashLinearLayout;

  @NonNull
  public final AppCompatImageView splashLogo;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashLinearLayout, @NonNull AppCompatImageView splashLogo) {
    this.rootView = rootView;
    this.splashLinearLayout = splashLinearLayout;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes layout params. addView below
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Any root that is not a ConstraintLayout throws ClassCastException here, before the logo
      // lookup.
      ConstraintLayout splashLinearLayout = (ConstraintLayout) rootView;

      // splash_logo is the only id checked, so it is the only name the throw below can report.
      id = R.id.splash_logo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      return new ActivitySplashscreenBinding((ConstraintLayout) rootView, splashLinearLayout,
          splashLogo);
    }
    // With the logo absent, the message ends in ":id/splash_logo", the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
