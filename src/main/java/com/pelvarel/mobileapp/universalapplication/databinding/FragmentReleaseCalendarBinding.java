/*
 * Binds the release-calendar layout: single views go into typed fields, and each included
 * sub-layout is wrapped in its own binding object. inflate builds the tree from
 * R.layout.fragment_release_calendar, attaches it if asked, and passes the root to bind. bind
 * looks up each child in a fixed order; when it finds an included view, it immediately builds that
 * view's nested binding with the nested class's bind. The first missing id stops the process with
 * a NullPointerException naming that id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentReleaseCalendarBinding implements ViewBinding {
  /**
   * Same object as mainContent; both come from the view passed to bind.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout frameLayoutShimmer;

  /**
   * Holds the nested binding of an included layout rather than a view, so callers reach its
   * children through this object.
   */
  public final CardViewLoadingShimmerItemBinding includeCardViwLoadingShimmerItem;

  public final CountDownTimerBinding includeCountDownTimer;

  public final ToolbarScrollingBinding includeToolbarScrolling;

  /**
   * Typed as the app's InfoCard, so the layout must use that class for info_card_error.
   */
  public final InfoCard infoCardError;

  public final ConstraintLayout mainContent;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Private; the three include parameters are binding objects already built by bind, not raw
   * views.
   */
  private FragmentReleaseCalendarBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, FrameLayout frameLayoutShimmer,
      CardViewLoadingShimmerItemBinding includeCardViwLoadingShimmerItem,
      CountDownTimerBinding includeCountDownTimer,
      ToolbarScrollingBinding includeToolbarScrolling, InfoCard infoCardError,
      ConstraintLayout mainContent, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.includeCardViwLoadingShimmerItem = includeCardViwLoadingShimmerItem;
    this.includeCountDownTimer = includeCountDownTimer;
    this.includeToolbarScrolling = includeToolbarScrolling;
    this.infoCardError = infoCardError;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReleaseCalendarBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentReleaseCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root; an attach, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_release_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a ConstraintLayout, because it is cast for both the root and mainContent.
   */
  public static FragmentReleaseCalendarBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first failed lookup leaves the block; for example, with both tab_layout and view_pager
    // missing, only tab_layout is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.include_card_viw_loading_shimmer_item;
      // The include is first found as a plain View, so its presence is checked before any nested
      // binding is made.
      View includeCardViwLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (includeCardViwLoadingShimmerItem == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; the raw view is
      // not kept.
      CardViewLoadingShimmerItemBinding binding_includeCardViwLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeCardViwLoadingShimmerItem);

      id = R.id.include_count_down_timer;
      View includeCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (includeCountDownTimer == null) {
        break missingId;
      }
      CountDownTimerBinding binding_includeCountDownTimer = CountDownTimerBinding.bind(includeCountDownTimer);

      id = R.id.include_toolbar_scrolling;
      View includeToolbarScrolling = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarScrolling == null) {
        break missingId;
      }
      ToolbarScrollingBinding binding_includeToolbarScrolling = ToolbarScrollingBinding.bind(includeToolbarScrolling);

      id = R.id.info_card_error;
      InfoCard infoCardError = (InfoCard) ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      // Taken directly from the root instead of a child search, and id is left unchanged, so it is
      // never the reported id.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the nested bindings, not the raw include
      // views, are stored.
      return new FragmentReleaseCalendarBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayoutShimmer, binding_includeCardViwLoadingShimmerItem,
          binding_includeCountDownTimer, binding_includeToolbarScrolling, infoCardError,
          mainContent, tabLayout, viewPager);
    }
    // Runs only after a break, with id still holding the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
