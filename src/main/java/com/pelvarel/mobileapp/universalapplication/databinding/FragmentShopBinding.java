/*
 * Binds the shop layout, whose root is a ConstraintLayout, to its app bar, shimmer frame, error
 * InfoCard, tab layout and ViewPager2, plus bindings for three included layouts: count-down timer,
 * search bar and scrolling toolbar. inflate produces the view tree and bind fills the fields,
 * checking each required view in order and throwing on the first one absent. A built binding is
 * immutable, and mainContent and getRoot refer to the same view.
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

public final class FragmentShopBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;

    public final FrameLayout frameLayoutShimmer;

    /**
     * This field and the two that follow hold nested bindings, not views, so children of each
     * included layout are reached through them.
     */
    public final CountDownTimerBinding includeCountDownTimer;

    public final LayoutSearchBarBinding includeSearchBar;

    public final ToolbarScrollingBinding includeToolbarScrolling;

    public final InfoCard infoCardError;

    public final ConstraintLayout mainContent;

    private final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    private FragmentShopBinding(ConstraintLayout rootView,
        AppBarLayout appBarLayout, FrameLayout frameLayoutShimmer,
        CountDownTimerBinding includeCountDownTimer,
        LayoutSearchBarBinding includeSearchBar,
        ToolbarScrollingBinding includeToolbarScrolling,
        InfoCard infoCardError, ConstraintLayout mainContent,
        TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.frameLayoutShimmer = frameLayoutShimmer;
        this.includeCountDownTimer = includeCountDownTimer;
        this.includeSearchBar = includeSearchBar;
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

    /**
     * No parent is passed and nothing is attached; the caller adds getRoot() to a hierarchy.
     */
    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added by hand only when attachToParent is true; a null
     * parent in that case makes addView throw NullPointerException.
     */
    public static FragmentShopBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShopBinding bind(View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // A missing view breaks to the throw with id set to it. For example, if include_search_bar
        // is absent, the count-down timer binding has already been built, but the toolbar,
        // InfoCard, tabs and pager are never looked up.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout_shimmer;
            FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutShimmer == null) {
                break missingId;
            }

            id = R.id.include_count_down_timer;
            View includeCountDownTimer = ViewBindings.findChildViewById(rootView, id);
            if (includeCountDownTimer == null) {
                break missingId;
            }
            // Each nested binding is built right after its view is found, before the next lookup
            // runs.
            CountDownTimerBinding binding_includeCountDownTimer = CountDownTimerBinding.bind(includeCountDownTimer);

            id = R.id.include_search_bar;
            View includeSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchBar == null) {
                break missingId;
            }
            LayoutSearchBarBinding binding_includeSearchBar = LayoutSearchBarBinding.bind(includeSearchBar);

            id = R.id.include_toolbar_scrolling;
            View includeToolbarScrolling = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbarScrolling == null) {
                break missingId;
            }
            ToolbarScrollingBinding binding_includeToolbarScrolling = ToolbarScrollingBinding.bind(includeToolbarScrolling);

            id = R.id.info_card_error;
            InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
            if (infoCardError == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // fails with ClassCastException, not the missing-view message.
            ConstraintLayout mainContent = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentShopBinding((ConstraintLayout) rootView, appBarLayout,
                frameLayoutShimmer, binding_includeCountDownTimer, binding_includeSearchBar,
                binding_includeToolbarScrolling, infoCardError, mainContent, tabLayout, viewPager);
        }
        // Reached only through a break, so id always names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
