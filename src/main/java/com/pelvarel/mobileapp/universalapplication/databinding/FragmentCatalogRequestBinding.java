/*
 * Gives typed access to the views of the catalog request form layout, so that callers can use them
 * without looking each one up by id. The inflate methods build the view tree, and bind then finds
 * every required child in a fixed order. bind stops at the first id it cannot find and throws,
 * naming that id. When bind succeeds, the private constructor stores all the views in final
 * fields. The root ConstraintLayout is kept twice: once as rootView, which getRoot returns, and
 * once as the public clCatalogRequest.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.MDYDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once by the private constructor, so a binding always shows the
 * view tree as it was when bind ran. To bind a different tree, create a new binding.
 */
public final class FragmentCatalogRequestBinding implements ViewBinding {
    /**
     * This is the object getRoot returns, and it is the same object as clCatalogRequest. It is
     * private so that getRoot can be the only route to it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnSendCatalog;

    public final AppCompatCheckBox cbReceivePromotionalEmails;

    /**
     * bind does not look this up by id. It is the root view cast to ConstraintLayout, so it always
     * refers to the same instance as rootView.
     */
    public final ConstraintLayout clCatalogRequest;

    public final ConstraintLayout clCatalogRequestChild;

    public final ConstraintLayout clSendCatalog;

    /**
     * A ConstraintLayout Group holds no children of its own. It refers to other views by id, and
     * setting its visibility also sets the visibility of those views.
     */
    public final Group clgCustomerPreference;

    /**
     * This is also a ConstraintLayout Group, with its own id, separate from clgCustomerPreference.
     * Views listed in both groups get whichever visibility was set last.
     */
    public final Group clgCustomerPreferenceContainer;

    public final TextFormFieldView ffvAddressCity;

    public final TextFormFieldView ffvAddressTwo;

    public final ZipCodeFormFieldView ffvAddressZip;

    public final MDYDateFormFieldView ffvDateOfBirth;

    public final TextFormFieldView ffvEmail;

    public final TextFormFieldView ffvFirstName;

    public final TextFormFieldView ffvLastName;

    public final PhoneFormFieldView ffvPhoneNumber;

    public final TextFormFieldView ffvPostalAddress;

    public final AppCompatImageView ivListItemArrow;

    public final AppCompatSpinner spinnerCity;

    public final AppCompatSpinner spinnerGender;

    public final AppCompatSpinner spinnerShoeSize;

    public final AppCompatSpinner spinnerSportOne;

    public final AppCompatSpinner spinnerSportTwo;

    public final AppCompatSpinner spinnerState;

    public final ScrollView svForm;

    public final AppCompatTextView tvDeliveryTime;

    public final AppCompatTextView tvHeadingCatalogRequest;

    public final AppCompatTextView tvHeadingFavouriteSports;

    public final AppCompatTextView tvListItemParentName;

    public final AppCompatTextView tvRegion;

    public final AppCompatTextView tvShippingInfoHeader;

    public final AppCompatTextView tvState;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded. So in any
     * instance a caller receives, no field is null. The parameters are in the same order as the
     * fields, which bind's return statement relies on.
     */
    private FragmentCatalogRequestBinding(ConstraintLayout rootView,
            AppCompatButton btnSendCatalog, AppCompatCheckBox cbReceivePromotionalEmails,
            ConstraintLayout clCatalogRequest, ConstraintLayout clCatalogRequestChild,
            ConstraintLayout clSendCatalog, Group clgCustomerPreference,
            Group clgCustomerPreferenceContainer, TextFormFieldView ffvAddressCity,
            TextFormFieldView ffvAddressTwo, ZipCodeFormFieldView ffvAddressZip,
            MDYDateFormFieldView ffvDateOfBirth, TextFormFieldView ffvEmail,
            TextFormFieldView ffvFirstName, TextFormFieldView ffvLastName,
            PhoneFormFieldView ffvPhoneNumber, TextFormFieldView ffvPostalAddress,
            AppCompatImageView ivListItemArrow, AppCompatSpinner spinnerCity,
            AppCompatSpinner spinnerGender, AppCompatSpinner spinnerShoeSize,
            AppCompatSpinner spinnerSportOne, AppCompatSpinner spinnerSportTwo,
            AppCompatSpinner spinnerState, ScrollView svForm,
            AppCompatTextView tvDeliveryTime, AppCompatTextView tvHeadingCatalogRequest,
            AppCompatTextView tvHeadingFavouriteSports,
            AppCompatTextView tvListItemParentName, AppCompatTextView tvRegion,
            AppCompatTextView tvShippingInfoHeader, AppCompatTextView tvState) {
        this.rootView = rootView;
        this.btnSendCatalog = btnSendCatalog;
        this.cbReceivePromotionalEmails = cbReceivePromotionalEmails;
        this.clCatalogRequest = clCatalogRequest;
        this.clCatalogRequestChild = clCatalogRequestChild;
        this.clSendCatalog = clSendCatalog;
        this.clgCustomerPreference = clgCustomerPreference;
        this.clgCustomerPreferenceContainer = clgCustomerPreferenceContainer;
        this.ffvAddressCity = ffvAddressCity;
        this.ffvAddressTwo = ffvAddressTwo;
        this.ffvAddressZip = ffvAddressZip;
        this.ffvDateOfBirth = ffvDateOfBirth;
        this.ffvEmail = ffvEmail;
        this.ffvFirstName = ffvFirstName;
        this.ffvLastName = ffvLastName;
        this.ffvPhoneNumber = ffvPhoneNumber;
        this.ffvPostalAddress = ffvPostalAddress;
        this.ivListItemArrow = ivListItemArrow;
        this.spinnerCity = spinnerCity;
        this.spinnerGender = spinnerGender;
        this.spinnerShoeSize = spinnerShoeSize;
        this.spinnerSportOne = spinnerSportOne;
        this.spinnerSportTwo = spinnerSportTwo;
        this.spinnerState = spinnerState;
        this.svForm = svForm;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvHeadingCatalogRequest = tvHeadingCatalogRequest;
        this.tvHeadingFavouriteSports = tvHeadingFavouriteSports;
        this.tvListItemParentName = tvListItemParentName;
        this.tvRegion = tvRegion;
        this.tvShippingInfoHeader = tvShippingInfoHeader;
        this.tvState = tvState;
    }

