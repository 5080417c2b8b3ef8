/*
 * Binds the signed-in user's layout that offers to join Flx to typed fields. inflate inflates the
 * layout and passes the root to bind. bind then checks five child ids in order, uses the root
 * itself as the banner container, and wraps the two included benefit sub-layouts in their own
 * bindings. The first missing id stops binding with a NullPointerException that names it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMyAccountUserFlxBinding implements ViewBinding {
    /**
     * The root view, also exposed as clNonFlxBanner. Both fields hold the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnFlxJoinFlxForFree;

    @NonNull
    public final ConstraintLayout clAccountNonFlx;

    /**
     * bind sets this from the root cast to ConstraintLayout, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout clNonFlxBanner;

    @NonNull
    public final LayoutFlxBenefitsBinding layoutFlxBenefits;

    /**
     * Uses the same binding type as the guest layout's flxcashdiscount field, but bind finds it
     * under a different id, layout_flx_benefits_flx_cash_discount. Renaming either id in the XML
     * breaks only that one layout.
     */
    @NonNull
    public final LayoutFlxBenefitsFlxcashdiscountBinding layoutFlxBenefitsFlxCashDiscount;

    @NonNull
    public final AppCompatTextView tvFlxRewards;

    /**
     * Private: instances come only from bind, after every required view has been found.
     */
    private LayoutMyAccountUserFlxBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatButton btnFlxJoinFlxForFree,
                                          @NonNull ConstraintLayout clAccountNonFlx,
                                          @NonNull ConstraintLayout clNonFlxBanner,
                                          @NonNull LayoutFlxBenefitsBinding layoutFlxBenefits,
                                          @NonNull LayoutFlxBenefitsFlxcashdiscountBinding layoutFlxBenefitsFlxCashDiscount,
                                          @NonNull AppCompatTextView tvFlxRewards) {
        this.rootView = rootView;
        this.btnFlxJoinFlxForFree = btnFlxJoinFlxForFree;
        this.clAccountNonFlx = clAccountNonFlx;
        this.clNonFlxBanner = clNonFlxBanner;
        this.layoutFlxBenefits = layoutFlxBenefits;
        this.layoutFlxBenefitsFlxCashDiscount = layoutFlxBenefitsFlxCashDiscount;
        this.tvFlxRewards = tvFlxRewards;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyAccountUserFlxBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The caller must place getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyAccountUserFlxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which is what bind needs.
        // Attaching, if asked for, is done separately below.
        View root = inflater.inflate(R.layout.layout_my_account_user_flx, parent, false);
        // attachToParent true with a null parent fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyAccountUserFlxBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id set to the failing
        // lookup's id, which the throw uses.
        missingId: {
            id = R.id.btn_flx_join_flx_for_free;
            AppCompatButton btnFlxJoinFlxForFree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFlxJoinFlxForFree == null) {
                break missingId;
            }

            id = R.id.cl_account_non_flx;
            ConstraintLayout clAccountNonFlx = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAccountNonFlx == null) {
                break missingId;
            }

            // Needs no null check because rootView is non-null. The cast fails with
            // ClassCastException if the layout root is a different type.
            ConstraintLayout clNonFlxBanner = (ConstraintLayout) rootView;

            id = R.id.layout_flx_benefits;
            View layoutFlxBenefits = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlxBenefits == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates unchanged, and this method's own
            // missing-id message is not produced.
            LayoutFlxBenefitsBinding binding_layoutFlxBenefits = LayoutFlxBenefitsBinding.bind(layoutFlxBenefits);

            id = R.id.layout_flx_benefits_flx_cash_discount;
            View layoutFlxBenefitsFlxCashDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlxBenefitsFlxCashDiscount == null) {
                break missingId;
            }
            LayoutFlxBenefitsFlxcashdiscountBinding binding_layoutFlxBenefitsFlxCashDiscount = LayoutFlxBenefitsFlxcashdiscountBinding.bind(layoutFlxBenefitsFlxCashDiscount);

            id = R.id.tv_flx_rewards;
            AppCompatTextView tvFlxRewards = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlxRewards == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new LayoutMyAccountUserFlxBinding((ConstraintLayout) rootView, btnFlxJoinFlxForFree,
                    clAccountNonFlx, clNonFlxBanner, binding_layoutFlxBenefits,
                    binding_layoutFlxBenefitsFlxCashDiscount, tvFlxRewards);
        }
        // For example, a missing tv_flx_rewards leaves id at R.id.tv_flx_rewards, and its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
