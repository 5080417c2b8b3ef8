/*
 * Binds an account menu entry: a MaterialCardView root around a ConstraintLayout row holding an
 * image and a title. bind verifies the row, the image and the title in that order. It returns a
 * holder only if all three exist and otherwise throws with the missing ID's resource name. Both
 * inflate overloads end in bind.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemAccountMenuBinding implements ViewBinding {

    public final ConstraintLayout clMenuRow;

    /**
     * The root card, the same object getRoot returns.
     */
    public final MaterialCardView cvMenuItem;
    public final AppCompatImageView ivMenuImage;
    private final MaterialCardView rootView;
    public final AppCompatTextView tvMenuTitle;

    private ItemAccountMenuBinding(MaterialCardView rootView, ConstraintLayout clMenuRow, MaterialCardView cvMenuItem, AppCompatImageView ivMenuImage, AppCompatTextView tvMenuTitle) {
        this.rootView = rootView;
        this.clMenuRow = clMenuRow;
        this.cvMenuItem = cvMenuItem;
        this.ivMenuImage = ivMenuImage;
        this.tvMenuTitle = tvMenuTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemAccountMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAccountMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching. attachToParent true needs a
        // non-null parent; the single-argument overload never requests attaching.
        View root = inflater.inflate(R.layout.item_account_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAccountMenuBinding bind(View rootView) {
        // i holds the ID under test; if tv_menu_title is absent, i is R.id.tv_menu_title when the
        // throw builds its message.
        int i = R.id.cl_menu_row;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (constraintLayout != null) {
            // With the row present, a root that is not a MaterialCardView raises
            // ClassCastException here, before the image is checked.
            MaterialCardView materialCardView = (MaterialCardView) rootView;
            i = R.id.iv_menu_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView != null) {
                i = R.id.tv_menu_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    return new ItemAccountMenuBinding(materialCardView, constraintLayout, materialCardView, appCompatImageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
