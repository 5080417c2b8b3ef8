/*
 * Binds the activity_catalog_request layout to typed fields, with a FragmentContainerView as the
 * content host. inflate creates the tree and hands its root to bind, which looks up fcvContent and
 * the included app bar by id and wraps the app bar in an AppBarBinding. The root doubles as
 * constraintLayoutCatalogRequestActivity, so that field and getRoot give the same view.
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

public final class ActivityCatalogRequestBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which fulfils the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCatalogRequestActivity;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityCatalogRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCatalogRequestActivity,
      @NonNull FragmentContainerView fcvContent, @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.constraintLayoutCatalogRequestActivity = constraintLayoutCatalogRequestActivity;
    this.fcvContent = fcvContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catalog_request, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent then. The root was
      // inflated with parent's layout params but not attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogRequestBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails first with
      // ClassCastException.
      ConstraintLayout constraintLayoutCatalogRequestActivity = (ConstraintLayout) rootView;

      id = R.id.fcv_content;
      FragmentContainerView fcvContent =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityCatalogRequestBinding((ConstraintLayout) rootView,
          constraintLayoutCatalogRequestActivity, fcvContent, binding_includeAppBar);
    }
    // If fcv_content was found but include_app_bar is absent, id here is include_app_bar, and its
    // full resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
