/*
 * Binds the shipping-edit layout's views to typed fields, so a fragment can reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one absent, so a constructed instance never holds a null reference. The
 * included empty-address-book view is wrapped in its own binding, and getRoot returns the
 * top-level coordinator layout.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentShippingEditBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton btnContinueShippingMethod;

    @NonNull
    public final ConstraintLayout clSaveButton;

    @NonNull
    public final FloatingActionButton fabAddShipping;

    /**
     * Wraps the included layout's root in its own binding, so its inner views are reached through
     * that object's fields rather than through this class.
     */
    @NonNull
    public final ViewEmptyAddressBookBinding includeViewEmptyAddressBook;

    @NonNull
    public final InfoCard infoCardError;

    /**
     * Holds the same object as rootView, because bind casts the root itself for this field instead
     * of searching for a child.
     */
    @NonNull
    public final CoordinatorLayout linearLayoutParentPaymentFragment;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout relativeLayoutParentFragment;

    @NonNull
    public final RecyclerView rvListShipping;

    private FragmentShippingEditBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton btnContinueShippingMethod, @NonNull ConstraintLayout clSaveButton,
            @NonNull FloatingActionButton fabAddShipping,
            @NonNull ViewEmptyAddressBookBinding includeViewEmptyAddressBook, @NonNull InfoCard infoCardError,
            @NonNull CoordinatorLayout linearLayoutParentPaymentFragment, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout relativeLayoutParentFragment, @NonNull RecyclerView rvListShipping) {
        this.rootView = rootView;
        this.btnContinueShippingMethod = btnContinueShippingMethod;
        this.clSaveButton = clSaveButton;
        this.fabAddShipping = fabAddShipping;
        this.includeViewEmptyAddressBook = includeViewEmptyAddressBook;
        this.infoCardError = infoCardError;
        this.linearLayoutParentPaymentFragment = linearLayoutParentPaymentFragment;
        this.progressBar = progressBar;
        this.relativeLayoutParentFragment = relativeLayoutParentFragment;
        this.rvListShipping = rvListShipping;
    }

    @NonNull
    @UiThread
    public static FragmentShippingEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    @UiThread
    public static FragmentShippingEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand afterwards, so bind receives the layout's own
        // root rather than the parent that inflating with attachment would return. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_shipping_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShippingEditBinding bind(@NonNull View rootView) {
        // Keeps the ID of the most recent lookup, so when a break leaves the block below, this
        // names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it, and the
        // block is left by a return only when every lookup has succeeded.
        missingId: {
            id = R.id.btn_continue_shipping_method;
            AppCompatButton btnContinueShippingMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueShippingMethod == null) {
                break missingId;
            }

            id = R.id.cl_save_button;
            ConstraintLayout clSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (clSaveButton == null) {
                break missingId;
            }

            id = R.id.fab_add_shipping;
            FloatingActionButton fabAddShipping = ViewBindings.findChildViewById(rootView, id);
            if (fabAddShipping == null) {
                break missingId;
            }

            id = R.id.include_view_empty_address_book;
            View includeViewEmptyAddressBook = ViewBindings.findChildViewById(rootView, id);
            if (includeViewEmptyAddressBook == null) {
                break missingId;
            }
            // The nested bind runs its own required-view checks and can throw before the lookups
            // after this line are attempted.
            ViewEmptyAddressBookBinding binding_includeViewEmptyAddressBook = ViewEmptyAddressBookBinding.bind(includeViewEmptyAddressBook);

            id = R.id.info_card_error;
            InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
            if (infoCardError == null) {
                break missingId;
            }

            // The root itself must be a CoordinatorLayout; any other root type throws
            // ClassCastException here, after the earlier lookups have already run.
            CoordinatorLayout linearLayoutParentPaymentFragment = (CoordinatorLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relative_layout_parent_fragment;
            ConstraintLayout relativeLayoutParentFragment = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutParentFragment == null) {
                break missingId;
            }

            id = R.id.rv_list_shipping;
            RecyclerView rvListShipping = ViewBindings.findChildViewById(rootView, id);
            if (rvListShipping == null) {
                break missingId;
            }

            return new FragmentShippingEditBinding((CoordinatorLayout) rootView, btnContinueShippingMethod,
                    clSaveButton, fabAddShipping, binding_includeViewEmptyAddressBook, infoCardError,
                    linearLayoutParentPaymentFragment, progressBar, relativeLayoutParentFragment, rvListShipping);
        }
        // Turns the numeric ID into its resource name for a readable message; getResourceName
        // throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null return, so callers of bind or
        // inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object as linearLayoutParentPaymentFragment, which is the view to hand
        // back as a fragment's content view.
        return rootView;
    }
}
