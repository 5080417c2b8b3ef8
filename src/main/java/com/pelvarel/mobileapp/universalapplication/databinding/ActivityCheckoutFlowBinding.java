/*
 * Wraps the checkout-flow screen's view tree in one object whose fields hold its app bar, tab
 * strip, pager, root layout and two nested bindings for included layouts. Either inflate method
 * builds the tree from R.layout.activity_checkout_flow and hands it to bind. bind looks up each
 * required child by ID and throws, naming the ID, as soon as one is absent. Callers show getRoot()
 * and reach children through the fields instead of repeated lookups.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCheckoutFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout checkoutFlowTabLayout;

  @NonNull
  public final ViewPager2 checkoutFlowViewPager;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRootCheckoutFlow;

  @NonNull
  public final CountDownTimerBinding includeCountDownTimer;

  @NonNull
  public final ToolbarScrollingBinding includeToolbarScrolling;

  private ActivityCheckoutFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout checkoutFlowTabLayout,
      @NonNull ViewPager2 checkoutFlowViewPager,
      @NonNull ConstraintLayout constraintLayoutRootCheckoutFlow,
      @NonNull CountDownTimerBinding includeCountDownTimer,
      @NonNull ToolbarScrollingBinding includeToolbarScrolling) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkoutFlowTabLayout = checkoutFlowTabLayout;
    this.checkoutFlowViewPager = checkoutFlowViewPager;
    this.constraintLayoutRootCheckoutFlow = constraintLayoutRootCheckoutFlow;
    this.includeCountDownTimer = includeCountDownTimer;
    this.includeToolbarScrolling = includeToolbarScrolling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself, while a non-null parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_checkout_flow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutFlowBinding bind(@NonNull View rootView) {
    // Each break leaves id at the ID that failed. For example, if checkout_flow_tab_layout is
    // missing, the app bar is found, id becomes R.id.checkout_flow_tab_layout, the lookup returns
    // null, and that name is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkout_flow_tab_layout;
      TabLayout checkoutFlowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFlowTabLayout == null) {
        break missingId;
      }

      id = R.id.checkout_flow_view_pager;
      ViewPager2 checkoutFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFlowViewPager == null) {
        break missingId;
      }

      // No lookup here: if the root is not a ConstraintLayout, the cast throws ClassCastException
      // instead of the missing-ID error.
      ConstraintLayout constraintLayoutRootCheckoutFlow = (ConstraintLayout) rootView;

      id = R.id.include_count_down_timer;
      View includeCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (includeCountDownTimer == null) {
        break missingId;
      }
      // Binding the include can throw its own missing-view error for children inside it, before
      // the toolbar lookup runs.
      CountDownTimerBinding binding_includeCountDownTimer = CountDownTimerBinding.bind(includeCountDownTimer);

      id = R.id.include_toolbar_scrolling;
      View includeToolbarScrolling = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarScrolling == null) {
        break missingId;
      }
      ToolbarScrollingBinding binding_includeToolbarScrolling = ToolbarScrollingBinding.bind(includeToolbarScrolling);

      return new ActivityCheckoutFlowBinding((ConstraintLayout) rootView, appBarLayout,
          checkoutFlowTabLayout, checkoutFlowViewPager, constraintLayoutRootCheckoutFlow,
          binding_includeCountDownTimer, binding_includeToolbarScrolling);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name of the
    // last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
