/*
 * Binds the banner layout: a learn-more image button, a logo image and a description text view
 * inside a ConstraintLayout root. The inflate overloads and direct callers all reach bind. bind
 * fills the three children by id and casts the root. A lookup that returns null ends binding with
 * a NullPointerException naming that id. clFlxBanner and the private root refer to the same layout
 * object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutFlxBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnFlxCalloutLearnMore;

    @NonNull
    public final ConstraintLayout clFlxBanner;

    @NonNull
    public final AppCompatImageView ivFlxLogo;

    @NonNull
    public final AppCompatTextView tvFlxCalloutDescription;

    private LayoutFlxBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnFlxCalloutLearnMore,
            @NonNull ConstraintLayout clFlxBanner, @NonNull AppCompatImageView ivFlxLogo,
            @NonNull AppCompatTextView tvFlxCalloutDescription) {
        this.rootView = rootView;
        this.btnFlxCalloutLearnMore = btnFlxCalloutLearnMore;
        this.clFlxBanner = clFlxBanner;
        this.ivFlxLogo = ivFlxLogo;
        this.tvFlxCalloutDescription = tvFlxCalloutDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlxBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlxBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater size the root for that container. attachToParent is
        // applied by the addView below, which requires a non-null parent when it is true.
        View root = inflater.inflate(R.layout.layout_flx_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlxBannerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Three lookups, each exiting the block on null. If the logo alone is missing, the button
        // check passes, the logo check exits, and id names iv_flx_logo.
        missingId: {
            id = R.id.btn_flx_callout_learn_more;
            AppCompatImageButton btnFlxCalloutLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnFlxCalloutLearnMore == null) {
                break missingId;
            }

            // A cast, not a lookup. It runs after the button check, so a wrong root class only
            // shows up once the button has been found.
            ConstraintLayout clFlxBanner = (ConstraintLayout) rootView;

            id = R.id.iv_flx_logo;
            AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFlxLogo == null) {
                break missingId;
            }

            id = R.id.tv_flx_callout_description;
            AppCompatTextView tvFlxCalloutDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFlxCalloutDescription == null) {
                break missingId;
            }

            return new LayoutFlxBannerBinding((ConstraintLayout) rootView, btnFlxCalloutLearnMore,
                    clFlxBanner, ivFlxLogo, tvFlxCalloutDescription);
        }
        // Maps the failing id to its resource name so the error identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
