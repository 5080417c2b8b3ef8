/*
 * Binds the waitlisted-result layout. Inflation builds the tree and hands its root to bind. bind
 * finds the detail and title text views beneath the root and stores them, with the root, in final
 * fields. rootView and clConfirmed are the same ConstraintLayout. Construction happens only after
 * both lookups succeed, so a binding never holds a null view.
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

public final class LayoutLaunchReservationResultWaitlistedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConfirmed;

    @NonNull
    public final AppCompatTextView tvWaitlistedDetail;

    @NonNull
    public final AppCompatTextView tvWaitlistedTitle;

    private LayoutLaunchReservationResultWaitlistedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConfirmed, @NonNull AppCompatTextView tvWaitlistedDetail,
            @NonNull AppCompatTextView tvWaitlistedTitle) {
        this.rootView = rootView;
        this.clConfirmed = clConfirmed;
        this.tvWaitlistedDetail = tvWaitlistedDetail;
        this.tvWaitlistedTitle = tvWaitlistedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLaunchReservationResultWaitlistedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ width, height and margins are not turned into
        // LayoutParams. Callers that add the view to a container themselves should prefer the
        // overload that takes the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLaunchReservationResultWaitlistedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. That keeps bind's cast and lookups aimed at this layout. Attaching
        // happens afterwards, and only when asked; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_launch_reservation_result_waitlisted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLaunchReservationResultWaitlistedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast replaces a lookup for the root, because child lookup never matches the root
            // view. It runs first, so a root of another type fails with ClassCastException even if
            // both text views are present.
            ConstraintLayout clConfirmed = (ConstraintLayout) rootView;

            id = R.id.tv_waitlisted_detail;
            AppCompatTextView tvWaitlistedDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitlistedDetail == null) {
                break missingId;
            }

            id = R.id.tv_waitlisted_title;
            AppCompatTextView tvWaitlistedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitlistedTitle == null) {
                break missingId;
            }

            return new LayoutLaunchReservationResultWaitlistedBinding((ConstraintLayout) rootView, clConfirmed,
                    tvWaitlistedDetail, tvWaitlistedTitle);
        }
        // The ID here is the last one assigned before the break; for example, a missing
        // tv_waitlisted_title is reported with tv_waitlisted_detail already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
