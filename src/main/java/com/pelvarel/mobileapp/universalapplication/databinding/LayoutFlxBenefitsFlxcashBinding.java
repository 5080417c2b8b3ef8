/*
 * Binds the cash variant of the benefits layout. It inflates its own layout resource but looks up
 * the same three text-view ids as the plain benefits binding. The inflate overloads funnel into
 * bind, which looks up each text view and throws a NullPointerException naming the first one it
 * cannot find. The root is exposed only through getRoot.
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

public final class LayoutFlxBenefitsFlxcashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvFlxFreeStandardShipping;

    @NonNull
    public final AppCompatTextView tvFlxMemberOffer;

    @NonNull
    public final AppCompatTextView tvFlxMemberTierXpoints;

    private LayoutFlxBenefitsFlxcashBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutFlxBenefitsFlxcashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlxBenefitsFlxcashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the cash layout resource. The parent supplies layout params only, and attaching is
        // left to the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_flx_benefits_flxcash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlxBenefitsFlxcashBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each check exits the block on null, and id keeps the id that failed. For example, if
        // only tv_flx_member_tier_xpoints is absent, two checks pass and the third exits with that
        // id.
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

            // Reached only after all three lookups succeed. The root cast here is the only class
            // check on the root.
            return new LayoutFlxBenefitsFlxcashBinding((ConstraintLayout) rootView,
                    tvFlxFreeStandardShipping, tvFlxMemberOffer, tvFlxMemberTierXpoints);
        }
        // Turns the failing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
