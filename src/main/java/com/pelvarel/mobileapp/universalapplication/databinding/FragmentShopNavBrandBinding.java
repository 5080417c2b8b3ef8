/*
 * Binds the shop navigation brand layout, whose ConstraintLayout root doubles as mainContent, to
 * its single RecyclerView. inflate builds the tree and calls bind, which throws, naming the id,
 * when the RecyclerView is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShopNavBrandBinding implements ViewBinding {
    public final ConstraintLayout mainContent;

    private final ConstraintLayout rootView;

    public final RecyclerView rvShopNavBrandItems;

    private FragmentShopNavBrandBinding(ConstraintLayout rootView,
        ConstraintLayout mainContent, RecyclerView rvShopNavBrandItems) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.rvShopNavBrandItems = rvShopNavBrandItems;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach; the caller adds getRoot() to a hierarchy.
     */
    public static FragmentShopNavBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by hand only when attachToParent is true; a null parent then
     * makes addView throw NullPointerException.
     */
    public static FragmentShopNavBrandBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop_nav_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShopNavBrandBinding bind(View rootView) {
        int id;
        // The root cast runs before any id is set, so a wrong root type fails with
        // ClassCastException; only a missing rv_shop_nav_brand_items leads to the throw below.
        missingId: {
            ConstraintLayout mainContent = (ConstraintLayout) rootView;

            id = R.id.rv_shop_nav_brand_items;
            RecyclerView rvShopNavBrandItems = ViewBindings.findChildViewById(rootView, id);
            if (rvShopNavBrandItems == null) {
                break missingId;
            }

            return new FragmentShopNavBrandBinding((ConstraintLayout) rootView, mainContent,
                rvShopNavBrandItems);
        }
        // Reached only through the break, so id is always R.id.rv_shop_nav_brand_items here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
