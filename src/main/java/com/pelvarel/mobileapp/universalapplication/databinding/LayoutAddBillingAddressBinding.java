/*
 * Binds the layout_add_billing_address layout and exposes typed references to its container, arrow
 * image and four text views. inflate creates the tree and hands the root to bind, and bind also
 * works on a tree inflated elsewhere. The root doubles as cvAddBillingAddress, so that field and
 * getRoot hold the same object. The other six views are found by id one after another. A missing
 * id stops the search and throws with that id's name, so no holder is ever returned with a null
 * field.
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

public final class LayoutAddBillingAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout cvAddBillingAddress;

    /**
     * Found by the cv_add_billing_address_container id inside the root, so it is a separate view
     * from cvAddBillingAddress.
     */
    @NonNull
    public final ConstraintLayout cvAddBillingAddressContainer;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final AppCompatTextView tvAddBillingAddress;

    @NonNull
    public final AppCompatTextView tvApplyPromoValue;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvPromoCode;

    private LayoutAddBillingAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvAddBillingAddress,
            @NonNull ConstraintLayout cvAddBillingAddressContainer,
            @NonNull AppCompatImageView ivRightArrow,
            @NonNull AppCompatTextView tvAddBillingAddress,
            @NonNull AppCompatTextView tvApplyPromoValue, @NonNull AppCompatTextView tvError,
            @NonNull AppCompatTextView tvPromoCode) {
        this.rootView = rootView;
        this.cvAddBillingAddress = cvAddBillingAddress;
        this.cvAddBillingAddressContainer = cvAddBillingAddressContainer;
        this.ivRightArrow = ivRightArrow;
        this.tvAddBillingAddress = tvAddBillingAddress;
        this.tvApplyPromoValue = tvApplyPromoValue;
        this.tvError = tvError;
        this.tvPromoCode = tvPromoCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand after inflation, so parent is used only for layout
        // params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_add_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddBillingAddressBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // A break from any step skips the return and reaches the error path below, with id holding
        // the lookup that just failed.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once and the missing-view message is never built.
            ConstraintLayout cvAddBillingAddress = (ConstraintLayout) rootView;

            id = R.id.cv_add_billing_address_container;
            // The result type is inferred from the variable, so a view with this id but of another
            // class fails with ClassCastException on assignment rather than reaching the null
            // check.
            ConstraintLayout cvAddBillingAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvAddBillingAddressContainer == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tv_add_billing_address;
            AppCompatTextView tvAddBillingAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBillingAddress == null) {
                break missingId;
            }

            id = R.id.tv_apply_promo_value;
            AppCompatTextView tvApplyPromoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyPromoValue == null) {
                break missingId;
            }

            id = R.id.tv_error;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_promo_code;
            AppCompatTextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            // Casting the root again here means the first two constructor arguments are the same
            // view.
            return new LayoutAddBillingAddressBinding((ConstraintLayout) rootView,
                    cvAddBillingAddress, cvAddBillingAddressContainer, ivRightArrow,
                    tvAddBillingAddress, tvApplyPromoValue, tvError, tvPromoCode);
        }
        // For example, if the first four lookups succeed and tv_error is absent, id is
        // R.id.tv_error and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
