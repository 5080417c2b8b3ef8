/*
 * Holds typed references to the buttons, cards, text views, group and divider of the
 * fragment_how_to_get_it layout. Callers create it through inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on an existing view. bind resolves sixteen child
 * ids in order and takes the root itself as clEditProductOptions. It constructs the instance only
 * when every lookup succeeds. A missing view ends the search at once and surfaces as a
 * NullPointerException naming that id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHowToGetItBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot(). clEditProductOptions is the same view.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnChangeStore;

    public final AppCompatImageButton btnClose;

    public final AppCompatButton btnDeliverySelect;

    public final AppCompatButton btnStoreSelect;

    public final ConstraintLayout clDeliveryButton;

    public final ConstraintLayout clEditProductOptions;

    public final ConstraintLayout clStorePickupCardInfo;

    /**
     * A ConstraintLayout Group, a helper that controls the visibility of the views it references
     * rather than holding them as children. It is still found by id like any other view.
     */
    public final Group clgAddress;

    /**
     * Material card views. bind requires both cards, so a layout that lacks either one cannot be
     * bound.
     */
    public final MaterialCardView cvDelivery;

    public final MaterialCardView cvStorePickUp;

    /**
     * Declared as plain View, so the lookup accepts whatever view class carries the divider id.
     */
    public final View divider;

    public final AppCompatTextView tvDeliverySelected;

    public final AppCompatTextView tvDeliveryTitle;

    public final AppCompatTextView tvEditEntryTitle;

    public final AppCompatTextView tvStoreAddress;

    public final AppCompatTextView tvStorePickupTitle;

    public final AppCompatTextView tvStoreSelected;

    /**
     * Private: instances come only from bind, which passes only views its lookups found.
     */
    private FragmentHowToGetItBinding(ConstraintLayout rootView,
            AppCompatButton btnChangeStore,
            AppCompatImageButton btnClose,
            AppCompatButton btnDeliverySelect,
            AppCompatButton btnStoreSelect,
            ConstraintLayout clDeliveryButton,
            ConstraintLayout clEditProductOptions,
            ConstraintLayout clStorePickupCardInfo, Group clgAddress,
            MaterialCardView cvDelivery, MaterialCardView cvStorePickUp,
            View divider, AppCompatTextView tvDeliverySelected,
            AppCompatTextView tvDeliveryTitle,
            AppCompatTextView tvEditEntryTitle,
            AppCompatTextView tvStoreAddress,
            AppCompatTextView tvStorePickupTitle,
            AppCompatTextView tvStoreSelected) {
        this.rootView = rootView;
        this.btnChangeStore = btnChangeStore;
        this.btnClose = btnClose;
        this.btnDeliverySelect = btnDeliverySelect;
        this.btnStoreSelect = btnStoreSelect;
        this.clDeliveryButton = clDeliveryButton;
        this.clEditProductOptions = clEditProductOptions;
        this.clStorePickupCardInfo = clStorePickupCardInfo;
        this.clgAddress = clgAddress;
        this.cvDelivery = cvDelivery;
        this.cvStorePickUp = cvStorePickUp;
        this.divider = divider;
        this.tvDeliverySelected = tvDeliverySelected;
        this.tvDeliveryTitle = tvDeliveryTitle;
        this.tvEditEntryTitle = tvEditEntryTitle;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStorePickupTitle = tvStorePickupTitle;
        this.tvStoreSelected = tvStoreSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root is detached and carries
     * no parent layout params.
     */
    public static FragmentHowToGetItBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHowToGetItBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_how_to_get_it, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHowToGetItBinding bind(View rootView) {
        // Set before every lookup so the error path after the labeled block can report the first
        // id that was not found.
        int id;
        missingId: {
            id = R.id.btn_change_store;
            // Lookups run in a fixed order. The first null breaks out of the missingId block, and
            // none of the later ids are checked.
            AppCompatButton btnChangeStore = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeStore == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_delivery_select;
            AppCompatButton btnDeliverySelect = ViewBindings.findChildViewById(rootView, id);
            if (btnDeliverySelect == null) {
                break missingId;
            }

            id = R.id.btn_store_select;
            AppCompatButton btnStoreSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnStoreSelect == null) {
                break missingId;
            }

            id = R.id.cl_delivery_button;
            ConstraintLayout clDeliveryButton = ViewBindings.findChildViewById(rootView, id);
            if (clDeliveryButton == null) {
                break missingId;
            }

            // The root is taken as clEditProductOptions without a lookup. The cast throws
            // ClassCastException if bind receives a view that is not a ConstraintLayout.
            ConstraintLayout clEditProductOptions = (ConstraintLayout) rootView;

            id = R.id.cl_store_pickup_card_info;
            ConstraintLayout clStorePickupCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (clStorePickupCardInfo == null) {
                break missingId;
            }

            id = R.id.clg_address;
            // findChildViewById is generic, so the returned view is cast to Group at this
            // assignment. A view of another class with this id would throw ClassCastException.
            Group clgAddress = ViewBindings.findChildViewById(rootView, id);
            if (clgAddress == null) {
                break missingId;
            }

            id = R.id.cv_delivery;
            MaterialCardView cvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (cvDelivery == null) {
                break missingId;
            }

            id = R.id.cv_store_pick_up;
            MaterialCardView cvStorePickUp = ViewBindings.findChildViewById(rootView, id);
            if (cvStorePickUp == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_delivery_selected;
            AppCompatTextView tvDeliverySelected = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverySelected == null) {
                break missingId;
            }

            id = R.id.tv_delivery_title;
            AppCompatTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_entry_title;
            AppCompatTextView tvEditEntryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEditEntryTitle == null) {
                break missingId;
            }

            id = R.id.tv_store_address;
            AppCompatTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAddress == null) {
                break missingId;
            }

            id = R.id.tv_store_pickup_title;
            AppCompatTextView tvStorePickupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStorePickupTitle == null) {
                break missingId;
            }

            id = R.id.tv_store_selected;
            AppCompatTextView tvStoreSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreSelected == null) {
                break missingId;
            }

            // All sixteen lookups succeeded. rootView is cast again for the root field, so
            // rootView and clEditProductOptions end up as one object.
            return new FragmentHowToGetItBinding((ConstraintLayout) rootView, btnChangeStore,
                    btnClose, btnDeliverySelect, btnStoreSelect, clDeliveryButton,
                    clEditProductOptions, clStorePickupCardInfo, clgAddress, cvDelivery,
                    cvStorePickUp, divider, tvDeliverySelected, tvDeliveryTitle, tvEditEntryTitle,
                    tvStoreAddress, tvStorePickupTitle, tvStoreSelected);
        }
        // For example, if the first eight views resolve but cv_store_pick_up does not, id still
        // holds R.id.cv_store_pick_up and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
