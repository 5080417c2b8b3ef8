/*
 * Binds the shop landing layout, whose root is a ConstraintLayout, to its app bar, message
 * container, shimmer frame, error InfoCard and RecyclerView, plus bindings for four included
 * layouts: app bar, loading shimmer card, policy update sheet and search bar. inflate builds the
 * view tree and hands it to bind, which checks each required view in order and throws on the first
 * missing one, naming its id. Fields are final and set once, and clShopLanding is the same view
 * getRoot returns.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentShopLandingBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;

    public final ConstraintLayout clShopLanding;

    /**
     * Typed as LinearLayout and looked up by R.id.frame_layout_message_container_, with the
     * trailing underscore, so any view placed under that id must be a LinearLayout.
     */
    public final LinearLayout frameLayoutMessageContainer;

    public final FrameLayout frameLayoutShimmer;

    /**
     * This field and the next three hold nested bindings built from the included views, not the
     * views themselves.
     */
    public final AppBarBinding includeAppBar;

    public final CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem;

    public final LayoutPolicyUpdateSheetBinding includePolicyUpdateSheet;

    public final LayoutSearchBarBinding includeSearchBar;

    public final InfoCard infoCardError;

    private final ConstraintLayout rootView;

    public final RecyclerView rvHome;

    private FragmentShopLandingBinding(ConstraintLayout rootView,
        AppBarLayout appBarLayout, ConstraintLayout clShopLanding,
        LinearLayout frameLayoutMessageContainer, FrameLayout frameLayoutShimmer,
        AppBarBinding includeAppBar,
        CardViewLoadingShimmerItemBinding includeCardViewLoadingShimmerItem,
        LayoutPolicyUpdateSheetBinding includePolicyUpdateSheet,
        LayoutSearchBarBinding includeSearchBar,
        InfoCard infoCardError, RecyclerView rvHome) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clShopLanding = clShopLanding;
        this.frameLayoutMessageContainer = frameLayoutMessageContainer;
        this.frameLayoutShimmer = frameLayoutShimmer;
        this.includeAppBar = includeAppBar;
        this.includeCardViewLoadingShimmerItem = includeCardViewLoadingShimmerItem;
        this.includePolicyUpdateSheet = includePolicyUpdateSheet;
        this.includeSearchBar = includeSearchBar;
        this.infoCardError = infoCardError;
        this.rvHome = rvHome;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach; the caller must add getRoot() to a hierarchy.
     */
    public static FragmentShopLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; it is added to parent afterwards only when
     * attachToParent is true, which requires a non-null parent or addView throws
     * NullPointerException.
     */
    public static FragmentShopLandingBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShopLandingBinding bind(View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // Each failed lookup breaks to the throw with id still set to it. For example, if
        // include_policy_update_sheet is absent, the app bar and shimmer bindings are already
        // built, but search bar, InfoCard and rv_home are never checked.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Cast after the app bar lookup, so a missing app_bar_layout is reported before a
            // wrong root type would fail here with ClassCastException.
            ConstraintLayout clShopLanding = (ConstraintLayout) rootView;

            id = R.id.frame_layout_message_container_;
            LinearLayout frameLayoutMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutMessageContainer == null) {
                break missingId;
            }

            id = R.id.frame_layout_shimmer;
            FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutShimmer == null) {
                break missingId;
            }

            id = R.id.include_app_bar;
            View includeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppBar == null) {
                break missingId;
            }
            // Each included view is turned into its binding immediately, before the next id is
            // looked up.
            AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

            id = R.id.include_card_view_loading_shimmer_item;
            View includeCardViewLoadingShimmerItem = ViewBindings.findChildViewById(rootView, id);
            if (includeCardViewLoadingShimmerItem == null) {
                break missingId;
            }
            CardViewLoadingShimmerItemBinding binding_includeCardViewLoadingShimmerItem = CardViewLoadingShimmerItemBinding.bind(includeCardViewLoadingShimmerItem);

            id = R.id.include_policy_update_sheet;
            View includePolicyUpdateSheet = ViewBindings.findChildViewById(rootView, id);
            if (includePolicyUpdateSheet == null) {
                break missingId;
            }
            LayoutPolicyUpdateSheetBinding binding_includePolicyUpdateSheet = LayoutPolicyUpdateSheetBinding.bind(includePolicyUpdateSheet);

            id = R.id.include_search_bar;
            View includeSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchBar == null) {
                break missingId;
            }
            LayoutSearchBarBinding binding_includeSearchBar = LayoutSearchBarBinding.bind(includeSearchBar);

            id = R.id.info_card_error;
            InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
            if (infoCardError == null) {
                break missingId;
            }

            id = R.id.rv_home;
            RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
            if (rvHome == null) {
                break missingId;
            }

            return new FragmentShopLandingBinding((ConstraintLayout) rootView, appBarLayout,
                clShopLanding, frameLayoutMessageContainer, frameLayoutShimmer,
                binding_includeAppBar, binding_includeCardViewLoadingShimmerItem,
                binding_includePolicyUpdateSheet, binding_includeSearchBar, infoCardError, rvHome);
        }
        // Only reached by a break, so id names the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
