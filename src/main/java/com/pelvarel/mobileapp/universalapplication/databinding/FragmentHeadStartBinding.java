/*
 * Holds typed references to the views of the fragment_head_start layout so callers avoid repeated
 * id lookups. Callers get an instance either from inflate, which builds the layout and passes its
 * root to bind, or by calling bind on a view that already exists. bind checks every required id in
 * a fixed order and constructs the object only when all of them are present. The two included
 * layouts are wrapped in their own binding types. All fields are final, so an instance keeps
 * pointing at the views found at bind time.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentHeadStartBinding implements ViewBinding {
    /**
     * Root of the layout, and the same object as clHeadStart, because bind assigns both from the
     * one view.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clHeadStart;

    public final ConstraintLayout clHeadStartTilesList;

    /**
     * Binding over the included redeem-points layout, built by that type's own bind. Its children
     * are reached through it rather than from this root.
     */
    public final LayoutHeadStartRedeemBinding includeHeadStartRedeemPoints;

    public final LayoutHeadStartStatusBinding includeHeadStartStatus;

    public final ProgressBar progressBarHeadStart;

    public final ScrollView scrollView;

    public final ConstraintLayout topContent;

    public final AppCompatTextView tvHeadStartAssignmentStartAt;

    public final AppCompatTextView tvYourHeadStart;

    public final AppCompatTextView tvYourHeadStartDesc;

    private FragmentHeadStartBinding(ConstraintLayout rootView,
            ConstraintLayout clHeadStart,
            ConstraintLayout clHeadStartTilesList,
            LayoutHeadStartRedeemBinding includeHeadStartRedeemPoints,
            LayoutHeadStartStatusBinding includeHeadStartStatus,
            ProgressBar progressBarHeadStart, ScrollView scrollView,
            ConstraintLayout topContent,
            AppCompatTextView tvHeadStartAssignmentStartAt,
            AppCompatTextView tvYourHeadStart,
            AppCompatTextView tvYourHeadStartDesc) {
        this.rootView = rootView;
        this.clHeadStart = clHeadStart;
        this.clHeadStartTilesList = clHeadStartTilesList;
        this.includeHeadStartRedeemPoints = includeHeadStartRedeemPoints;
        this.includeHeadStartStatus = includeHeadStartStatus;
        this.progressBarHeadStart = progressBarHeadStart;
        this.scrollView = scrollView;
        this.topContent = topContent;
        this.tvHeadStartAssignmentStartAt = tvHeadStartAssignmentStartAt;
        this.tvYourHeadStart = tvYourHeadStart;
        this.tvYourHeadStartDesc = tvYourHeadStartDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root is left detached and gets no layout
     * params from a container.
     */
    public static FragmentHeadStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHeadStartBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflated root comes back instead of the parent.
        // Attaching, when asked, is done separately with addView, so bind still receives the
        // layout root.
        View root = inflater.inflate(R.layout.fragment_head_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHeadStartBinding bind(View rootView) {
        // Holds the id currently being looked up, so that when a lookup fails, the code after the
        // block knows which view was missing.
        int id;
        missingId: {
            // The root itself is exposed as clHeadStart. This cast throws ClassCastException if
            // the view passed in is not a ConstraintLayout.
            ConstraintLayout clHeadStart = (ConstraintLayout) rootView;

            id = R.id.cl_head_start_tiles_list;
            // findChildViewById searches below the root, not the root itself. A null result leaves
            // the block early and skips every later lookup.
            ConstraintLayout clHeadStartTilesList = ViewBindings.findChildViewById(rootView, id);
            if (clHeadStartTilesList == null) {
                break missingId;
            }

            id = R.id.include_head_start_redeem_points;
            View includeHeadStartRedeemPoints = ViewBindings.findChildViewById(rootView, id);
            if (includeHeadStartRedeemPoints == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, before the remaining ids are checked.
            LayoutHeadStartRedeemBinding binding_includeHeadStartRedeemPoints = LayoutHeadStartRedeemBinding.bind(includeHeadStartRedeemPoints);

            id = R.id.include_head_start_status;
            View includeHeadStartStatus = ViewBindings.findChildViewById(rootView, id);
            if (includeHeadStartStatus == null) {
                break missingId;
            }
            LayoutHeadStartStatusBinding binding_includeHeadStartStatus = LayoutHeadStartStatusBinding.bind(includeHeadStartStatus);

            id = R.id.progress_bar_head_start;
            ProgressBar progressBarHeadStart = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHeadStart == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_content;
            ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            id = R.id.tv_head_start_assignment_start_at;
            AppCompatTextView tvHeadStartAssignmentStartAt = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadStartAssignmentStartAt == null) {
                break missingId;
            }

            id = R.id.tv_your_head_start;
            AppCompatTextView tvYourHeadStart = ViewBindings.findChildViewById(rootView, id);
            if (tvYourHeadStart == null) {
                break missingId;
            }

            id = R.id.tv_your_head_start_desc;
            AppCompatTextView tvYourHeadStartDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvYourHeadStartDesc == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new FragmentHeadStartBinding((ConstraintLayout) rootView, clHeadStart,
                    clHeadStartTilesList, binding_includeHeadStartRedeemPoints,
                    binding_includeHeadStartStatus, progressBarHeadStart, scrollView, topContent,
                    tvHeadStartAssignmentStartAt, tvYourHeadStart, tvYourHeadStartDesc);
        }
        // Runs only after a break, when id still holds the first absent id in lookup order. For
        // example, if every view up to tv_your_head_start is found but that one is not, the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
