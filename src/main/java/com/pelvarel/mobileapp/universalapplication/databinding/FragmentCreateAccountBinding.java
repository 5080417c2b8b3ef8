/*
 * Gives callers typed references to every required view in the create-account layout, so each
 * widget is reached as a field instead of by an ID lookup. Control enters through an inflate
 * overload, which inflates R.layout.fragment_create_account and hands the root to bind, or through
 * bind directly when a view tree already exists. bind resolves each required ID under the root in
 * a fixed order and wraps the three included sub-layouts in their own binding classes. It builds
 * the binding only after every lookup succeeds, so a returned instance never holds a null field.
 * The first failed lookup aborts with a NullPointerException naming that ID.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ExtendedAppCompatSpinner;
import com.pelvarel.mobileapp.widgets.validation.MDYDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance cannot change after bind returns it.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in
   * clCreateAccountMain as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatCheckBox cbOptInEmail;

  @NonNull
  public final AppCompatCheckBox cbPromotions;

  @NonNull
  public final AppCompatCheckBox cbTermsCondition;

  @NonNull
  public final ConstraintLayout clBottomContent;

  /**
   * bind does not look this up by ID; it casts the root into this field, so it always refers to
   * the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clCreateAccountMain;

  @NonNull
  public final ConstraintLayout clInitialState;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so changing it shows or hides several widgets at once.
   */
  @NonNull
  public final Group clgGender;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final TextFormFieldView ffvCountry;

  @NonNull
  public final MDYDateFormFieldView ffvDob;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final NewPasswordFormFieldView ffvPassword;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  /**
   * This field and the next two hold binding objects for included sub-layouts, not views; the
   * children inside each include are reached through the nested binding.
   */
  @NonNull
  public final LayoutBottomSectionLoyaltyBinding includeLayoutBottomSectionLoyalty;

  @NonNull
  public final LayoutCreateAccountBannerLoyaltyBinding includeLayoutCreateAccountBannerLoyalty;

  @NonNull
  public final SignUpVipSelectorLayoutBinding includeSignUpVipSelectorLayout;

  @NonNull
  public final LinearLayout llCreateAccountFlxBottomSheet;

  @NonNull
  public final LinearLayout llCreateAccountFlxCardView;

  @NonNull
  public final LinearLayout llSignUpTextEntry;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final Space spacePasswordBottom;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerGender;

  @NonNull
  public final ScrollView svCreateAccount;

  @NonNull
  public final AppCompatTextView tvAlreadyHaveAccount;

  @NonNull
  public final AppCompatTextView tvCountrySelectionInfo;

  @NonNull
  public final AppCompatTextView tvCreateAccountTitle;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvSsoCreateAccountText;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvViewCreateAccountRequiredFields;

  private FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull AppCompatButton btnSignIn,
      @NonNull AppCompatCheckBox cbOptInEmail, @NonNull AppCompatCheckBox cbPromotions,
      @NonNull AppCompatCheckBox cbTermsCondition, @NonNull ConstraintLayout clBottomContent,
      @NonNull ConstraintLayout clCreateAccountMain, @NonNull ConstraintLayout clInitialState,
      @NonNull Group clgGender, @NonNull ZipCodeFormFieldView ffvAddressZip,
      @NonNull TextFormFieldView ffvCountry, @NonNull MDYDateFormFieldView ffvDob,
      @NonNull TextFormFieldView ffvEmail, @NonNull TextFormFieldView ffvFirstName,
      @NonNull TextFormFieldView ffvLastName, @NonNull NewPasswordFormFieldView ffvPassword,
      @NonNull PhoneFormFieldView ffvPhoneNumber,
      @NonNull LayoutBottomSectionLoyaltyBinding includeLayoutBottomSectionLoyalty,
      @NonNull LayoutCreateAccountBannerLoyaltyBinding includeLayoutCreateAccountBannerLoyalty,
      @NonNull SignUpVipSelectorLayoutBinding includeSignUpVipSelectorLayout,
      @NonNull LinearLayout llCreateAccountFlxBottomSheet,
      @NonNull LinearLayout llCreateAccountFlxCardView, @NonNull LinearLayout llSignUpTextEntry,
      @NonNull LinearLayout llTermsConditions, @NonNull Space spacePasswordBottom,
      @NonNull ExtendedAppCompatSpinner spinnerGender, @NonNull ScrollView svCreateAccount,
      @NonNull AppCompatTextView tvAlreadyHaveAccount,
      @NonNull AppCompatTextView tvCountrySelectionInfo,
      @NonNull AppCompatTextView tvCreateAccountTitle, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvSsoCreateAccountText,
      @NonNull AppCompatTextView tvTermsCondition, @NonNull AppCompatTextView tvTermsOfUse,
      @NonNull AppCompatTextView tvViewCreateAccountRequiredFields) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.cbOptInEmail = cbOptInEmail;
    this.cbPromotions = cbPromotions;
    this.cbTermsCondition = cbTermsCondition;
    this.clBottomContent = clBottomContent;
    this.clCreateAccountMain = clCreateAccountMain;
    this.clInitialState = clInitialState;
    this.clgGender = clgGender;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvCountry = ffvCountry;
    this.ffvDob = ffvDob;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPassword = ffvPassword;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.includeLayoutBottomSectionLoyalty = includeLayoutBottomSectionLoyalty;
    this.includeLayoutCreateAccountBannerLoyalty = includeLayoutCreateAccountBannerLoyalty;
    this.includeSignUpVipSelectorLayout = includeSignUpVipSelectorLayout;
    this.llCreateAccountFlxBottomSheet = llCreateAccountFlxBottomSheet;
    this.llCreateAccountFlxCardView = llCreateAccountFlxCardView;
    this.llSignUpTextEntry = llSignUpTextEntry;
    this.llTermsConditions = llTermsConditions;
    this.spacePasswordBottom = spacePasswordBottom;
    this.spinnerGender = spinnerGender;
    this.svCreateAccount = svCreateAccount;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvCountrySelectionInfo = tvCountrySelectionInfo;
    this.tvCreateAccountTitle = tvCreateAccountTitle;
    this.tvGender = tvGender;
    this.tvSsoCreateAccountText = tvSsoCreateAccountText;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvViewCreateAccountRequiredFields = tvViewCreateAccountRequiredFields;
  }

  /**
   * Returns the stored root unchanged, which is the view a host should display for this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, and nothing
   * gets attached.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build matching LayoutParams, and the explicit addView below does
    // the attaching. Attaching inside inflate would make it return the parent rather than the
    // layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one built by the inflate methods, as
   * long as the root is a ConstraintLayout and every required ID lies beneath it.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so after a break it
    // still holds the ID that failed, and the code after the block names that view.
    int id;
    // A null lookup breaks out of this block, skipping all later lookups and the constructor. The
    // only way to leave it without reaching the throw below is the return at its end.
    missingId: {
      id = R.id.btn_create_account;
      // findChildViewById searches the views below rootView, not rootView itself. Lookups run in
      // field order, so if both btn_sign_in and tv_gender are missing, the exception names
      // btn_sign_in because it is checked first.
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cb_opt_in_email;
      AppCompatCheckBox cbOptInEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbOptInEmail == null) {
        break missingId;
      }

      id = R.id.cb_promotions;
      AppCompatCheckBox cbPromotions = ViewBindings.findChildViewById(rootView, id);
      if (cbPromotions == null) {
        break missingId;
      }

      id = R.id.cb_terms_condition;
      AppCompatCheckBox cbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      // This field stands for the root itself, so it is obtained by a cast rather than by the
      // child search, which skips the root. id is left unchanged because nothing can fail here
      // except the cast, which throws ClassCastException for a root of another type.
      ConstraintLayout clCreateAccountMain = (ConstraintLayout) rootView;

      id = R.id.cl_initial_state;
      ConstraintLayout clInitialState = ViewBindings.findChildViewById(rootView, id);
      if (clInitialState == null) {
        break missingId;
      }

      id = R.id.clg_gender;
      Group clgGender = ViewBindings.findChildViewById(rootView, id);
      if (clgGender == null) {
        break missingId;
      }

      id = R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = R.id.ffv_country;
      TextFormFieldView ffvCountry = ViewBindings.findChildViewById(rootView, id);
      if (ffvCountry == null) {
        break missingId;
      }

      id = R.id.ffv_dob;
      MDYDateFormFieldView ffvDob = ViewBindings.findChildViewById(rootView, id);
      if (ffvDob == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_first_name;
      TextFormFieldView ffvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ffvFirstName == null) {
        break missingId;
      }

      id = R.id.ffv_last_name;
      TextFormFieldView ffvLastName = ViewBindings.findChildViewById(rootView, id);
      if (ffvLastName == null) {
        break missingId;
      }

      id = R.id.ffv_password;
      NewPasswordFormFieldView ffvPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvPassword == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      // An include is found first as a plain View and null-checked like the others. It is then
      // passed to its layout's own binding class, and that bind result is what gets stored.
      id = R.id.include_layout_bottom_section_loyalty;
      View includeLayoutBottomSectionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutBottomSectionLoyalty == null) {
        break missingId;
      }
      LayoutBottomSectionLoyaltyBinding binding_includeLayoutBottomSectionLoyalty = LayoutBottomSectionLoyaltyBinding.bind(includeLayoutBottomSectionLoyalty);

      id = R.id.include_layout_create_account_banner_loyalty;
      View includeLayoutCreateAccountBannerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCreateAccountBannerLoyalty == null) {
        break missingId;
      }
      LayoutCreateAccountBannerLoyaltyBinding binding_includeLayoutCreateAccountBannerLoyalty = LayoutCreateAccountBannerLoyaltyBinding.bind(includeLayoutCreateAccountBannerLoyalty);

      id = R.id.include_sign_up_vip_selector_layout;
      View includeSignUpVipSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeSignUpVipSelectorLayout == null) {
        break missingId;
      }
      SignUpVipSelectorLayoutBinding binding_includeSignUpVipSelectorLayout = SignUpVipSelectorLayoutBinding.bind(includeSignUpVipSelectorLayout);

      id = R.id.ll_create_account_flx_bottom_sheet;
      LinearLayout llCreateAccountFlxBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccountFlxBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_create_account_flx_card_view;
      LinearLayout llCreateAccountFlxCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccountFlxCardView == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_text_entry;
      LinearLayout llSignUpTextEntry = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpTextEntry == null) {
        break missingId;
      }

      id = R.id.ll_terms_conditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.space_password_bottom;
      Space spacePasswordBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacePasswordBottom == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      ExtendedAppCompatSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.sv_create_account;
      ScrollView svCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (svCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_already_have_account;
      AppCompatTextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_country_selection_info;
      AppCompatTextView tvCountrySelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_account_title;
      AppCompatTextView tvCreateAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_sso_create_account_text;
      AppCompatTextView tvSsoCreateAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvSsoCreateAccountText == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      AppCompatTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_view_create_account_required_fields;
      AppCompatTextView tvViewCreateAccountRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCreateAccountRequiredFields == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the eight AppCompatTextViews, so swapping two of them would still compile
      // but point fields at the wrong widgets. The root is cast again for rootView, so it and
      // clCreateAccountMain are one object.
      return new FragmentCreateAccountBinding((ConstraintLayout) rootView, btnCreateAccount,
          btnSignIn, cbOptInEmail, cbPromotions, cbTermsCondition, clBottomContent,
          clCreateAccountMain, clInitialState, clgGender, ffvAddressZip, ffvCountry, ffvDob, ffvEmail,
          ffvFirstName, ffvLastName, ffvPassword, ffvPhoneNumber, binding_includeLayoutBottomSectionLoyalty,
          binding_includeLayoutCreateAccountBannerLoyalty, binding_includeSignUpVipSelectorLayout,
          llCreateAccountFlxBottomSheet, llCreateAccountFlxCardView, llSignUpTextEntry, llTermsConditions,
          spacePasswordBottom, spinnerGender, svCreateAccount, tvAlreadyHaveAccount,
          tvCountrySelectionInfo, tvCreateAccountTitle, tvGender, tvSsoCreateAccountText,
          tvTermsCondition, tvTermsOfUse, tvViewCreateAccountRequiredFields);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message shows a readable resource name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
