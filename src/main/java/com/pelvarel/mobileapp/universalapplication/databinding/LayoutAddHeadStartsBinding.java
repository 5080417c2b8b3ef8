/*
 * Binds the layout_add_head_starts layout and gives typed access to its divider, two images and
 * six text views. inflate creates the view tree and forwards the root to bind; bind can also be
 * applied to an existing tree. The root is reused as clAddHeadStarts, and the nine other views are
 * found one id at a time in a fixed order. If any lookup returns null, construction is abandoned
 * and an exception names that id. A holder is therefore only ever built with all ten references
 * filled.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAddHeadStartsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root cast, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout clAddHeadStarts;

    /**
     * Declared as a plain View, so any view class with the divider_line id satisfies the lookup.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final AppCompatImageView ivFlxLogo;

    @NonNull
    public final AppCompatImageView ivOnboardingPageImage;

    @NonNull
    public final AppCompatTextView tvOnboardingPageOneSectionTwoTitle;

    @NonNull
    public final AppCompatTextView tvOnboardingPageThreeSectionOneItemOne;

    @NonNull
    public final AppCompatTextView tvOnboardingPageThreeSectionOneItemTwo;

    @NonNull
    public final AppCompatTextView tvOnboardingPageThreeSectionOneTitle;

    @NonNull
    public final AppCompatTextView tvOnboardingPageThreeSectionTwo;

    @NonNull
    public final AppCompatTextView tvOnboardingPageTitle;

    private LayoutAddHeadStartsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddHeadStarts, @NonNull View dividerLine,
            @NonNull AppCompatImageView ivFlxLogo, @NonNull AppCompatImageView ivOnboardingPageImage,
            @NonNull AppCompatTextView tvOnboardingPageOneSectionTwoTitle,
            @NonNull AppCompatTextView tvOnboardingPageThreeSectionOneItemOne,
            @NonNull AppCompatTextView tvOnboardingPageThreeSectionOneItemTwo,
            @NonNull AppCompatTextView tvOnboardingPageThreeSectionOneTitle,
            @NonNull AppCompatTextView tvOnboardingPageThreeSectionTwo,
            @NonNull AppCompatTextView tvOnboardingPageTitle) {
        this.rootView = rootView;
        this.clAddHeadStarts = clAddHeadStarts;
        this.dividerLine = dividerLine;
        this.ivFlxLogo = ivFlxLogo;
        this.ivOnboardingPageImage = ivOnboardingPageImage;
        this.tvOnboardingPageOneSectionTwoTitle = tvOnboardingPageOneSectionTwoTitle;
        this.tvOnboardingPageThreeSectionOneItemOne = tvOnboardingPageThreeSectionOneItemOne;
        this.tvOnboardingPageThreeSectionOneItemTwo = tvOnboardingPageThreeSectionOneItemTwo;
        this.tvOnboardingPageThreeSectionOneTitle = tvOnboardingPageThreeSectionOneTitle;
        this.tvOnboardingPageThreeSectionTwo = tvOnboardingPageThreeSectionTwo;
        this.tvOnboardingPageTitle = tvOnboardingPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddHeadStartsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes yield no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddHeadStartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the view is added below only when requested, and
        // parent must then be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_add_head_starts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind used on existing trees, so inflated and pre-built views pass the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static LayoutAddHeadStartsBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Each break jumps past the return to the error lines after this block, leaving id set to
        // the lookup that returned null.
        missingId: {
            // Done before the lookups, so a root of the wrong class fails with ClassCastException
            // and never reaches the id checks.
            ConstraintLayout clAddHeadStarts = (ConstraintLayout) rootView;

            // The lookups run in this order and stop at the first null. If several views are
            // absent, only the earliest in this sequence is reported; for example, with both
            // iv_onboarding_page_image and tv_onboarding_page_title absent, the message names
            // iv_onboarding_page_image.
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.iv_flx_logo;
            // The type is inferred from the variable, so a view with this id but not an
            // AppCompatImageView throws ClassCastException here instead of taking the null branch.
            AppCompatImageView ivFlxLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFlxLogo == null) {
                break missingId;
            }

            id = R.id.iv_onboarding_page_image;
            AppCompatImageView ivOnboardingPageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOnboardingPageImage == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_one_section_two_title;
            AppCompatTextView tvOnboardingPageOneSectionTwoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageOneSectionTwoTitle == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_three_section_one_item_one;
            AppCompatTextView tvOnboardingPageThreeSectionOneItemOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageThreeSectionOneItemOne == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_three_section_one_item_two;
            AppCompatTextView tvOnboardingPageThreeSectionOneItemTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageThreeSectionOneItemTwo == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_three_section_one_title;
            AppCompatTextView tvOnboardingPageThreeSectionOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageThreeSectionOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_three_section_two;
            AppCompatTextView tvOnboardingPageThreeSectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageThreeSectionTwo == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_title;
            AppCompatTextView tvOnboardingPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageTitle == null) {
                break missingId;
            }

            // Passing the cast root twice makes rootView and clAddHeadStarts the same object in
            // the holder.
            return new LayoutAddHeadStartsBinding((ConstraintLayout) rootView, clAddHeadStarts,
                    dividerLine, ivFlxLogo, ivOnboardingPageImage, tvOnboardingPageOneSectionTwoTitle,
                    tvOnboardingPageThreeSectionOneItemOne, tvOnboardingPageThreeSectionOneItemTwo,
                    tvOnboardingPageThreeSectionOneTitle, tvOnboardingPageThreeSectionTwo,
                    tvOnboardingPageTitle);
        }
        // getResourceName maps the int id back to its package:type/entry form so the failing view
        // can be identified in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
