/*
 * Binds the layout_boost_your_ability layout into a holder with typed access to its divider, image
 * and two text views. The root is reused as clBoostYourAbility. inflate creates the tree and
 * routes the root through bind, and bind works on any tree inflated from a matching layout. bind
 * searches the four child ids in a fixed order. It returns a holder only when every view is
 * present, and otherwise throws with the first missing id named.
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

public final class LayoutBoostYourAbilityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind sets it from the root cast rather than a lookup.
     */
    @NonNull
    public final ConstraintLayout clBoostYourAbility;

    /**
     * Typed as plain View, so the divider_line lookup accepts a view of any class.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final AppCompatImageView ivOnboardingPageImage;

    @NonNull
    public final AppCompatTextView tvOnboardingPageThreeItemOne;

    @NonNull
    public final AppCompatTextView tvOnboardingPageTitle;

    private LayoutBoostYourAbilityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBoostYourAbility, @NonNull View dividerLine,
            @NonNull AppCompatImageView ivOnboardingPageImage,
            @NonNull AppCompatTextView tvOnboardingPageThreeItemOne,
            @NonNull AppCompatTextView tvOnboardingPageTitle) {
        this.rootView = rootView;
        this.clBoostYourAbility = clBoostYourAbility;
        this.dividerLine = dividerLine;
        this.ivOnboardingPageImage = ivOnboardingPageImage;
        this.tvOnboardingPageThreeItemOne = tvOnboardingPageThreeItemOne;
        this.tvOnboardingPageTitle = tvOnboardingPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBoostYourAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_* attributes give no layout params at this
        // point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBoostYourAbilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the view is added below only on request, and parent must be
        // non-null then.
        View root = inflater.inflate(R.layout.layout_boost_your_ability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBoostYourAbilityBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out past the return to the error lines, with id left at
        // that lookup's value.
        missingId: {
            // The cast comes first, so a root that is not a ConstraintLayout throws
            // ClassCastException before the missing-view check can run.
            ConstraintLayout clBoostYourAbility = (ConstraintLayout) rootView;

            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.iv_onboarding_page_image;
            // The generic lookup is cast to the variable's type, so a view with this id but
            // another class throws ClassCastException instead of reaching the null check.
            AppCompatImageView ivOnboardingPageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOnboardingPageImage == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_three_item_one;
            AppCompatTextView tvOnboardingPageThreeItemOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageThreeItemOne == null) {
                break missingId;
            }

            id = R.id.tv_onboarding_page_title;
            AppCompatTextView tvOnboardingPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingPageTitle == null) {
                break missingId;
            }

            // rootView and clBoostYourAbility are set from the same cast root.
            return new LayoutBoostYourAbilityBinding((ConstraintLayout) rootView, clBoostYourAbility,
                    dividerLine, ivOnboardingPageImage, tvOnboardingPageThreeItemOne,
                    tvOnboardingPageTitle);
        }
        // For example, with divider_line and iv_onboarding_page_image present but
        // tv_onboarding_page_three_item_one absent, id is that text view's id, and getResourceName
        // puts its package:type/entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
