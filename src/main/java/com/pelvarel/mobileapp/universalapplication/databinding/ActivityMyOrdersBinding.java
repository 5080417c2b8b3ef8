/*
 * Binds R.layout.activity_my_orders. The binding holds the ConstraintLayout root, stored both as
 * rootView and as the public clMyOrders, plus a FrameLayout found by id contentFrame and an
 * AppBarBinding built over the view with id include_app_bar. inflate creates the tree and calls
 * bind. bind fails with NullPointerException naming the first id it cannot find, checking
 * contentFrame and then include_app_bar.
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

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clMyOrders;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyOrders, @NonNull FrameLayout contentFrame,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clMyOrders = clMyOrders;
    this.contentFrame = contentFrame;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent affects only the root's layout params; when attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Assigned before id is set, which is allowed because no break can happen here; every break
      // below comes after id has been set.
      ConstraintLayout clMyOrders = (ConstraintLayout) rootView;

      // This id resource is written in camelCase, R.id.contentFrame, unlike the snake_case ids
      // around it; the lookup depends on that exact resource name.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The found View is wrapped as a nested binding; the app bar's inner views are checked by
      // AppBarBinding.bind, not here.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityMyOrdersBinding((ConstraintLayout) rootView, clMyOrders, contentFrame,
          binding_includeAppBar);
    }
    // id holds contentFrame or include_app_bar, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
