/*
 * Binds the alert_dialog_text_info_callout layout: a ScrollView root that holds a LinearLayout and
 * a WebView. bind finds the two children by id and throws NullPointerException with the resource
 * name of the first one missing. inflate creates the tree before calling bind.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

import androidx.viewbinding.ViewBindings;

public final class AlertDialogTextInfoCalloutBinding implements ViewBinding {
    public final LinearLayout relativeLayoutUserName;
    private final ScrollView rootView;
    /**
     * Not looked up by id: bind stores the root view here as well, so this field and getRoot
     * return the same ScrollView.
     */
    public final ScrollView scrollViewChangeUserName;
    public final WebView webView;

    private AlertDialogTextInfoCalloutBinding(ScrollView scrollView, LinearLayout linearLayout, ScrollView scrollView2, WebView webView) {
        this.rootView = scrollView;
        this.relativeLayoutUserName = linearLayout;
        this.scrollViewChangeUserName = scrollView2;
        this.webView = webView;
    }

    public static AlertDialogTextInfoCalloutBinding bind(View view) {
        int i = R.id.relative_layout_user_name;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // This cast runs only after the LinearLayout lookup has succeeded, so a root that is
            // not a ScrollView and is also missing that child fails with the NullPointerException
            // below rather than a ClassCastException.
            ScrollView scrollView = (ScrollView) view;
            i = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
            if (webView != null) {
                // Casts the root again for rootView, alongside the scrollView local for
                // scrollViewChangeUserName.
                return new AlertDialogTextInfoCalloutBinding((ScrollView) view, linearLayout, scrollView, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AlertDialogTextInfoCalloutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AlertDialogTextInfoCalloutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.alert_dialog_text_info_callout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }
}
