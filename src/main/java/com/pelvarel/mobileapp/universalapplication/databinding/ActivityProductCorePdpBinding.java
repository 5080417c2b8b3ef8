/*
 * Gives typed access to the views of the product detail layout, looked up once by ID so callers
 * need no lookups of their own. Both inflate overloads build the tree from
 * R.layout.activity_product_core_pdp and hand its root to bind. bind checks each required child in
 * a fixed order. It returns a binding with every field set, or throws naming the first absent ID.
 * The root ConstraintLayout is exposed twice, through getRoot() and clRootPdp, and the included
 * app bar is exposed as its own nested binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class ActivityProductCorePdpBinding implements ViewBinding {
  /**
   * Same object as clRootPdp, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootPdp;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Built from the included view by AppBarBinding.bind, so the app bar's children are reached
   * through this nested binding.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final InfoCard infoCard;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  /**
   * Looked up last, so its ID appears in the error only when every earlier view was found.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityProductCorePdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootPdp, @NonNull FrameLayout flContent,
      @NonNull AppBarBinding includeAppBar, @NonNull InfoCard infoCard,
      @NonNull AppCompatImageView ivAppLogo,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.clRootPdp = clRootPdp;
    this.flContent = flContent;
    this.includeAppBar = includeAppBar;
    this.infoCard = infoCard;
    this.ivAppLogo = ivAppLogo;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCorePdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCorePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only lets the inflater build
    // LayoutParams for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_product_core_pdp, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCorePdpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a ConstraintLayout, before any child check
      // runs.
      ConstraintLayout clRootPdp = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      // The view type is inferred from the assignment, so a view with this ID but of another class
      // throws ClassCastException instead of breaking out.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Anything AppBarBinding.bind throws is not caught here and reaches the caller unchanged.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.info_card;
      InfoCard infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field is null.
      return new ActivityProductCorePdpBinding((ConstraintLayout) rootView, clRootPdp, flContent,
          binding_includeAppBar, infoCard, ivAppLogo, shimmerViewContainer);
    }
    // Turns the numeric ID into its resource name. For example, a missing info_card gives "Missing
    // required view with ID: <package>:id/info_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
