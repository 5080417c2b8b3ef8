/*
 * Wraps the section_shoe_release_store_detail layout so callers can reach its share button, image,
 * divider and four text views through typed final fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves each child by id,
 * casts the root, and passes every reference to the private constructor. Callers may also call
 * bind directly on a tree they inflated themselves. A tree lacking any expected child makes bind
 * throw, so a returned binding always has all eight fields set, and it keeps no other state.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the static factories below, because the constructor is
 * private and the class is final.
 */
public final class SectionShoeReleaseStoreDetailBinding implements ViewBinding {
    /**
     * The inflated root, which is the same object as relativeLayoutRoot, because bind passes the
     * cast root into both slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnShare;

    @NonNull
    public final View dividerReservationDetail;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ConstraintLayout relativeLayoutRoot;

    @NonNull
    public final AppCompatTextView tvCategory;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvReleaseDate;

    private SectionShoeReleaseStoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnShare,
                                                 @NonNull View dividerReservationDetail, @NonNull AppCompatImageView ivImage,
                                                 @NonNull ConstraintLayout relativeLayoutRoot, @NonNull AppCompatTextView tvCategory,
                                                 @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
                                                 @NonNull AppCompatTextView tvReleaseDate) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.dividerReservationDetail = dividerReservationDetail;
        this.ivImage = ivImage;
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvReleaseDate = tvReleaseDate;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionShoeReleaseStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML have no container
        // to be resolved against; use the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionShoeReleaseStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is done by hand below. attachToParent may be true only when parent is
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.section_shoe_release_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionShoeReleaseStoreDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup writes its id before searching, so breaking out of this labeled block leaves
        // id naming the first view, in the order below, that was not found. Later ids are never
        // checked.
        missingId: {
            id = R.id.btn_share;
            // findChildViewById returns null when no descendant has this id. If a view with the id
            // exists but is not an AppCompatImageButton, this assignment throws ClassCastException
            // instead of reaching the missing-id message.
            AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.divider_reservation_detail;
            View dividerReservationDetail = ViewBindings.findChildViewById(rootView, id);
            if (dividerReservationDetail == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root itself fills this field, with no id lookup. The cast runs only after the
            // first three lookups succeed, so a missing btn_share is reported before a root of the
            // wrong type is.
            ConstraintLayout relativeLayoutRoot = (ConstraintLayout) rootView;

            id = R.id.tv_category;
            AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_release_date;
            AppCompatTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDate == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new SectionShoeReleaseStoreDetailBinding((ConstraintLayout) rootView, btnShare,
                    dividerReservationDetail, ivImage, relativeLayoutRoot, tvCategory, tvName, tvPrice,
                    tvReleaseDate);
        }
        // getResourceName expands the int id to its package:type/entry name, so a missing tv_price
        // yields a message ending in id/tv_price. bind throws instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
