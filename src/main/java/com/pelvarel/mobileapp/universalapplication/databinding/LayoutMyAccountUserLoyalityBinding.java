/*
 * Binds the loyalty banner layout shown to a signed-in user to sixteen typed fields. bind finds
 * fifteen of them by id in a fixed order, in a single labeled block, and takes the sixteenth, the
 * banner container, from the root itself. The inflate overloads only inflate the layout and
 * delegate to bind. A missing view ends binding with a NullPointerException naming the first
 * absent id, so a returned binding always has every field filled. No nested bindings are involved,
 * so every field is a plain view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMyAccountUserLoyalityBinding implements ViewBinding {
    /**
     * Same object as clLoyalityBanner. bind casts the root once for each field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShowFlxCard;

    /**
     * Filled from the root, not from a child lookup, so it is always present whenever bind
     * succeeds.
     */
    @NonNull
    public final ConstraintLayout clLoyalityBanner;

    @NonNull
    public final ConstraintLayout clLoyaltyMyTier;

    @NonNull
    public final ConstraintLayout clLoyaltyXPoints;

    @NonNull
    public final ConstraintLayout clUserLoyalty;

    @NonNull
    public final ConstraintLayout clUserLoyaltyInfo;

    /**
     * Typed as plain View, so bind does no cast here, and the XML element behind this id and
     * divLineRewards can be any view class.
     */
    @NonNull
    public final View divLineLoyalty;

    @NonNull
    public final View divLineRewards;

    @NonNull
    public final AppCompatImageView ivFlxLogo;

    @NonNull
    public final AppCompatImageView ivFlxRewards;

    @NonNull
    public final AppCompatTextView tvFlxRewards;

    @NonNull
    public final AppCompatTextView tvFlxRewardsDesc;

    @NonNull
    public final AppCompatTextView tvLoyaltyEarnActivitiesLabel;

    @NonNull
    public final AppCompatTextView tvLoyaltyMyTierValue;

    @NonNull
    public final AppCompatTextView tvLoyaltyXpointsLabel;

    /**
     * This is the last view that bind checks. An absent id here is reported only after all
     * fourteen earlier lookups have passed.
     */
    @NonNull
    public final AppCompatTextView tvLoyaltyXpointsValue;

    /**
     * Private: only bind constructs instances, and it does so after checking each argument for
     * null.
     */
    private LayoutMyAccountUserLoyalityBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatButton btnShowFlxCard,
                                               @NonNull ConstraintLayout clLoyalityBanner,
                                               @NonNull ConstraintLayout clLoyaltyMyTier,
                                               @NonNull ConstraintLayout clLoyaltyXPoints,
                                               @NonNull ConstraintLayout clUserLoyalty,
                                               @NonNull ConstraintLayout clUserLoyaltyInfo,
                                               @NonNull View divLineLoyalty, @NonNull View divLineRewards,
                                               @NonNull AppCompatImageView ivFlxLogo,
                                               @NonNull AppCompatImageView ivFlxRewards,
                                               @NonNull AppCompatTextView tvFlxRewards,
                                               @NonNull AppCompatTextView tvFlxRewardsDesc,
                                               @NonNull AppCompatTextView tvLoyaltyEarnActivitiesLabel,
                                               @NonNull AppCompatTextView tvLoyaltyMyTierValue,
                                               @NonNull AppCompatTextView tvLoyaltyXpointsLabel,
                                               @NonNull AppCompatTextView tvLoyaltyXpointsValue) {
        this.rootView = rootView;
        this.btnShowFlxCard = btnShowFlxCard;
        this.clLoyalityBanner = clLoyalityBanner;
        this.clLoyaltyMyTier = clLoyaltyMyTier;
        this.clLoyaltyXPoints = clLoyaltyXPoints;
        this.clUserLoyalty = clUserLoyalty;
        this.clUserLoyaltyInfo = clUserLoyaltyInfo;
        this.divLineLoyalty = divLineLoyalty;
        this.divLineRewards = divLineRewards;
        this.ivFlxLogo = ivFlxLogo;
        this.ivFlxRewards = ivFlxRewards;
        this.tvFlxRewards = tvFlxRewards;
        this.tvFlxRewardsDesc = tvFlxRewardsDesc;
        this.tvLoyaltyEarnActivitiesLabel = tvLoyaltyEarnActivitiesLabel;
        this.tvLoyaltyMyTierValue = tvLoyaltyMyTierValue;
        this.tvLoyaltyXpointsLabel = tvLoyaltyXpointsLabel;
        this.tvLoyaltyXpointsValue = tvLoyaltyXpointsValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyAccountUserLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a view tree and the root
        // gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyAccountUserLoyalityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout's own
        // root, which bind needs as the search root.
        View root = inflater.inflate(R.layout.layout_my_account_user_loyality, parent, false);
        // When this is true the parent must not be null, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyAccountUserLoyalityBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names exactly the view that was not
        // found.
        int id;
        // Every null result breaks here and skips the return, so all fifteen lookups must succeed
        // to get a binding.
        missingId: {
            id = R.id.btn_show_flx_card;
            AppCompatButton btnShowFlxCard = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShowFlxCard == null) {
                break missingId;
            }

            // Done between lookups but involves none. Its position does not affect which id is
            // reported, since the cast can only fail with ClassCastException.
            ConstraintLayout clLoyalityBanner = (ConstraintLayout) rootView;

            id = R.id.cl_loyalty_my_tier;
            ConstraintLayout clLoyaltyMyTier = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLoyaltyMyTier == null) {
                break missingId;
            }

            id = R.id.cl_loyalty_x_points;
            ConstraintLayout clLoyaltyXPoints = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLoyaltyXPoints == null) {
                break missingId;
            }

            id = R.id.cl_user_loyalty;
            ConstraintLayout clUserLoyalty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserLoyalty == null) {
                break missingId;
            }

            id = R.id.cl_user_loyalty_info;
            ConstraintLayout clUserLoyaltyInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserLoyaltyInfo == null) {
                break missingId;
            }

            // No cast, so this lookup fails only when the id is absent, never because the view has
            // the wrong type.
            id = R.id.div_line_loyalty;
            View divLineLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (divLineLoyalty == null) {
                break missingId;
            }

            id = R.id.div_line_rewards;
            View divLineRewards = ViewBindings.findChildViewById(rootView, id);
            if (divLineRewards == null) {
                break missingId;
            }

            id = R.id.iv_flx_logo;
            AppCompatImageView ivFlxLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlxLogo == null) {
                break missingId;
            }

            // This and the iv_flx_logo lookup are separate image views with their own ids, and
            // both are required.
            id = R.id.iv_flx_rewards;
            AppCompatImageView ivFlxRewards = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlxRewards == null) {
                break missingId;
            }

            id = R.id.tv_flx_rewards;
            AppCompatTextView tvFlxRewards = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlxRewards == null) {
                break missingId;
            }

            id = R.id.tv_flx_rewards_desc;
            AppCompatTextView tvFlxRewardsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlxRewardsDesc == null) {
                break missingId;
            }

            // The remaining text views are cast to AppCompatTextView. An element with a matching
            // id but another view class throws ClassCastException here, not the missing-view
            // error.
            id = R.id.tv_loyalty_earn_activities_label;
            AppCompatTextView tvLoyaltyEarnActivitiesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyEarnActivitiesLabel == null) {
                break missingId;
            }

            id = R.id.tv_loyalty_my_tier_value;
            AppCompatTextView tvLoyaltyMyTierValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyMyTierValue == null) {
                break missingId;
            }

            id = R.id.tv_loyalty_xpoints_label;
            AppCompatTextView tvLoyaltyXpointsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyXpointsLabel == null) {
                break missingId;
            }

            id = R.id.tv_loyalty_xpoints_value;
            AppCompatTextView tvLoyaltyXpointsValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyXpointsValue == null) {
                break missingId;
            }

            // Passes rootView once as the root and once as clLoyalityBanner, along with the
            // fifteen looked-up views, in the constructor's parameter order.
            return new LayoutMyAccountUserLoyalityBinding((ConstraintLayout) rootView, btnShowFlxCard,
                    clLoyalityBanner, clLoyaltyMyTier, clLoyaltyXPoints, clUserLoyalty, clUserLoyaltyInfo,
                    divLineLoyalty, divLineRewards, ivFlxLogo, ivFlxRewards, tvFlxRewards, tvFlxRewardsDesc,
                    tvLoyaltyEarnActivitiesLabel, tvLoyaltyMyTierValue, tvLoyaltyXpointsLabel, tvLoyaltyXpointsValue);
        }
        // For example, if div_line_rewards is absent, the break leaves id equal to
        // R.id.div_line_rewards, and getResourceName gives its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so no caller gets a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
