/*
 * Connects the views of the fragment_my_account layout to typed fields, so callers can reach them
 * without looking each one up again. inflate builds the view tree from the layout, attaches it to
 * a parent if asked, and passes the new root to bind. bind looks up each required child by ID in a
 * fixed order and wraps the three included sub-layouts in their own binding classes. It then
 * builds the object through the private constructor, or throws as soon as a lookup returns null.
 * Every field is final and set once, so a binding always mirrors the tree it was built from.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, either directly or through inflate, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final AppCompatButton btnEditProfile;
    @NonNull
    public final ConstraintLayout clMyAccount;
    @NonNull
    public final CardViewAccountBannerLoyaltyBinding cvFlxBanner;
    @NonNull
    public final CardViewVipBannerBinding cvMyAccountBanner;
    @NonNull
    public final MaterialCardView cvMyAccountMenu;
    @NonNull
    public final MaterialCardView cvUser;
    @NonNull
    public final View divider;
    @NonNull
    public final AppBarBinding includeAppBar;
    @NonNull
    public final ConstraintLayout loyaltyContainer;
    @NonNull
    public final ConstraintLayout mainContent;
    @NonNull
    public final RecyclerView rvMyAccountMenu;
    @NonNull
    public final NestedScrollView svMyAccount;
    @NonNull
    public final AppCompatTextView tvPhoneNumber;
    @NonNull
    public final AppCompatTextView tvPostalCode;
    @NonNull
    public final AppCompatTextView tvUserDetailsEmail;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final ConstraintLayout userLayout;

    /**
     * Does no null checks of its own because bind calls it only after every lookup has succeeded.
     */
    private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
            @NonNull AppCompatButton btnEditProfile, @NonNull ConstraintLayout clMyAccount,
            @NonNull CardViewAccountBannerLoyaltyBinding cvFlxBanner,
            @NonNull CardViewVipBannerBinding cvMyAccountBanner,
            @NonNull MaterialCardView cvMyAccountMenu, @NonNull MaterialCardView cvUser, @NonNull View divider,
            @NonNull AppBarBinding includeAppBar, @NonNull ConstraintLayout loyaltyContainer,
            @NonNull ConstraintLayout mainContent, @NonNull RecyclerView rvMyAccountMenu,
            @NonNull NestedScrollView svMyAccount, @NonNull AppCompatTextView tvPhoneNumber,
            @NonNull AppCompatTextView tvPostalCode, @NonNull AppCompatTextView tvUserDetailsEmail,
            @NonNull AppCompatTextView tvUserName, @NonNull ConstraintLayout userLayout) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.btnEditProfile = btnEditProfile;
        this.clMyAccount = clMyAccount;
        this.cvFlxBanner = cvFlxBanner;
        this.cvMyAccountBanner = cvMyAccountBanner;
        this.cvMyAccountMenu = cvMyAccountMenu;
        this.cvUser = cvUser;
        this.divider = divider;
        this.includeAppBar = includeAppBar;
        this.loyaltyContainer = loyaltyContainer;
        this.mainContent = mainContent;
        this.rvMyAccountMenu = rvMyAccountMenu;
        this.svMyAccount = svMyAccount;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPostalCode = tvPostalCode;
        this.tvUserDetailsEmail = tvUserDetailsEmail;
        this.tvUserName = tvUserName;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the inflated view, and bind would search the wrong tree. The parent is still
        // passed so that its LayoutParams are generated for the root.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the root is added as the
            // parent's last child.
            parent.addView(root);
        }
        // Binding happens after any attaching, so findChildViewById searches the freshly inflated
        // subtree whether or not it has a parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountBinding bind(@NonNull View rootView) {
        @NonNull Barrier barrier2;
        @NonNull AppCompatButton btnEditProfile;
        @NonNull ConstraintLayout clMyAccount;
        @NonNull View cvFlxBanner;
        @NonNull CardViewAccountBannerLoyaltyBinding binding_cvFlxBanner;
        @NonNull View cvMyAccountBanner;
        @NonNull CardViewVipBannerBinding binding_cvMyAccountBanner;
        @NonNull MaterialCardView cvMyAccountMenu;
        @NonNull MaterialCardView cvUser;
        @NonNull View divider;
        @NonNull View includeAppBar;
        @NonNull AppBarBinding binding_includeAppBar;
        @NonNull ConstraintLayout loyaltyContainer;

        @NonNull ConstraintLayout mainContent;

        @NonNull RecyclerView rvMyAccountMenu;
        @NonNull NestedScrollView svMyAccount;
        @NonNull AppCompatTextView tvPhoneNumber;
        @NonNull AppCompatTextView tvPostalCode;
        @NonNull AppCompatTextView tvUserDetailsEmail;
        @NonNull AppCompatTextView tvUserName;
        @NonNull ConstraintLayout userLayout;
        // Holds the ID currently being looked up, so that once the labeled block is left, the
        // error message names the view that failed.
        int id;
        // Each failed lookup breaks out of this block, and only a full pass reaches the return.
        // Because the checks run in order, the first missing ID is reported: if both barrier2 and
        // btn_edit_profile are absent, the message names barrier2.
        missingId: {
            id = R.id.barrier2;
            // A child found with the right ID but the wrong class fails this cast with a
            // ClassCastException, not the NullPointerException thrown below.
            barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.btn_edit_profile;
            btnEditProfile = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEditProfile == null) {
                break missingId;
            }

            id = R.id.cl_my_account;
            clMyAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMyAccount == null) {
                break missingId;
            }

            id = R.id.cv_flx_banner;
            // Kept as a plain View because it is the root of an included layout; its own binding
            // class does the typed lookups.
            cvFlxBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvFlxBanner == null) {
                break missingId;
            }
            // The nested bind searches only inside the included view and may throw its own
            // exception for an ID missing there, before any later ID here is checked.
            binding_cvFlxBanner = CardViewAccountBannerLoyaltyBinding.bind(cvFlxBanner);

            id = R.id.cv_my_account_banner;
            cvMyAccountBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvMyAccountBanner == null) {
                break missingId;
            }
            // Same pattern as the loyalty banner: the found view becomes the root of a
            // CardViewVipBannerBinding.
            binding_cvMyAccountBanner = CardViewVipBannerBinding.bind(cvMyAccountBanner);

            id = R.id.cv_my_account_menu;
            cvMyAccountMenu = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMyAccountMenu == null) {
                break missingId;
            }

            id = R.id.cv_user;
            cvUser = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvUser == null) {
                break missingId;
            }

            id = R.id.divider;
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.include_app_bar;
            includeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppBar == null) {
                break missingId;
            }
            // Wraps the included app bar; its inner views come from AppBarBinding, not from this
            // class.
            binding_includeAppBar = AppBarBinding.bind(includeAppBar);

            id = R.id.loyalty_container;
            loyaltyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyContainer == null) {
                break missingId;
            }

            // The root view itself serves as the main content container
            mainContent = (ConstraintLayout) rootView;

            // By this point mainContent has been set from the root cast just above. The id
            // variable is not updated for that cast, so a root of another class fails with
            // ClassCastException rather than the missing-ID error.
            id = R.id.rv_my_account_menu;
            rvMyAccountMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMyAccountMenu == null) {
                break missingId;
            }

            id = R.id.sv_my_account;
            svMyAccount = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svMyAccount == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            tvPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_postal_code;
            tvPostalCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostalCode == null) {
                break missingId;
            }

            id = R.id.tv_user_details_email;
            tvUserDetailsEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserDetailsEmail == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            tvUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_layout;
            userLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // mainContent is passed twice, once as the root and once as the mainContent field,
            // which is what makes getRoot() and mainContent the same object.
            return new FragmentMyAccountBinding(mainContent, barrier2, btnEditProfile,
                    clMyAccount, binding_cvFlxBanner, binding_cvMyAccountBanner, cvMyAccountMenu, cvUser,
                    divider, binding_includeAppBar, loyaltyContainer, mainContent, rvMyAccountMenu, svMyAccount,
                    tvPhoneNumber, tvPostalCode, tvUserDetailsEmail, tvUserName, userLayout);
        }
        // getResourceName turns the numeric ID into its full package:type/name form; for the last
        // check this ends in id/user_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when a required view is absent. Because bind is the only path to
        // construction, a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
