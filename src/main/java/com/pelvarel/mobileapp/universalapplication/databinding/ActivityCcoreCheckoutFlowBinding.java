/*
 * Binds the activity_ccore_checkout_flow layout to typed fields. inflate builds the tree and
 * passes its root to bind, which resolves frameLayoutContent and the included app bar by id and
 * keeps the app bar as an AppBarBinding. clRootCcoreCheckoutFlow and getRoot both return the root
 * ConstraintLayout. bind throws on the first required view it cannot find, so a returned binding
 * never has a null field.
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

public final class ActivityCcoreCheckoutFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootCcoreCheckoutFlow;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final AppBarBinding includeAppBar;

  private ActivityCcoreCheckoutFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootCcoreCheckoutFlow, @NonNull FrameLayout frameLayoutContent,
      @NonNull AppBarBinding includeAppBar) {
    this.rootView = rootView;
    this.clRootCcoreCheckoutFlow = clRootCcoreCheckoutFlow;
    this.frameLayoutContent = frameLayoutContent;
    this.includeAppBar = includeAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcoreCheckoutFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, which returns a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcoreCheckoutFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ccore_checkout_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcoreCheckoutFlowBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout clRootCcoreCheckoutFlow = (ConstraintLayout) rootView;

      id = R.id.frame_layout_content;
      // Because of the FrameLayout cast, a view with id frame_layout_content of another type
      // throws ClassCastException instead of the missing-view error.
      FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      // This is searched only once the frame is found, so when both are absent the error names
      // frame_layout_content.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      return new ActivityCcoreCheckoutFlowBinding((ConstraintLayout) rootView,
          clRootCcoreCheckoutFlow, frameLayoutContent, binding_includeAppBar);
    }
    // Reached only by break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
