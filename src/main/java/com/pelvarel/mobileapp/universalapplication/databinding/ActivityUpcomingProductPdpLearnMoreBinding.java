/*
 * Builds a typed holder for the learn-more layout, whose ConstraintLayout root contains a content
 * FrameLayout and an included app bar. Both inflate overloads pass the inflated root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding whose fields
 * point at the live views of that one tree, or throws naming the first id it could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpcomingProductPdpLearnMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout frameLayoutContent;

    /**
     * Wraps the included app bar view, so that bar's own children are reached through this nested
     * binding and not as fields of this class.
     */
    public final AppBarBinding includeAppBar;

    private ActivityUpcomingProductPdpLearnMoreBinding(ConstraintLayout rootView,
            FrameLayout frameLayoutContent, AppBarBinding includeAppBar) {
        this.rootView = rootView;
        this.frameLayoutContent = frameLayoutContent;
        this.includeAppBar = includeAppBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUpcomingProductPdpLearnMoreBinding inflate(
            LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params derived from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityUpcomingProductPdpLearnMoreBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
        // which bind needs, while a non-null parent still supplies layout params. Attaching is
        // done by hand below, so a true flag with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_upcoming_product_pdp_learn_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpcomingProductPdpLearnMoreBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.frame_layout_content;
            FrameLayout frameLayoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutContent == null) {
                break missingId;
            }

            id = R.id.include_app_bar;
            View includeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppBar == null) {
                break missingId;
            }
            AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

            return new ActivityUpcomingProductPdpLearnMoreBinding((ConstraintLayout) rootView,
                    frameLayoutContent, binding_includeAppBar);
        }
        // This line is reached only through a break, when id still holds the id of the first
        // missing child. For example, if frame_layout_content is found but include_app_bar is not,
        // the message ends with the resource name for include_app_bar, in the form
        // package:id/include_app_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
