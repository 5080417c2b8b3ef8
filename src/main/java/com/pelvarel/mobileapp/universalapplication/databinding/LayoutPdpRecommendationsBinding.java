/*
 * Gives typed access to the product recommendations layout: its root, a divider, a RecyclerView
 * and a title. Both inflate overloads end in bind, which can also take an already inflated view.
 * bind resolves every child before it constructs the binding, so a returned instance has all
 * fields set, and a missing id fails at bind time.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPdpRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommendations;

  @NonNull
  public final View dividerProductRecommendations;

  @NonNull
  public final RecyclerView rvPdpProductRecommendations;

  @NonNull
  public final AppCompatTextView tvProductRecommendationsTitle;

  private LayoutPdpRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendations, @NonNull View dividerProductRecommendations,
      @NonNull RecyclerView rvPdpProductRecommendations,
      @NonNull AppCompatTextView tvProductRecommendationsTitle) {
    this.rootView = rootView;
    this.clRecommendations = clRecommendations;
    this.dividerProductRecommendations = dividerProductRecommendations;
    this.rvPdpProductRecommendations = rvPdpProductRecommendations;
    this.tvProductRecommendationsTitle = tvProductRecommendationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout's own root, not the parent, comes back for
    // bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_pdp_recommendations, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first id not found.
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout clRecommendations = (ConstraintLayout) rootView;

      id = R.id.divider_product_recommendations;
      View dividerProductRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (dividerProductRecommendations == null) {
        break missingId;
      }

      id = R.id.rv_pdp_product_recommendations;
      RecyclerView rvPdpProductRecommendations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPdpProductRecommendations == null) {
        break missingId;
      }

      id = R.id.tv_product_recommendations_title;
      AppCompatTextView tvProductRecommendationsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductRecommendationsTitle == null) {
        break missingId;
      }

      return new LayoutPdpRecommendationsBinding((ConstraintLayout) rootView, clRecommendations,
          dividerProductRecommendations, rvPdpProductRecommendations, tvProductRecommendationsTitle);
    }
    // Example: if the divider is found but the list is missing, id stays at
    // R.id.rv_pdp_product_recommendations, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
