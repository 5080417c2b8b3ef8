/*
 * Binds the loyalty member banner shown in an order summary. It holds a dashboard button, a logo
 * image and two text views, and the root doubles as constraintLayoutLoyaltyFlxBanner. Inflation
 * builds the tree; bind then looks up each child in turn, storing its ID first, and constructs the
 * binding only when all are present. Because construction is private and reached only through
 * bind, the public fields are never null.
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

public final class LayoutLoyaltyOrderSummaryMemberBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnFlxDashboard;

    @NonNull
    public final ConstraintLayout constraintLayoutLoyaltyFlxBanner;

    @NonNull
    public final AppCompatImageView flxLogo;

    @NonNull
    public final AppCompatTextView textViewFlxBannerHoursToUpdatePoints;

    @NonNull
    public final AppCompatTextView tvFlxBannerPointsEarned;

    private LayoutLoyaltyOrderSummaryMemberBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnFlxDashboard,
            @NonNull ConstraintLayout constraintLayoutLoyaltyFlxBanner, @NonNull AppCompatImageView flxLogo,
            @NonNull AppCompatTextView textViewFlxBannerHoursToUpdatePoints,
            @NonNull AppCompatTextView tvFlxBannerPointsEarned) {
        this.rootView = rootView;
        this.btnFlxDashboard = btnFlxDashboard;
        this.constraintLayoutLoyaltyFlxBanner = constraintLayoutLoyaltyFlxBanner;
        this.flxLogo = flxLogo;
        this.textViewFlxBannerHoursToUpdatePoints = textViewFlxBannerHoursToUpdatePoints;
        this.tvFlxBannerPointsEarned = tvFlxBannerPointsEarned;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoyaltyOrderSummaryMemberBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The null parent leaves the root without LayoutParams from the layout file, so its
        // layout_ attributes have no effect until a container assigns new ones.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoyaltyOrderSummaryMemberBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root LayoutParams suited to that
        // parent while the call returns the layout's own root, which bind expects. When
        // attachToParent is true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.layout_loyalty_order_summary_member_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoyaltyOrderSummaryMemberBannerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_flx_dashboard;
            AppCompatButton btnFlxDashboard = ViewBindings.findChildViewById(rootView, id);
            if (btnFlxDashboard == null) {
                break missingId;
            }

            // The root is taken by cast, not lookup, because child lookup does not test the root
            // itself. The cast sits after the button lookup, so a missing btn_flx_dashboard is
            // reported before a root of the wrong type would throw ClassCastException.
            ConstraintLayout constraintLayoutLoyaltyFlxBanner = (ConstraintLayout) rootView;

            // Lookup is by ID within this root only, so the result is the logo under this banner
            // even when another layout uses the same ID.
            id = R.id.flx_logo;
            AppCompatImageView flxLogo = ViewBindings.findChildViewById(rootView, id);
            if (flxLogo == null) {
                break missingId;
            }

            id = R.id.text_view_flx_banner_hours_to_update_points;
            AppCompatTextView textViewFlxBannerHoursToUpdatePoints = ViewBindings.findChildViewById(rootView, id);
            if (textViewFlxBannerHoursToUpdatePoints == null) {
                break missingId;
            }

            id = R.id.tv_flx_banner_points_earned;
            AppCompatTextView tvFlxBannerPointsEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvFlxBannerPointsEarned == null) {
                break missingId;
            }

            return new LayoutLoyaltyOrderSummaryMemberBannerBinding((ConstraintLayout) rootView, btnFlxDashboard,
                    constraintLayoutLoyaltyFlxBanner, flxLogo, textViewFlxBannerHoursToUpdatePoints,
                    tvFlxBannerPointsEarned);
        }
        // id still holds the ID of the failed lookup. For example, if all views but
        // tv_flx_banner_points_earned exist, that ID's resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
