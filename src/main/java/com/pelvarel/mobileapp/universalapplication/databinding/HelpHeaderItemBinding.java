/*
 * Wraps one inflated help header row so callers reach its root ConstraintLayout and its header
 * text view through fields instead of repeated lookups. Instances come only from bind, which both
 * inflate overloads end in; bind checks that the required child exists and fails early otherwise.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class HelpHeaderItemBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    public final ConstraintLayout clHeaderItem;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvHelpHeader;

    private HelpHeaderItemBinding(ConstraintLayout rootView, ConstraintLayout clHeaderItem, AppCompatTextView tvHelpHeader) {
        this.rootView = rootView;
        this.clHeaderItem = clHeaderItem;
        this.tvHelpHeader = tvHelpHeader;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HelpHeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, while false defers
        // attaching to the addView below. With attachToParent true the parent must be non-null;
        // the one-argument overload passes null and false.
        View root = inflater.inflate(R.layout.help_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpHeaderItemBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int i = R.id.tv_help_header;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            return new HelpHeaderItemBinding(constraintLayout, constraintLayout, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
