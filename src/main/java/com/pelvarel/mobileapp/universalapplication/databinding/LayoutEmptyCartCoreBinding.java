/*
 * Wraps the empty-cart layout and holds typed references to its root ConstraintLayout, the
 * shop-now button, the empty-cart image and the description text. A caller gets an instance in one
 * of two ways: through an inflate overload, which ends in bind, or by passing an already inflated
 * view straight to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find. So any instance it returns has every field set.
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

public final class LayoutEmptyCartCoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShopNow;

    @NonNull
    public final ConstraintLayout clCartActivity;

    @NonNull
    public final AppCompatImageView ivEmptyCart;

    @NonNull
    public final AppCompatTextView tvEmptyCartDescription;

    private LayoutEmptyCartCoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnShopNow, @NonNull ConstraintLayout clCartActivity,
            @NonNull AppCompatImageView ivEmptyCart,
            @NonNull AppCompatTextView tvEmptyCartDescription) {
        this.rootView = rootView;
        this.btnShopNow = btnShopNow;
        this.clCartActivity = clCartActivity;
        this.ivEmptyCart = ivEmptyCart;
        this.tvEmptyCartDescription = tvEmptyCartDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCartCoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCartCoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_cart_core, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCartCoreBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup breaks out of this block when it returns null, which leaves id holding the
        // failing view's id for the error below. Reaching the return means all three children were
        // found.
        missingId: {
            id = R.id.btn_shop_now;
            AppCompatButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
            if (btnShopNow == null) {
                break missingId;
            }

            // The root is cast, not looked up by id. A root that is not a ConstraintLayout fails
            // here with a ClassCastException.
            ConstraintLayout clCartActivity = (ConstraintLayout) rootView;

            id = R.id.iv_empty_cart;
            AppCompatImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyCart == null) {
                break missingId;
            }

            id = R.id.tv_empty_cart_description;
            AppCompatTextView tvEmptyCartDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCartDescription == null) {
                break missingId;
            }

            return new LayoutEmptyCartCoreBinding((ConstraintLayout) rootView, btnShopNow,
                    clCartActivity, ivEmptyCart, tvEmptyCartDescription);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form, so the
        // message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
