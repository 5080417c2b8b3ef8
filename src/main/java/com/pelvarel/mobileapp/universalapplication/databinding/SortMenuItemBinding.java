/*
 * Binds sort_menu_item, whose root is a MaterialCardView, to typed fields for that card, an inner
 * ConstraintLayout and a checked text view. inflate creates the tree and calls bind. bind finds
 * the two children by id and uses the root itself as cvSortMenuItem. If either lookup fails, it
 * throws, naming the first missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class SortMenuItemBinding implements ViewBinding {
    /**
     * The same object as cvSortMenuItem.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clSortMenuItem;

    @NonNull
    public final AppCompatCheckedTextView ctvTitle;

    @NonNull
    public final MaterialCardView cvSortMenuItem;

    private SortMenuItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clSortMenuItem,
                                @NonNull AppCompatCheckedTextView ctvTitle,
                                @NonNull MaterialCardView cvSortMenuItem) {
        this.rootView = rootView;
        this.clSortMenuItem = clSortMenuItem;
        this.ctvTitle = ctvTitle;
        this.cvSortMenuItem = cvSortMenuItem;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SortMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card's layout_ attributes are not applied; prefer the three-argument
        // form with the real parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToParent true needs a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.sort_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortMenuItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // On a failed lookup, id names the view being sought. cl_sort_menu_item is checked before
        // ctv_title, so if both are absent only cl_sort_menu_item is reported.
        missingId: {
            id = R.id.cl_sort_menu_item;
            ConstraintLayout clSortMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (clSortMenuItem == null) {
                break missingId;
            }

            id = R.id.ctv_title;
            AppCompatCheckedTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitle == null) {
                break missingId;
            }

            // This root cast comes after both lookups, so a root that is not a MaterialCardView
            // throws ClassCastException only once both children were found.
            MaterialCardView cvSortMenuItem = (MaterialCardView) rootView;

            return new SortMenuItemBinding((MaterialCardView) rootView, clSortMenuItem, ctvTitle,
                    cvSortMenuItem);
        }
        // getResourceName gives the package:type/entry name, so a missing title yields a message
        // ending in id/ctv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
