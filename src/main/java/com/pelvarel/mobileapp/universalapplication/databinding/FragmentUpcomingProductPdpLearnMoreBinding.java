/*
 * Gives typed access to the tab strip and the ViewPager2 of the
 * fragment_upcoming_product_pdp_learn_more layout, whose root must be a ConstraintLayout. inflate
 * builds the tree and defers to bind. bind finds both views by id below the root and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentUpcomingProductPdpLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutLearnMore;

  @NonNull
  public final ViewPager2 vpLearnMore;

  private FragmentUpcomingProductPdpLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutLearnMore, @NonNull ViewPager2 vpLearnMore) {
    this.rootView = rootView;
    this.tabLayoutLearnMore = tabLayoutLearnMore;
    this.vpLearnMore = vpLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingProductPdpLearnMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingProductPdpLearnMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and bound.
    // parent must be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upcoming_product_pdp_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingProductPdpLearnMoreBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // tab_layout_learn_more is checked first, so when both views are missing the message names it.
    missingId: {
      id = R.id.tab_layout_learn_more;
      TabLayout tabLayoutLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLearnMore == null) {
        break missingId;
      }

      id = R.id.vp_learn_more;
      ViewPager2 vpLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (vpLearnMore == null) {
        break missingId;
      }

      // This cast is the only check on the root's class. A root that is not a ConstraintLayout
      // throws ClassCastException here, after both lookups have succeeded.
      return new FragmentUpcomingProductPdpLearnMoreBinding((ConstraintLayout) rootView,
          tabLayoutLearnMore, vpLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
