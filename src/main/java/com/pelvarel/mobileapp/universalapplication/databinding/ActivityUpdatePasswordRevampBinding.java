/*
 * Binds the update-password layout, whose ConstraintLayout root holds a content FrameLayout and an
 * included app bar. The inflate overloads inflate the layout and hand its root to bind. bind
 * checks the required children in order and builds the binding, or throws with the name of the
 * first missing id. The root is exposed twice: through getRoot and as
 * constraintLayoutRootPaymentActivity.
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

public final class ActivityUpdatePasswordRevampBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, not a child: bind assigns it from a cast of the root,
     * not from a lookup.
     */
    public final ConstraintLayout constraintLayoutRootPaymentActivity;

    public final FrameLayout frameLayoutContent;

    public final AppBarBinding includeAppBar;

    private ActivityUpdatePasswordRevampBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayoutRootPaymentActivity,
            FrameLayout frameLayoutContent, AppBarBinding includeAppBar) {
        this.rootView = rootView;
        this.constraintLayoutRootPaymentActivity = constraintLayoutRootPaymentActivity;
        this.frameLayoutContent = frameLayoutContent;
        this.includeAppBar = includeAppBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUpdatePasswordRevampBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdatePasswordRevampBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects.
        // Attaching happens separately below, and asking to attach with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_update_password_revamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdatePasswordRevampBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // The root itself is cast before any lookup, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException instead of the missing-view message.
            ConstraintLayout constraintLayoutRootPaymentActivity = (ConstraintLayout) rootView;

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
            // Anything thrown inside AppBarBinding.bind propagates unchanged, since nothing in
            // this method catches it.
            AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

            return new ActivityUpdatePasswordRevampBinding((ConstraintLayout) rootView,
                    constraintLayoutRootPaymentActivity, frameLayoutContent, binding_includeAppBar);
        }
        // id still holds the value set just before the failed lookup. With the content frame
        // missing, the message names frame_layout_content, and the app bar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
