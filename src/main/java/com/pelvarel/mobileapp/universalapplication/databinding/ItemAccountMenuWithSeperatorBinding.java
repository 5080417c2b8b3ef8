/*
 * Binds a menu row with a separator: a ConstraintLayout root holding a title button, an inner row
 * layout, a divider, an arrow image and a menu image. bind checks the five children in that order
 * and casts the root once the inner row is found. It builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the ID of the first absent child.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAccountMenuWithSeperatorBinding implements ViewBinding {
    public final AppCompatButton btnMenuTitle;

    /**
     * An inner ConstraintLayout found by ID, distinct from the root.
     */
    public final ConstraintLayout clMenuRow;

    /**
     * The root ConstraintLayout itself, the same object as rootView and as what getRoot returns.
     */
    public final ConstraintLayout cvMenuItem;
    /**
     * A plain View, so bind looks it up without any cast.
     */
    public final View divider;
    public final AppCompatImageView ivArrowRight;
    public final AppCompatImageView ivMenuImage;
    private final ConstraintLayout rootView;

    private ItemAccountMenuWithSeperatorBinding(ConstraintLayout rootView, AppCompatButton btnMenuTitle, ConstraintLayout clMenuRow, ConstraintLayout cvMenuItem, View divider, AppCompatImageView ivArrowRight, AppCompatImageView ivMenuImage) {
        this.rootView = rootView;
        this.btnMenuTitle = btnMenuTitle;
        this.clMenuRow = clMenuRow;
        this.cvMenuItem = cvMenuItem;
        this.divider = divider;
        this.ivArrowRight = ivArrowRight;
        this.ivMenuImage = ivMenuImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemAccountMenuWithSeperatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAccountMenuWithSeperatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The view is attached by addView when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_account_menu_with_seperator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAccountMenuWithSeperatorBinding bind(View rootView) {
        // i is updated before every lookup, so for a missing divider the message names the
        // resource for R.id.divider.
        int i = R.id.btn_menu_title;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
        if (appCompatButton != null) {
            i = R.id.cl_menu_row;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                // The cast comes after two checks pass, so a root that is not a ConstraintLayout
                // throws ClassCastException only once the button and the inner row are found.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                i = R.id.divider;
                View findChildViewById = ViewBindings.findChildViewById(rootView, i);
                if (findChildViewById != null) {
                    i = R.id.iv_arrow_right;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatImageView != null) {
                        i = R.id.iv_menu_image;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatImageView2 != null) {
                            // constraintLayout2 is passed twice, as rootView and as cvMenuItem.
                            return new ItemAccountMenuWithSeperatorBinding(constraintLayout2, appCompatButton, constraintLayout, constraintLayout2, findChildViewById, appCompatImageView, appCompatImageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
