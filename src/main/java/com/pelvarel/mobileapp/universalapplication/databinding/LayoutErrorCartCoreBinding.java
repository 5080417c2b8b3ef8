/*
 * Binds the cart error screen: a shop button, an error image and four text views (customer care,
 * error message, help center, try again) under a ConstraintLayout root. The inflate overloads
 * build the view and hand it to bind. bind checks each child id in turn and either builds the
 * binding or throws a NullPointerException naming the missing id. The root doubles as
 * clCartActivity, so both references point to the same layout.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutErrorCartCoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShop;

    @NonNull
    public final ConstraintLayout clCartActivity;

    @NonNull
    public final AppCompatImageView ivErrorCart;

    @NonNull
    public final AppCompatTextView tvCustomerCare;

    @NonNull
    public final AppCompatTextView tvErrorCart;

    @NonNull
    public final AppCompatTextView tvHelpCenter;

    @NonNull
    public final AppCompatTextView tvTryAgain;

    private LayoutErrorCartCoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnShop, @NonNull ConstraintLayout clCartActivity,
            @NonNull AppCompatImageView ivErrorCart, @NonNull AppCompatTextView tvCustomerCare,
            @NonNull AppCompatTextView tvErrorCart, @NonNull AppCompatTextView tvHelpCenter,
            @NonNull AppCompatTextView tvTryAgain) {
        this.rootView = rootView;
        this.btnShop = btnShop;
        this.clCartActivity = clCartActivity;
        this.ivErrorCart = ivErrorCart;
        this.tvCustomerCare = tvCustomerCare;
        this.tvErrorCart = tvErrorCart;
        this.tvHelpCenter = tvHelpCenter;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorCartCoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorCartCoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater does not attach the view. The parent
        // only supplies layout params. When attachToParent is true, the addView below does the
        // attaching and needs the parent to be non-null.
        View root = inflater.inflate(R.layout.layout_error_cart_core, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorCartCoreBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Six lookups run in a fixed order, and each one exits this block on null. For example, if
        // only tv_help_center is missing, the first four checks pass, the fifth exits, and id
        // names tv_help_center.
        missingId: {
            id = R.id.btn_shop;
            AppCompatButton btnShop = ViewBindings.findChildViewById(rootView, id);
            if (btnShop == null) {
                break missingId;
            }

            // This cast comes right after the button check. A root of any other class throws a
            // ClassCastException here, not the missing-view error.
            ConstraintLayout clCartActivity = (ConstraintLayout) rootView;

            id = R.id.iv_error_cart;
            AppCompatImageView ivErrorCart = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorCart == null) {
                break missingId;
            }

            id = R.id.tv_customer_care;
            AppCompatTextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerCare == null) {
                break missingId;
            }

            id = R.id.tv_error_cart;
            AppCompatTextView tvErrorCart = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCart == null) {
                break missingId;
            }

            id = R.id.tv_help_center;
            AppCompatTextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpCenter == null) {
                break missingId;
            }

            id = R.id.tv_try_again;
            AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            // The root is cast again for the constructor. This is the same object as
            // clCartActivity.
            return new LayoutErrorCartCoreBinding((ConstraintLayout) rootView, btnShop,
                    clCartActivity, ivErrorCart, tvCustomerCare, tvErrorCart, tvHelpCenter,
                    tvTryAgain);
        }
        // Converts the failing id to its resource name, so the message identifies the layout entry
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
