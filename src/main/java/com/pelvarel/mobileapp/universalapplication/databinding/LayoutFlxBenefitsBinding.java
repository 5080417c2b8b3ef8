/*
 * Binds the benefits layout, three text views under a ConstraintLayout root. The inflate overloads
 * produce the view and delegate to bind. bind looks up the three text views and then builds the
 * binding, and the first missing one produces a NullPointerException naming its id. No public
 * field exposes the root; callers reach it only through getRoot.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutFlxBenefitsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvFlxFreeStandardShipping;

    @NonNull
    public final AppCompatTextView tvFlxMemberOffer;

    @NonNull
    public final AppCompatTextView tvFlxMemberTierXpoints;

    private LayoutFlxBenefitsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvFlxFreeStandardShipping,
            @NonNull AppCompatTextView tvFlxMemberOffer,
            @NonNull AppCompatTextView tvFlxMemberTierXpoints) {
        this.rootView = rootView;
        this.tvFlxFreeStandardShipping = tvFlxFreeStandardShipping;
        this.tvFlxMemberOffer = tvFlxMemberOffer;
        this.tvFlxMemberTierXpoints = tvFlxMemberTierXpoints;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlxBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the result must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlxBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout-param creation. The addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_flx_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlxBenefitsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The three lookups run in field order and stop at the first null. For example, with
        // tv_flx_member_offer absent, the block exits after the shipping check and id names the
        // offer view.
        missingId: {
            id = R.id.tv_flx_free_standard_shipping;
            AppCompatTextView tvFlxFreeStandardShipping = ViewBindings.findChildViewById(rootView, id);
            if (tvFlxFreeStandardShipping == null) {
                break missingId;
            }

            id = R.id.tv_flx_member_offer;
            AppCompatTextView tvFlxMemberOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvFlxMemberOffer == null) {
                break missingId;
            }

            id = R.id.tv_flx_member_tier_xpoints;
            AppCompatTextView tvFlxMemberTierXpoints = ViewBindings.findChildViewById(rootView, id);
            if (tvFlxMemberTierXpoints == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a
            // ConstraintLayout throws a ClassCastException only once every child has been found.
            return new LayoutFlxBenefitsBinding((ConstraintLayout) rootView, tvFlxFreeStandardShipping, tvFlxMemberOffer, tvFlxMemberTierXpoints);
        }
        // id holds the last assigned value, which is the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
