/*
 * Binds a product-image strip whose root is a FlexboxLayout. The strip holds three image views and
 * a text view for the overflow count. Inflation goes through bind, which casts the root first and
 * then looks up the four children in order. The first missing child makes bind throw a
 * NullPointerException naming its id. fbLineItems and the private root are the same view, so code
 * that changes one changes what getRoot returns.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutFlexboxProductImagesBinding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final FlexboxLayout fbLineItems;

    @NonNull
    public final AppCompatImageView ivProductImageFirst;

    @NonNull
    public final AppCompatImageView ivProductImageSecond;

    @NonNull
    public final AppCompatImageView ivProductImageThird;

    @NonNull
    public final AppCompatTextView tvProductImageMore;

    private LayoutFlexboxProductImagesBinding(@NonNull FlexboxLayout rootView,
            @NonNull FlexboxLayout fbLineItems, @NonNull AppCompatImageView ivProductImageFirst,
            @NonNull AppCompatImageView ivProductImageSecond,
            @NonNull AppCompatImageView ivProductImageThird,
            @NonNull AppCompatTextView tvProductImageMore) {
        this.rootView = rootView;
        this.fbLineItems = fbLineItems;
        this.ivProductImageFirst = ivProductImageFirst;
        this.ivProductImageSecond = ivProductImageSecond;
        this.ivProductImageThird = ivProductImageThird;
        this.tvProductImageMore = tvProductImageMore;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlexboxProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlexboxProductImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params. Attaching happens in the
        // addView below, so a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_flexbox_product_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlexboxProductImagesBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Unlike the other bindings, the root cast is the first step. A root that is not a
        // FlexboxLayout throws a ClassCastException before any child is checked.
        missingId: {
            FlexboxLayout fbLineItems = (FlexboxLayout) rootView;

            id = R.id.iv_product_image_first;
            // Lookups go first, second, third image, then the text. If the second image is absent,
            // the block exits with id set to iv_product_image_second, and the third image is never
            // looked up.
            AppCompatImageView ivProductImageFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImageFirst == null) {
                break missingId;
            }

            id = R.id.iv_product_image_second;
            AppCompatImageView ivProductImageSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImageSecond == null) {
                break missingId;
            }

            id = R.id.iv_product_image_third;
            AppCompatImageView ivProductImageThird = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImageThird == null) {
                break missingId;
            }

            id = R.id.tv_product_image_more;
            AppCompatTextView tvProductImageMore = ViewBindings.findChildViewById(rootView, id);
            if (tvProductImageMore == null) {
                break missingId;
            }

            // Reached only when all four children were found. The root is passed twice, as
            // rootView and as fbLineItems.
            return new LayoutFlexboxProductImagesBinding((FlexboxLayout) rootView, fbLineItems,
                    ivProductImageFirst, ivProductImageSecond, ivProductImageThird,
                    tvProductImageMore);
        }
        // id always holds the last id assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
