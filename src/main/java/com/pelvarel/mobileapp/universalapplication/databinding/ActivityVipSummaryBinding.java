/*
 * Binds the VIP summary layout, whose LinearLayout root contains a content FrameLayout and an
 * included app bar. Inflation goes through bind, which resolves the two children by id in order
 * and then reuses the root as relativeLayoutBodyRoot. It returns the binding, or throws with the
 * resource name of the first missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVipSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameLayoutContent;

    public final AppBarBinding includeAppBar;

    /**
     * Refers to the same LinearLayout as rootView; no separate view is looked up for it.
     */
    public final LinearLayout relativeLayoutBodyRoot;

    private ActivityVipSummaryBinding(LinearLayout rootView,
            FrameLayout frameLayoutContent, AppBarBinding includeAppBar,
            LinearLayout relativeLayoutBodyRoot) {
        this.rootView = rootView;
        this.frameLayoutContent = frameLayoutContent;
        this.includeAppBar = includeAppBar;
        this.relativeLayoutBodyRoot = relativeLayoutBodyRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVipSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVipSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below, so passing
        // true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_vip_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVipSummaryBinding bind(View rootView) {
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
            // An exception from AppBarBinding.bind is not caught here, so it reaches the caller as
            // is, not as the missing-view error.
            AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

            // The root is cast only after both child lookups pass. A missing child is therefore
            // reported first, and a root of the wrong type surfaces here as a ClassCastException.
            LinearLayout relativeLayoutBodyRoot = (LinearLayout) rootView;

            return new ActivityVipSummaryBinding((LinearLayout) rootView, frameLayoutContent,
                    binding_includeAppBar, relativeLayoutBodyRoot);
        }
        // For example, with frame_layout_content present and include_app_bar absent, the second
        // break leaves id set to include_app_bar, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
