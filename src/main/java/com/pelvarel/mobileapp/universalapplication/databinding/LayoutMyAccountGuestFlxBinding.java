/*
 * Binds the guest account layout to typed fields so callers reach its views without their own
 * findViewById calls. Either inflate overload inflates the layout and hands the root to bind, or a
 * caller can pass an already inflated root straight to bind. bind looks up ten child views by id
 * in a fixed order and stops at the first one that is absent, throwing with that view's resource
 * name. Three of the lookups find included sub-layouts, which are wrapped in their own binding
 * types. Instances are created only after every lookup succeeds.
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

public final class LayoutMyAccountGuestFlxBinding implements ViewBinding {
    /**
     * The same object that getRoot returns, and also the object stored in clGuestFlxParent,
     * because bind casts the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMyaccountGuestCreateAccount;

    @NonNull
    public final AppCompatButton btnMyaccountGuestSignIn;

    @NonNull
    public final ConstraintLayout clAccountNonFlx;

    /**
     * Not a separate child: bind fills this from the root view itself, so changing it changes what
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clGuestFlxParent;

    @NonNull
    public final AppCompatImageView ivFlxRewards;

    @NonNull
    public final AppCompatImageView ivFlxRewardsNew;

    /**
     * Wraps the included view with id layout_flx_benefits. bind creates this binding only after
     * that view has been found.
     */
    @NonNull
    public final LayoutFlxBenefitsBinding layoutFlxBenefits;

    @NonNull
    public final LayoutFlxBenefitsFlxcashBinding layoutFlxBenefitsFlxcash;

    @NonNull
    public final LayoutFlxBenefitsFlxcashdiscountBinding layoutFlxBenefitsFlxcashdiscount;

    /**
     * This field and tvFlxRewardsMembersGetNew are separate views with separate ids. bind requires
     * both, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tvFlxRewardsMembersGet;

    @NonNull
    public final AppCompatTextView tvFlxRewardsMembersGetNew;

    /**
     * Private, so the only way to get an instance is through bind, which passes in only values it
     * has already checked for null.
     */
    private LayoutMyAccountGuestFlxBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatButton btnMyaccountGuestCreateAccount,
                                           @NonNull AppCompatButton btnMyaccountGuestSignIn,
                                           @NonNull ConstraintLayout clAccountNonFlx,
                                           @NonNull ConstraintLayout clGuestFlxParent,
                                           @NonNull AppCompatImageView ivFlxRewards,
                                           @NonNull AppCompatImageView ivFlxRewardsNew,
                                           @NonNull LayoutFlxBenefitsBinding layoutFlxBenefits,
                                           @NonNull LayoutFlxBenefitsFlxcashBinding layoutFlxBenefitsFlxcash,
                                           @NonNull LayoutFlxBenefitsFlxcashdiscountBinding layoutFlxBenefitsFlxcashdiscount,
                                           @NonNull AppCompatTextView tvFlxRewardsMembersGet,
                                           @NonNull AppCompatTextView tvFlxRewardsMembersGetNew) {
        this.rootView = rootView;
        this.btnMyaccountGuestCreateAccount = btnMyaccountGuestCreateAccount;
        this.btnMyaccountGuestSignIn = btnMyaccountGuestSignIn;
        this.clAccountNonFlx = clAccountNonFlx;
        this.clGuestFlxParent = clGuestFlxParent;
        this.ivFlxRewards = ivFlxRewards;
        this.ivFlxRewardsNew = ivFlxRewardsNew;
        this.layoutFlxBenefits = layoutFlxBenefits;
        this.layoutFlxBenefitsFlxcash = layoutFlxBenefitsFlxcash;
        this.layoutFlxBenefitsFlxcashdiscount = layoutFlxBenefitsFlxcashdiscount;
        this.tvFlxRewardsMembersGet = tvFlxRewardsMembersGet;
        this.tvFlxRewardsMembersGetNew = tvFlxRewardsMembersGetNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyAccountGuestFlxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is not attached, so
        // the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyAccountGuestFlxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root. The
        // parent, when given, only supplies LayoutParams, and attaching is done below, so bind
        // receives the same root in both cases.
        View root = inflater.inflate(R.layout.layout_my_account_guest_flx, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind reaches the caller. If attachToParent was true, the root has already
        // been added to the parent by then.
        return bind(root);
    }

    @NonNull
    public static LayoutMyAccountGuestFlxBinding bind(@NonNull View rootView) {
        // After a break out of the block this still holds the id of the lookup that failed, which
        // is the id the error message reports.
        int id;
        // Each break jumps past the return to the throw below, so the first absent view ends the
        // search and the later ids are never checked.
        missingId: {
            id = R.id.btn_myaccount_guest_create_account;
            AppCompatButton btnMyaccountGuestCreateAccount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMyaccountGuestCreateAccount == null) {
                break missingId;
            }

            id = R.id.btn_myaccount_guest_sign_in;
            AppCompatButton btnMyaccountGuestSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMyaccountGuestSignIn == null) {
                break missingId;
            }

            id = R.id.cl_account_non_flx;
            ConstraintLayout clAccountNonFlx = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAccountNonFlx == null) {
                break missingId;
            }

            // Taken from the root without any lookup. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout clGuestFlxParent = (ConstraintLayout) rootView;

            id = R.id.iv_flx_rewards;
            AppCompatImageView ivFlxRewards = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlxRewards == null) {
                break missingId;
            }

            id = R.id.iv_flx_rewards_new;
            AppCompatImageView ivFlxRewardsNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlxRewardsNew == null) {
                break missingId;
            }

            id = R.id.layout_flx_benefits;
            View layoutFlxBenefits = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlxBenefits == null) {
                break missingId;
            }
            // If the included view lacks something that LayoutFlxBenefitsBinding.bind needs, the
            // exception comes from that call, not from this method's missingId path.
            LayoutFlxBenefitsBinding binding_layoutFlxBenefits = LayoutFlxBenefitsBinding.bind(layoutFlxBenefits);

            id = R.id.layout_flx_benefits_flxcash;
            View layoutFlxBenefitsFlxcash = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlxBenefitsFlxcash == null) {
                break missingId;
            }
            LayoutFlxBenefitsFlxcashBinding binding_layoutFlxBenefitsFlxcash = LayoutFlxBenefitsFlxcashBinding.bind(layoutFlxBenefitsFlxcash);

            id = R.id.layout_flx_benefits_flxcashdiscount;
            View layoutFlxBenefitsFlxcashdiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlxBenefitsFlxcashdiscount == null) {
                break missingId;
            }
            LayoutFlxBenefitsFlxcashdiscountBinding binding_layoutFlxBenefitsFlxcashdiscount = LayoutFlxBenefitsFlxcashdiscountBinding.bind(layoutFlxBenefitsFlxcashdiscount);

            id = R.id.tv_flx_rewards_members_get;
            AppCompatTextView tvFlxRewardsMembersGet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlxRewardsMembersGet == null) {
                break missingId;
            }

            id = R.id.tv_flx_rewards_members_get_new;
            AppCompatTextView tvFlxRewardsMembersGetNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlxRewardsMembersGetNew == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. rootView goes in here and also
            // as clGuestFlxParent, so both fields refer to one view.
            return new LayoutMyAccountGuestFlxBinding((ConstraintLayout) rootView, btnMyaccountGuestCreateAccount,
                    btnMyaccountGuestSignIn, clAccountNonFlx, clGuestFlxParent, ivFlxRewards, ivFlxRewardsNew,
                    binding_layoutFlxBenefits, binding_layoutFlxBenefitsFlxcash, binding_layoutFlxBenefitsFlxcashdiscount,
                    tvFlxRewardsMembersGet, tvFlxRewardsMembersGetNew);
        }
        // For example, if iv_flx_rewards is absent, the break leaves id equal to
        // R.id.iv_flx_rewards, and getResourceName turns it into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // binding that is partly filled in.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
