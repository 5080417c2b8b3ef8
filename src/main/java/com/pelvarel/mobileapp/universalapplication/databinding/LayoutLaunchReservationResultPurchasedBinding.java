/*
 * Binds the purchased-result layout. Inflation builds the view tree and passes its root to bind.
 * bind checks that both text views exist and keeps typed references to them in final fields, plus
 * the root itself. The root is stored twice, as rootView and as clConfirmed, so those two fields
 * always point at one ConstraintLayout. Instances come only from bind, so every field is non-null
 * once a binding exists.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLaunchReservationResultPurchasedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConfirmed;

    @NonNull
    public final AppCompatTextView tvPurchasedDetail;

    @NonNull
    public final AppCompatTextView tvPurchasedTitle;

    private LayoutLaunchReservationResultPurchasedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConfirmed, @NonNull AppCompatTextView tvPurchasedDetail,
            @NonNull AppCompatTextView tvPurchasedTitle) {
        this.rootView = rootView;
        this.clConfirmed = clConfirmed;
        this.tvPurchasedDetail = tvPurchasedDetail;
        this.tvPurchasedTitle = tvPurchasedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLaunchReservationResultPurchasedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The parent is null, so the inflater has no parent to build LayoutParams from, and the
        // root's layout_ attributes are dropped; use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLaunchReservationResultPurchasedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams suited to it. Attaching is left
        // to the check below. With attachToParent true the parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_launch_reservation_result_purchased, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLaunchReservationResultPurchasedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The root is the container itself, so it is cast rather than looked up, since
            // findChildViewById searches only the root's children. If the layout's root is not a
            // ConstraintLayout, the cast throws ClassCastException before any child lookup runs.
            ConstraintLayout clConfirmed = (ConstraintLayout) rootView;

            id = R.id.tv_purchased_detail;
            AppCompatTextView tvPurchasedDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasedDetail == null) {
                break missingId;
            }

            id = R.id.tv_purchased_title;
            AppCompatTextView tvPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasedTitle == null) {
                break missingId;
            }

            return new LayoutLaunchReservationResultPurchasedBinding((ConstraintLayout) rootView, clConfirmed,
                    tvPurchasedDetail, tvPurchasedTitle);
        }
        // getResourceName turns the numeric ID held in id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