    /**
     * This overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so
     * callers can use constraint-specific methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is a shortcut for inflating with no parent and without attaching. The caller is then
     * responsible for placing the returned root view somewhere, for example by returning it from a
     * fragment's view-creation callback.
     */
    public static FragmentCatalogRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because it is used directly in addView.
     * If attachToParent is false, parent may be null. When parent is given, it only supplies
     * layout parameters for the root.
     */
    public static FragmentCatalogRequestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When it attaches, it returns the parent
        // rather than the inflated layout, and bind needs the layout's own root. Attaching is done
        // separately on the next lines.
        View root = inflater.inflate(R.layout.fragment_catalog_request, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing id, the
            // inflated view stays attached to parent.
            parent.addView(root);
        }
        // Both inflate variants go through bind, so their checks for missing ids and wrong view
        // types are identical.
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout. It is cast without any check, so
     * a root of another type fails with ClassCastException instead of the missing-view error
     * below.
     */
    public static FragmentCatalogRequestBinding bind(View rootView) {
        // id always holds the id of the lookup being attempted. After a break, it still names the
        // view that was not found, and the error message uses it.
        int id;
        // This is a labeled block used in place of a separate return path for each view. Every
        // failed lookup breaks to the code after the block. When several views are missing, only
        // the first one in this order is reported.
        missingId: {
            id = R.id.btn_send_catalog;
            // findChildViewById searches the descendants of rootView for the id. The result is
            // cast without a check, so a view with the right id but the wrong class throws
            // ClassCastException rather than reaching the missing-id message.
            AppCompatButton btnSendCatalog = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSendCatalog == null) {
                break missingId;
            }

            id = R.id.cb_receive_promotional_emails;
            AppCompatCheckBox cbReceivePromotionalEmails = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbReceivePromotionalEmails == null) {
                break missingId;
            }

            // This reuses the root itself instead of searching for it. It has no null check,
            // because rootView was already required as the root.
            ConstraintLayout clCatalogRequest = (ConstraintLayout) rootView;

