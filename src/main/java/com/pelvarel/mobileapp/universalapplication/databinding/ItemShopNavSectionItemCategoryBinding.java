/*
 * Wraps the views of the item_shop_nav_section_item_category layout in one typed holder: a card
 * and two text views under a ConstraintLayout root. The holder is made in one of two ways. inflate
 * builds the view tree and passes its root to bind, or a caller passes an existing tree to bind
 * directly. bind looks up the three child ids in a fixed order and builds the holder only when all
 * of them are found. The first id that is not found is reported by name in an exception.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemShopNavSectionItemCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvItem;

    @NonNull
    public final AppCompatTextView tvSectionItemTitle;

    @NonNull
    public final AppCompatTextView tvSectionItemTitleCard;

    private ItemShopNavSectionItemCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvItem, @NonNull AppCompatTextView tvSectionItemTitle,
            @NonNull AppCompatTextView tvSectionItemTitleCard) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.tvSectionItemTitle = tvSectionItemTitle;
        this.tvSectionItemTitleCard = tvSectionItemTitleCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopNavSectionItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes are not turned into layout params, so
        // use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopNavSectionItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here and attaching is done by hand below, so parent only supplies
        // layout params; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_shop_nav_section_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopNavSectionItemCategoryBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Every break skips the return and lands on the error path with id still set to the failed
        // lookup; for example, if cv_item is found but tv_section_item_title is not, id is
        // R.id.tv_section_item_title.
        missingId: {
            id = R.id.cv_item;
            MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            id = R.id.tv_section_item_title;
            AppCompatTextView tvSectionItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_section_item_title_card;
            AppCompatTextView tvSectionItemTitleCard = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionItemTitleCard == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new ItemShopNavSectionItemCategoryBinding((ConstraintLayout) rootView, cvItem,
                    tvSectionItemTitle, tvSectionItemTitleCard);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
