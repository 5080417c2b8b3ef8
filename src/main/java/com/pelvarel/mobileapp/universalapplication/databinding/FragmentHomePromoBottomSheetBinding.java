/*
 * Binds the fragment_home_promo_bottom_sheet layout, whose root is a NestedScrollView, to typed
 * fields for its buttons, texts, link container and divider. inflate builds the layout unattached,
 * adds it to a parent if asked, and hands the root to bind. bind looks up eight child ids in
 * sequence and constructs an instance only if every one resolves. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentHomePromoBottomSheetBinding implements ViewBinding {
    /**
     * Layout root; nsvPromo refers to this same view.
     */
    private final NestedScrollView rootView;

    public final AppCompatImageButton btnClose;

    public final AppCompatButton btnPromoCopyCode;

    public final ConstraintLayout clPromo;

    public final LinearLayoutCompat llPromoLinks;

    public final NestedScrollView nsvPromo;

    public final AppCompatTextView tvPromoCode;

    public final AppCompatTextView tvPromoDescription;

    public final AppCompatTextView tvPromoTitle;

    /**
     * Typed as plain View, so a view of any class with the view_divider id satisfies the lookup.
     */
    public final View viewDivider;

    private FragmentHomePromoBottomSheetBinding(NestedScrollView rootView,
            AppCompatImageButton btnClose,
            AppCompatButton btnPromoCopyCode,
            ConstraintLayout clPromo,
            LinearLayoutCompat llPromoLinks,
            NestedScrollView nsvPromo,
            AppCompatTextView tvPromoCode,
            AppCompatTextView tvPromoDescription,
            AppCompatTextView tvPromoTitle, View viewDivider) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPromoCopyCode = btnPromoCopyCode;
        this.clPromo = clPromo;
        this.llPromoLinks = llPromoLinks;
        this.nsvPromo = nsvPromo;
        this.tvPromoCode = tvPromoCode;
        this.tvPromoDescription = tvPromoDescription;
        this.tvPromoTitle = tvPromoTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent and no attachment, so no parent layout params are applied to
     * the root.
     */
    public static FragmentHomePromoBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomePromoBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater size the root from the parent's
        // layout params. addView then attaches it only if requested.
        View root = inflater.inflate(R.layout.fragment_home_promo_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomePromoBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_close;
            // Each lookup stores its id first so a failure can report it. A null result breaks out
            // and skips every later check.
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_promo_copy_code;
            AppCompatButton btnPromoCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnPromoCopyCode == null) {
                break missingId;
            }

            id = R.id.cl_promo;
            ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
            if (clPromo == null) {
                break missingId;
            }

            id = R.id.ll_promo_links;
            LinearLayoutCompat llPromoLinks = ViewBindings.findChildViewById(rootView, id);
            if (llPromoLinks == null) {
                break missingId;
            }

            // The root is not looked up by id but cast directly. The cast throws
            // ClassCastException when bind gets a view that is not a NestedScrollView, even if the
            // four lookups above succeeded.
            NestedScrollView nsvPromo = (NestedScrollView) rootView;

            id = R.id.tv_promo_code;
            AppCompatTextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            id = R.id.tv_promo_description;
            AppCompatTextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoDescription == null) {
                break missingId;
            }

            id = R.id.tv_promo_title;
            AppCompatTextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all eight lookups found their views.
            return new FragmentHomePromoBottomSheetBinding((NestedScrollView) rootView, btnClose,
                    btnPromoCopyCode, clPromo, llPromoLinks, nsvPromo, tvPromoCode,
                    tvPromoDescription, tvPromoTitle, viewDivider);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. For example, if the first six lookups pass but tv_promo_title is missing, the
        // message ends with that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