            id = R.id.cl_catalog_request_child;
            ConstraintLayout clCatalogRequestChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCatalogRequestChild == null) {
                break missingId;
            }

            id = R.id.cl_send_catalog;
            ConstraintLayout clSendCatalog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSendCatalog == null) {
                break missingId;
            }

            id = R.id.clg_customer_preference;
            Group clgCustomerPreference = (Group) ViewBindings.findChildViewById(rootView, id);
            if (clgCustomerPreference == null) {
                break missingId;
            }

            id = R.id.clg_customer_preference_container;
            Group clgCustomerPreferenceContainer = (Group) ViewBindings.findChildViewById(rootView, id);
            if (clgCustomerPreferenceContainer == null) {
                break missingId;
            }

            id = R.id.ffv_address_city;
            TextFormFieldView ffvAddressCity = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvAddressCity == null) {
                break missingId;
            }

            id = R.id.ffv_address_two;
            TextFormFieldView ffvAddressTwo = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvAddressTwo == null) {
                break missingId;
            }

            id = R.id.ffv_address_zip;
            ZipCodeFormFieldView ffvAddressZip = (ZipCodeFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvAddressZip == null) {
                break missingId;
            }

            id = R.id.ffv_date_of_birth;
            // The date-of-birth field has its own form-field type, separate from the plain text
            // fields around it. Changing its class in the layout also means changing this cast and
            // the field's type.
            MDYDateFormFieldView ffvDateOfBirth = (MDYDateFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.ffv_email;
            TextFormFieldView ffvEmail = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvEmail == null) {
                break missingId;
            }

            id = R.id.ffv_first_name;
            TextFormFieldView ffvFirstName = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvFirstName == null) {
                break missingId;
            }

            id = R.id.ffv_last_name;
            TextFormFieldView ffvLastName = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvLastName == null) {
                break missingId;
            }

            id = R.id.ffv_phone_number;
            PhoneFormFieldView ffvPhoneNumber = (PhoneFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ffv_postal_address;
            TextFormFieldView ffvPostalAddress = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
            if (ffvPostalAddress == null) {
                break missingId;
            }

            id = R.id.iv_list_item_arrow;
            AppCompatImageView ivListItemArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivListItemArrow == null) {
                break missingId;
            }

            // The spinners are only looked up here. Nothing in this class sets adapters or items,
            // so that setup has to happen after bind returns.
            id = R.id.spinner_city;
            AppCompatSpinner spinnerCity = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerCity == null) {
                break missingId;
            }

            id = R.id.spinner_gender;
            AppCompatSpinner spinnerGender = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinner_shoe_size;
            AppCompatSpinner spinnerShoeSize = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerShoeSize == null) {
                break missingId;
            }

            id = R.id.spinner_sport_one;
            AppCompatSpinner spinnerSportOne = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerSportOne == null) {
                break missingId;
            }

            id = R.id.spinner_sport_two;
            AppCompatSpinner spinnerSportTwo = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerSportTwo == null) {
                break missingId;
            }

            id = R.id.spinner_state;
            AppCompatSpinner spinnerState = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerState == null) {
                break missingId;
            }

            // If the ScrollView with this id sits inside clCatalogRequestChild or elsewhere in the
            // tree, findChildViewById still finds it, because the search covers all descendants
            // and not only direct children.
            id = R.id.sv_form;
            ScrollView svForm = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svForm == null) {
                break missingId;
            }

            id = R.id.tv_delivery_time;
            AppCompatTextView tvDeliveryTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_heading_catalog_request;
            AppCompatTextView tvHeadingCatalogRequest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingCatalogRequest == null) {
                break missingId;
            }

            id = R.id.tv_heading_favourite_sports;
            AppCompatTextView tvHeadingFavouriteSports = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingFavouriteSports == null) {
                break missingId;
            }

            id = R.id.tv_list_item_parent_name;
            AppCompatTextView tvListItemParentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvListItemParentName == null) {
                break missingId;
            }

            id = R.id.tv_region;
            AppCompatTextView tvRegion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_shipping_info_header;
            AppCompatTextView tvShippingInfoHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShippingInfoHeader == null) {
                break missingId;
            }

            // This is the last lookup. A layout that has every earlier view but no tv_state still
            // fails here, with a message naming tv_state.
            id = R.id.tv_state;
            AppCompatTextView tvState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // This line is reached only when all lookups have produced non-null views. The
            // arguments must follow the constructor's parameter order, because several
            // neighbouring parameters share a type and a swap would still compile.
            return new FragmentCatalogRequestBinding((ConstraintLayout) rootView, btnSendCatalog,
                    cbReceivePromotionalEmails, clCatalogRequest, clCatalogRequestChild, clSendCatalog,
                    clgCustomerPreference, clgCustomerPreferenceContainer, ffvAddressCity, ffvAddressTwo,
                    ffvAddressZip, ffvDateOfBirth, ffvEmail, ffvFirstName, ffvLastName, ffvPhoneNumber,
                    ffvPostalAddress, ivListItemArrow, spinnerCity, spinnerGender, spinnerShoeSize,
                    spinnerSportOne, spinnerSportTwo, spinnerState, svForm, tvDeliveryTime, tvHeadingCatalogRequest,
                    tvHeadingFavouriteSports, tvListItemParentName, tvRegion, tvShippingInfoHeader, tvState);
        }
        // getResourceName gives the fully qualified resource name. For example, when the first
        // lookup fails, the name ends with id/btn_send_catalog, which shows exactly which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // This is thrown as a NullPointerException carrying a descriptive message, rather than
        // returning null. Callers therefore never receive a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
