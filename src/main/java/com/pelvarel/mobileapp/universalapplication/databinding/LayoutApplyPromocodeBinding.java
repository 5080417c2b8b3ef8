/*
 * Binds the layout_apply_promocode layout into a holder with typed references to its arrow image
 * and three text views. The root serves as cvApplyPromoCode. inflate produces the tree and calls
 * bind, and bind can also wrap a tree built elsewhere. bind looks up the four child ids in order.
 * It returns a fully filled holder or throws, naming the first id it could not find.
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

public final class LayoutApplyPromocodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout cvApplyPromoCode;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final AppCompatTextView tvApplyPromoCode;

    @NonNull
    public final AppCompatTextView tvApplyPromoValue;

    @NonNull
    public final AppCompatTextView tvPromoCode;

    private LayoutApplyPromocodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvApplyPromoCode, @NonNull AppCompatImageView ivRightArrow,
            @NonNull AppCompatTextView tvApplyPromoCode,
            @NonNull AppCompatTextView tvApplyPromoValue,
            @NonNull AppCompatTextView tvPromoCode) {
        this.rootView = rootView;
        this.cvApplyPromoCode = cvApplyPromoCode;
        this.ivRightArrow = ivRightArrow;
        this.tvApplyPromoCode = tvApplyPromoCode;
        this.tvApplyPromoValue = tvApplyPromoValue;
        this.tvPromoCode = tvPromoCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no container-based layout params are created for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutApplyPromocodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below, so parent only informs layout params;
        // attachToParent true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.layout_apply_promocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutApplyPromocodeBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // A break from any lookup bypasses the return and reaches the error path, with id still
        // holding the id that was not found.
        missingId: {
            // Cast before the lookups: a root that is not a ConstraintLayout throws
            // ClassCastException before any child is searched.
            ConstraintLayout cvApplyPromoCode = (ConstraintLayout) rootView;

            id = R.id.iv_right_arrow;
            // The generic result is cast to the variable's type, so a view with this id of another
            // class throws ClassCastException here.
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tv_apply_promo_code;
            AppCompatTextView tvApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyPromoCode == null) {
                break missingId;
            }

            id = R.id.tv_apply_promo_value;
            AppCompatTextView tvApplyPromoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyPromoValue == null) {
                break missingId;
            }

            id = R.id.tv_promo_code;
            AppCompatTextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            // Both the root and cvApplyPromoCode arguments come from the same cast view.
            return new LayoutApplyPromocodeBinding((ConstraintLayout) rootView, cvApplyPromoCode,
                    ivRightArrow, tvApplyPromoCode, tvApplyPromoValue, tvPromoCode);
        }
        // For example, when iv_right_arrow and tv_apply_promo_code are found but
        // tv_apply_promo_value is not, id is R.id.tv_apply_promo_value and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
