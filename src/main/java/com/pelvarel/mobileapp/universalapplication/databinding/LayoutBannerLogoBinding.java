/*
 * Binds the layout_banner_logo layout: a ConstraintLayout root, also exposed as
 * clOurBrandsLogoContainer, holding three image views. inflate builds the tree and passes its root
 * to bind, which can also be called on an existing tree. bind finds the three images by id in a
 * fixed order. It builds the holder only when all three exist; otherwise it throws with the first
 * missing id's name.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBannerLogoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout clOurBrandsLogoContainer;

    @NonNull
    public final AppCompatImageView ivBrandsCs;

    @NonNull
    public final AppCompatImageView ivBrandsFl;

    @NonNull
    public final AppCompatImageView ivBrandsKfl;

    private LayoutBannerLogoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOurBrandsLogoContainer,
            @NonNull AppCompatImageView ivBrandsCs, @NonNull AppCompatImageView ivBrandsFl,
            @NonNull AppCompatImageView ivBrandsKfl) {
        this.rootView = rootView;
        this.clOurBrandsLogoContainer = clOurBrandsLogoContainer;
        this.ivBrandsCs = ivBrandsCs;
        this.ivBrandsFl = ivBrandsFl;
        this.ivBrandsKfl = ivBrandsKfl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is inflated without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the block below adds the view by hand and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerLogoBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Any break skips the return and goes to the exception, with id naming the lookup that
        // failed.
        missingId: {
            // Casting first makes a wrong root class fail with ClassCastException before any image
            // lookup.
            ConstraintLayout clOurBrandsLogoContainer = (ConstraintLayout) rootView;

            id = R.id.iv_brands_cs;
            // The variable's type drives the cast of the generic result, so a view with this id
            // that is not an AppCompatImageView throws ClassCastException instead of returning
            // null.
            AppCompatImageView ivBrandsCs = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandsCs == null) {
                break missingId;
            }

            id = R.id.iv_brands_fl;
            AppCompatImageView ivBrandsFl = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandsFl == null) {
                break missingId;
            }

            id = R.id.iv_brands_kfl;
            AppCompatImageView ivBrandsKfl = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandsKfl == null) {
                break missingId;
            }

            // The root and clOurBrandsLogoContainer arguments are the same view.
            return new LayoutBannerLogoBinding((ConstraintLayout) rootView,
                    clOurBrandsLogoContainer, ivBrandsCs, ivBrandsFl, ivBrandsKfl);
        }
        // If iv_brands_cs is found and iv_brands_fl is not, id is R.id.iv_brands_fl and
        // getResourceName renders it as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
