/*
 * Wraps the inflated shipping-note bottom sheet layout, whose root is a NestedScrollView, in typed
 * references to its buttons, sections, divider, text views and the binding of an included
 * product-images layout. Both inflate overloads end in bind, and bind can also be given an already
 * inflated view. bind checks each required view by id in a fixed order, and the first absent one
 * becomes an exception naming that id. All fields are final and set only in the private
 * constructor, so a binding does not change after it is built.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShippingNoteBottomSheetBinding implements ViewBinding {
    public final AppCompatButton btnChangeAddress;

    public final AppCompatImageButton btnClose;

    public final AppCompatButton btnRemoveItems;

    public final ConstraintLayout clImageSection;

    public final ConstraintLayout clRestriction;

    public final ConstraintLayout clShippingNotes;

    public final View divider;

    /**
     * Holds the binding built from the view under R.id.include_product_images rather than the raw
     * view, so callers reach that layout's children through it.
     */
    public final LayoutFlexboxProductImagesBinding includeProductImages;

    /**
     * Refers to the same object as nsvShippingNoteRoot; getRoot exposes it with the
     * NestedScrollView type.
     */
    private final NestedScrollView rootView;

    public final NestedScrollView nsvShippingNoteRoot;

    public final AppCompatTextView tvShippingNotesTitle;

    public final AppCompatTextView tvShippingRestriction;

    public final AppCompatTextView tvShippingRestrictionTitle;

    private FragmentShippingNoteBottomSheetBinding(NestedScrollView rootView,
        AppCompatButton btnChangeAddress, AppCompatImageButton btnClose,
        AppCompatButton btnRemoveItems, ConstraintLayout clImageSection,
        ConstraintLayout clRestriction, ConstraintLayout clShippingNotes,
        View divider, LayoutFlexboxProductImagesBinding includeProductImages,
        NestedScrollView nsvShippingNoteRoot,
        AppCompatTextView tvShippingNotesTitle,
        AppCompatTextView tvShippingRestriction,
        AppCompatTextView tvShippingRestrictionTitle) {
        this.rootView = rootView;
        this.btnChangeAddress = btnChangeAddress;
        this.btnClose = btnClose;
        this.btnRemoveItems = btnRemoveItems;
        this.clImageSection = clImageSection;
        this.clRestriction = clRestriction;
        this.clShippingNotes = clShippingNotes;
        this.divider = divider;
        this.includeProductImages = includeProductImages;
        this.nsvShippingNoteRoot = nsvShippingNoteRoot;
        this.tvShippingNotesTitle = tvShippingNotesTitle;
        this.tvShippingRestriction = tvShippingRestriction;
        this.tvShippingRestrictionTitle = tvShippingRestrictionTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static FragmentShippingNoteBottomSheetBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and the root is added by hand afterwards, so
     * bind receives the layout's own root and never the parent. When attachToParent is true,
     * parent must not be null, or addView throws NullPointerException.
     */
    public static FragmentShippingNoteBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shipping_note_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView because it is cast to one further down; any other root
     * type fails with ClassCastException.
     */
    public static FragmentShippingNoteBottomSheetBinding bind(View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw with id still set to the missing view. For example, if btn_change_address is found
        // but btn_close is not, the message names btn_close and no later view is checked.
        missingId: {
            id = R.id.btn_change_address;
            // The result is assigned to the declared widget class, so a view with this id but
            // another class fails with ClassCastException, not with the missing-view message.
            AppCompatButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeAddress == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_remove_items;
            AppCompatButton btnRemoveItems = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveItems == null) {
                break missingId;
            }

            id = R.id.cl_image_section;
            ConstraintLayout clImageSection = ViewBindings.findChildViewById(rootView, id);
            if (clImageSection == null) {
                break missingId;
            }

            id = R.id.cl_restriction;
            ConstraintLayout clRestriction = ViewBindings.findChildViewById(rootView, id);
            if (clRestriction == null) {
                break missingId;
            }

            id = R.id.cl_shipping_notes;
            ConstraintLayout clShippingNotes = ViewBindings.findChildViewById(rootView, id);
            if (clShippingNotes == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.include_product_images;
            View includeProductImages = ViewBindings.findChildViewById(rootView, id);
            if (includeProductImages == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining text
            // views are checked.
            LayoutFlexboxProductImagesBinding binding_includeProductImages = LayoutFlexboxProductImagesBinding.bind(includeProductImages);

            // The root carries this id itself, so it is cast instead of searched for among its
            // children.
            NestedScrollView nsvShippingNoteRoot = (NestedScrollView) rootView;

            id = R.id.tv_shipping_notes_title;
            AppCompatTextView tvShippingNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingNotesTitle == null) {
                break missingId;
            }

            id = R.id.tv_shipping_restriction;
            AppCompatTextView tvShippingRestriction = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingRestriction == null) {
                break missingId;
            }

            id = R.id.tv_shipping_restriction_title;
            AppCompatTextView tvShippingRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingRestrictionTitle == null) {
                break missingId;
            }

            return new FragmentShippingNoteBottomSheetBinding((NestedScrollView) rootView,
                btnChangeAddress, btnClose, btnRemoveItems, clImageSection, clRestriction,
                clShippingNotes, divider, binding_includeProductImages, nsvShippingNoteRoot,
                tvShippingNotesTitle, tvShippingRestriction, tvShippingRestrictionTitle);
        }
        // getResourceName turns the last id tried into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
