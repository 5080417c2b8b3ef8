/*
 * Binds the web view screen layout: a ConstraintLayout root with an included app bar, a
 * ProgressBar and a WebView. Inflation hands the root to bind, which resolves the three children
 * in the order app bar, progress bar, web view. It stops at the first one that is absent and
 * throws with its resource name. Otherwise every field points at a live view from the same
 * inflated tree.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, assigned from a cast of the root in bind and not found
     * by a lookup.
     */
    public final ConstraintLayout coordinatorLayoutBodyRoot;

    public final AppBarBinding includeAppBar;

    public final ProgressBar progressBar;

    public final WebView webView;

    private ActivityWebviewBinding(ConstraintLayout rootView,
            ConstraintLayout coordinatorLayoutBodyRoot,
            AppBarBinding includeAppBar, ProgressBar progressBar,
            WebView webView) {
        this.rootView = rootView;
        this.coordinatorLayoutBodyRoot = coordinatorLayoutBodyRoot;
        this.includeAppBar = includeAppBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root and not the parent. A true
        // attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebviewBinding bind(View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException even when all children exist.
            ConstraintLayout coordinatorLayoutBodyRoot = (ConstraintLayout) rootView;

            id = R.id.include_app_bar;
            View includeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppBar == null) {
                break missingId;
            }
            AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

            id = R.id.progress_bar;
            // The cast assumes the view under progress_bar is a ProgressBar; a different widget
            // type under that id throws a ClassCastException, not the missing-view error.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((ConstraintLayout) rootView,
                    coordinatorLayoutBodyRoot, binding_includeAppBar, progressBar, webView);
        }
        // For example, if the app bar and progress bar are found but web_view is absent, id is
        // R.id.web_view when the break happens, so the message names web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
