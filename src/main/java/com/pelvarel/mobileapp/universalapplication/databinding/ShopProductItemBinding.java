/*
 * Binds the shop_product_item layout, a product tile, to typed final fields. Its children include
 * product and favorite images, a rating-stars widget, a Flexbox price row and six text views.
 * inflate creates the tree and calls bind. bind takes the root as clMenuItem, looks up the other
 * twelve children by id in a fixed order and passes them all to the private constructor. bind
 * either returns a binding whose every field is non-null or throws, naming the first child it
 * could not find. One binding refers to one inflated tree, and no other state is kept.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.RatingStarsView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class ShopProductItemBinding implements ViewBinding {
    /**
     * The same object as clMenuItem; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root ConstraintLayout itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout clMenuItem;

    @NonNull
    public final ConstraintLayout clProductContainer;

    @NonNull
    public final FlexboxLayout flexLayoutShopLandingSalePrice;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final RatingStarsView rsvPlpReviewsRatingStars;

    @NonNull
    public final AppCompatTextView tvCurrentPrice;

    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    @NonNull
    public final AppCompatTextView tvPill;

    @NonNull
    public final AppCompatTextView tvPlpReviewsTotalNum;

    @NonNull
    public final AppCompatTextView tvProductSubtitle;

    @NonNull
    public final AppCompatTextView tvProductTitle;

    @NonNull
    public final AppCompatTextView tvSeePriceInCart;

    private ShopProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMenuItem,
                                   @NonNull ConstraintLayout clProductContainer, @NonNull FlexboxLayout flexLayoutShopLandingSalePrice,
                                   @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivProduct,
                                   @NonNull RatingStarsView rsvPlpReviewsRatingStars,
                                   @NonNull AppCompatTextView tvCurrentPrice, @NonNull AppCompatTextView tvOriginalPrice,
                                   @NonNull AppCompatTextView tvPill, @NonNull AppCompatTextView tvPlpReviewsTotalNum,
                                   @NonNull AppCompatTextView tvProductSubtitle,
                                   @NonNull AppCompatTextView tvProductTitle,
                                   @NonNull AppCompatTextView tvSeePriceInCart) {
        this.rootView = rootView;
        this.clMenuItem = clMenuItem;
        this.clProductContainer = clProductContainer;
        this.flexLayoutShopLandingSalePrice = flexLayoutShopLandingSalePrice;
        this.ivFavorite = ivFavorite;
        this.ivProduct = ivProduct;
        this.rsvPlpReviewsRatingStars = rsvPlpReviewsRatingStars;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPill = tvPill;
        this.tvPlpReviewsTotalNum = tvPlpReviewsTotalNum;
        this.tvProductSubtitle = tvProductSubtitle;
        this.tvProductTitle = tvProductTitle;
        this.tvSeePriceInCart = tvSeePriceInCart;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML are not resolved against any
        // container; pass the parent through the three-argument form when one exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build parent-typed layout
        // params for the root without adding it to the parent. addView below does the attaching,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopProductItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each id is set before its lookup, so a break out of this block leaves id at the failing
        // view. Checking stops at the first miss.
        missingId: {
            // This root cast happens before any lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when every child is present.
            ConstraintLayout clMenuItem = (ConstraintLayout) rootView;

            id = R.id.cl_product_container;
            // Returns null when no descendant carries this id. A view that has the id but a
            // different class makes the typed assignment throw ClassCastException.
            ConstraintLayout clProductContainer = ViewBindings.findChildViewById(rootView, id);
            if (clProductContainer == null) {
                break missingId;
            }

            id = R.id.flex_layout_shop_landing_sale_price;
            FlexboxLayout flexLayoutShopLandingSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (flexLayoutShopLandingSalePrice == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_product;
            AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.rsv_plp_reviews_rating_stars;
            RatingStarsView rsvPlpReviewsRatingStars = ViewBindings.findChildViewById(rootView, id);
            if (rsvPlpReviewsRatingStars == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            AppCompatTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_pill;
            AppCompatTextView tvPill = ViewBindings.findChildViewById(rootView, id);
            if (tvPill == null) {
                break missingId;
            }

            id = R.id.tv_plp_reviews_total_num;
            AppCompatTextView tvPlpReviewsTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlpReviewsTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_product_subtitle;
            AppCompatTextView tvProductSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_see_price_in_cart;
            AppCompatTextView tvSeePriceInCart = ViewBindings.findChildViewById(rootView, id);
            if (tvSeePriceInCart == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root is passed twice: once as
            // the private root and once as clMenuItem.
            return new ShopProductItemBinding((ConstraintLayout) rootView, clMenuItem, clProductContainer,
                    flexLayoutShopLandingSalePrice, ivFavorite, ivProduct, rsvPlpReviewsRatingStars,
                    tvCurrentPrice, tvOriginalPrice, tvPill, tvPlpReviewsTotalNum, tvProductSubtitle,
                    tvProductTitle, tvSeePriceInCart);
        }
        // getResourceName expands the int id to its package:type/entry form. For example, a
        // missing iv_favorite gives "Missing required view with ID: " followed by a name ending in
        // id/iv_favorite.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
