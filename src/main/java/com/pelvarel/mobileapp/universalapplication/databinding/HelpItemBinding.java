/*
 * Wraps an inflated help list row and exposes its divider, two image views and three text views as
 * fields, so an adapter can fill them without searching the tree. bind is reached from both
 * inflate overloads or called on an existing row. It looks up each child in a fixed order and
 * returns only when all six are present; otherwise it throws, naming the first absent ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class HelpItemBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind passes the cast root twice.
     */
    public final ConstraintLayout clMenuRow;
    public final View helpItemDivider;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView menuImage;
    private final ConstraintLayout rootView;
    public final AppCompatTextView rvHelpItem;
    public final AppCompatTextView tvHelpItemDescription1;
    public final AppCompatTextView tvHelpItemDescription2;

    private HelpItemBinding(ConstraintLayout rootView, ConstraintLayout clMenuRow, View helpItemDivider, AppCompatImageView menuIcon, AppCompatImageView menuImage, AppCompatTextView rvHelpItem, AppCompatTextView tvHelpItemDescription1, AppCompatTextView tvHelpItemDescription2) {
        this.rootView = rootView;
        this.clMenuRow = clMenuRow;
        this.helpItemDivider = helpItemDivider;
        this.menuIcon = menuIcon;
        this.menuImage = menuImage;
        this.rvHelpItem = rvHelpItem;
        this.tvHelpItemDescription1 = tvHelpItemDescription1;
        this.tvHelpItemDescription2 = tvHelpItemDescription2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HelpItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added afterwards, so the returned binding is
     * built the same way either way. parent must be non-null when attachToParent is true.
     */
    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpItemBinding bind(View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child check.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // i is reassigned before each lookup, so when any nested check fails, the throw below
        // reports the ID being searched. For example, if menu_image is absent, i still holds
        // R.id.menu_image.
        int i = R.id.help_item_divider;
        View findChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (findChildViewById != null) {
            i = R.id.menu_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView != null) {
                i = R.id.menu_image;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatImageView2 != null) {
                    i = R.id.rv_help_item;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView != null) {
                        i = R.id.tv_help_item_description1;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_help_item_description2;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatTextView3 != null) {
                                return new HelpItemBinding(constraintLayout, constraintLayout, findChildViewById, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested if; getResourceName turns the int ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
