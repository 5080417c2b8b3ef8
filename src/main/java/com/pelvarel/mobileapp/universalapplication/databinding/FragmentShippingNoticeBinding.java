/*
 * Binds the shipping-notice layout, whose root is a ConstraintLayout, to typed fields for its two
 * buttons, a button container, an error InfoCard, a RecyclerView and a description text. inflate
 * builds the view tree and passes it to bind, which checks each required child in a fixed order
 * and fails on the first missing one with an exception naming its id. Fields are final and set
 * only in the private constructor.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentShippingNoticeBinding implements ViewBinding {
    public final AppCompatButton btnEditShippingAddress;

    public final AppCompatButton btnRemoveItems;

    public final ConstraintLayout clButtons;

    public final ConstraintLayout clShippingNotice;

    public final InfoCard infoCardError;

    public final RecyclerView rvBossItems;

    /**
     * Same object as clShippingNotice; getRoot returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView tvShippingNoticeDesc;

    private FragmentShippingNoticeBinding(ConstraintLayout rootView,
        AppCompatButton btnEditShippingAddress, AppCompatButton btnRemoveItems,
        ConstraintLayout clButtons, ConstraintLayout clShippingNotice,
        InfoCard infoCardError, RecyclerView rvBossItems,
        AppCompatTextView tvShippingNoticeDesc) {
        this.rootView = rootView;
        this.btnEditShippingAddress = btnEditShippingAddress;
        this.btnRemoveItems = btnRemoveItems;
        this.clButtons = clButtons;
        this.clShippingNotice = clShippingNotice;
        this.infoCardError = infoCardError;
        this.rvBossItems = rvBossItems;
        this.tvShippingNoticeDesc = tvShippingNoticeDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving it to the caller to add getRoot() to
     * a hierarchy.
     */
    public static FragmentShippingNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the root is added to parent afterwards only when asked, and a null
     * parent with attachToParent true makes addView throw NullPointerException.
     */
    public static FragmentShippingNoticeBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shipping_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShippingNoticeBinding bind(View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // Any missing view breaks out of this block to the throw, with id holding that view's id.
        // For example, if rv_boss_items is absent the message names it, and
        // tv_shipping_notice_desc is never looked up.
        missingId: {
            id = R.id.btn_edit_shipping_address;
            AppCompatButton btnEditShippingAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnEditShippingAddress == null) {
                break missingId;
            }

            id = R.id.btn_remove_items;
            AppCompatButton btnRemoveItems = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveItems == null) {
                break missingId;
            }

            id = R.id.cl_buttons;
            ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
            if (clButtons == null) {
                break missingId;
            }

            // The root is this view, so it is cast rather than looked up; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clShippingNotice = (ConstraintLayout) rootView;

            id = R.id.info_card_error;
            // Assigning to InfoCard means a view with this id but another class fails with
            // ClassCastException instead of the missing-view message.
            InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
            if (infoCardError == null) {
                break missingId;
            }

            id = R.id.rv_boss_items;
            RecyclerView rvBossItems = ViewBindings.findChildViewById(rootView, id);
            if (rvBossItems == null) {
                break missingId;
            }

            id = R.id.tv_shipping_notice_desc;
            AppCompatTextView tvShippingNoticeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingNoticeDesc == null) {
                break missingId;
            }

            return new FragmentShippingNoticeBinding((ConstraintLayout) rootView,
                btnEditShippingAddress, btnRemoveItems, clButtons, clShippingNotice, infoCardError,
                rvBossItems, tvShippingNoticeDesc);
        }
        // Reached only through a break, so id is the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
