/*
 * Binds the entry-options layout: a learn-more button, two divider views and four text views under
 * a ConstraintLayout root. Both inflate overloads pass through bind, which resolves the seven
 * children in a fixed order and stops at the first one that is missing. The error names that view.
 * The root is not looked up by id; it is cast and stored twice, once as the private root and once
 * as clEntryOptions. A returned binding therefore holds a non-null reference for every declared
 * view.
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
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutEntryOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnEntryOptionsLearnMore;

    @NonNull
    public final ConstraintLayout clEntryOptions;

    @NonNull
    public final View dividerEntryOptions;

    @NonNull
    public final View dividerLearnMoreEntyOptions;

    @NonNull
    public final AppCompatTextView tvEnterByDate;

    @NonNull
    public final AppCompatTextView tvEntryOptions;

    @NonNull
    public final AppCompatTextView tvShipOptions;

    @NonNull
    public final AppCompatTextView tvStorePickup;

    private LayoutEntryOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnEntryOptionsLearnMore,
            @NonNull ConstraintLayout clEntryOptions, @NonNull View dividerEntryOptions,
            @NonNull View dividerLearnMoreEntyOptions, @NonNull AppCompatTextView tvEnterByDate,
            @NonNull AppCompatTextView tvEntryOptions, @NonNull AppCompatTextView tvShipOptions,
            @NonNull AppCompatTextView tvStorePickup) {
        this.rootView = rootView;
        this.btnEntryOptionsLearnMore = btnEntryOptionsLearnMore;
        this.clEntryOptions = clEntryOptions;
        this.dividerEntryOptions = dividerEntryOptions;
        this.dividerLearnMoreEntyOptions = dividerLearnMoreEntyOptions;
        this.tvEnterByDate = tvEnterByDate;
        this.tvEntryOptions = tvEntryOptions;
        this.tvShipOptions = tvShipOptions;
        this.tvStorePickup = tvStorePickup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEntryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent, so the root gets no container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEntryOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The view is attached by the addView
        // below instead, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_entry_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEntryOptionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The lookups run in declaration order. With both dividers present but tv_enter_by_date
        // absent, the block exits at that check and the exception reports tv_enter_by_date. The
        // views checked after it are never tried.
        missingId: {
            id = R.id.btn_entry_options_learn_more;
            AppCompatButton btnEntryOptionsLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnEntryOptionsLearnMore == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ConstraintLayout throws a
            // ClassCastException once the button has been found, before any divider is checked.
            ConstraintLayout clEntryOptions = (ConstraintLayout) rootView;

            id = R.id.divider_entry_options;
            // A View typed result cannot fail on class, so the only failure here is an absent id.
            View dividerEntryOptions = ViewBindings.findChildViewById(rootView, id);
            if (dividerEntryOptions == null) {
                break missingId;
            }

            id = R.id.divider_learn_more_enty_options;
            View dividerLearnMoreEntyOptions = ViewBindings.findChildViewById(rootView, id);
            if (dividerLearnMoreEntyOptions == null) {
                break missingId;
            }

            id = R.id.tv_enter_by_date;
            AppCompatTextView tvEnterByDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterByDate == null) {
                break missingId;
            }

            id = R.id.tv_entry_options;
            AppCompatTextView tvEntryOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryOptions == null) {
                break missingId;
            }

            id = R.id.tv_ship_options;
            AppCompatTextView tvShipOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvShipOptions == null) {
                break missingId;
            }

            id = R.id.tv_store_pickup;
            AppCompatTextView tvStorePickup = ViewBindings.findChildViewById(rootView, id);
            if (tvStorePickup == null) {
                break missingId;
            }

            return new LayoutEntryOptionsBinding((ConstraintLayout) rootView,
                    btnEntryOptionsLearnMore, clEntryOptions, dividerEntryOptions,
                    dividerLearnMoreEntyOptions, tvEnterByDate, tvEntryOptions, tvShipOptions,
                    tvStorePickup);
        }
        // id still holds the value from the lookup that failed, so getResourceName reports that
        // view and not the last id in the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
