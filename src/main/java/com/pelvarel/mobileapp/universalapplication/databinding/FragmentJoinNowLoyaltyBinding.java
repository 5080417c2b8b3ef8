/*
 * Holds typed references to the views of the fragment_join_now_loyalty layout, so callers reach
 * each view through a final field instead of a per-view lookup. Either inflate overload creates
 * the layout and hands the new root to bind. bind finds each required child by id, wraps the
 * included bottom section in a LayoutBottomSectionLoyaltyBinding, and passes everything to the
 * private constructor. A returned instance therefore has a view in every field, and a layout
 * lacking any of them makes bind throw instead of returning.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ExtendedAppCompatSpinner;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentJoinNowLoyaltyBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinFlx;

  @NonNull
  public final AppCompatCheckBox cbTermsCondition;

  @NonNull
  public final ConstraintLayout clJoinFlx;

  @NonNull
  public final ConstraintLayout clJoinFlxBottomContent;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child,
   * so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout clJoinFlxMain;

  @NonNull
  public final Group clgGender;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZipFlx;

  @NonNull
  public final TextFormFieldView ffvCountry;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumberFlx;

  /**
   * Nested binding built by that class's own bind from the included view, so the section's inner
   * views are reached through this field's members.
   */
  @NonNull
  public final LayoutBottomSectionLoyaltyBinding includeBottomSectionLoyalty;

  @NonNull
  public final LinearLayout llJoinFlx;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerGender;

  @NonNull
  public final ScrollView svJoinFlx;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvJoinFlxTermsOfUse;

  @NonNull
  public final AppCompatTextView tvJoinFlxTitle;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument arrives
   * non-null.
   */
  private FragmentJoinNowLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinFlx, @NonNull AppCompatCheckBox cbTermsCondition,
      @NonNull ConstraintLayout clJoinFlx, @NonNull ConstraintLayout clJoinFlxBottomContent,
      @NonNull ConstraintLayout clJoinFlxMain, @NonNull Group clgGender,
      @NonNull ZipCodeFormFieldView ffvAddressZipFlx, @NonNull TextFormFieldView ffvCountry,
      @NonNull PhoneFormFieldView ffvPhoneNumberFlx,
      @NonNull LayoutBottomSectionLoyaltyBinding includeBottomSectionLoyalty,
      @NonNull LinearLayout llJoinFlx, @NonNull LinearLayout llTermsConditions,
      @NonNull ExtendedAppCompatSpinner spinnerGender, @NonNull ScrollView svJoinFlx,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvJoinFlxTermsOfUse,
      @NonNull AppCompatTextView tvJoinFlxTitle, @NonNull AppCompatTextView tvTermsCondition) {
    this.rootView = rootView;
    this.btnJoinFlx = btnJoinFlx;
    this.cbTermsCondition = cbTermsCondition;
    this.clJoinFlx = clJoinFlx;
    this.clJoinFlxBottomContent = clJoinFlxBottomContent;
    this.clJoinFlxMain = clJoinFlxMain;
    this.clgGender = clgGender;
    this.ffvAddressZipFlx = ffvAddressZipFlx;
    this.ffvCountry = ffvCountry;
    this.ffvPhoneNumberFlx = ffvPhoneNumberFlx;
    this.includeBottomSectionLoyalty = includeBottomSectionLoyalty;
    this.llJoinFlx = llJoinFlx;
    this.llTermsConditions = llTermsConditions;
    this.spinnerGender = spinnerGender;
    this.svJoinFlx = svJoinFlx;
    this.tvGender = tvGender;
    this.tvJoinFlxTermsOfUse = tvJoinFlxTermsOfUse;
    this.tvJoinFlxTitle = tvJoinFlxTitle;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout params from a
   * parent until something adds it to one.
   */
  @NonNull
  public static FragmentJoinNowLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinNowLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false
    // leaves the view unattached; this way inflate returns the layout's own root, which is what
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_join_now_loyalty, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere: each child is found by id and cast to its field's
   * type, so a child with the right id but another class throws ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static FragmentJoinNowLoyaltyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error below reports.
    int id;
    // Lookups run in field order, and the first null breaks out of this block; if
    // cb_terms_condition and tv_gender were both absent, only cb_terms_condition is reported
    // because it is checked first.
    missingId: {
      id = R.id.btn_join_flx;
      AppCompatButton btnJoinFlx = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      id = R.id.cb_terms_condition;
      AppCompatCheckBox cbTermsCondition = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      id = R.id.cl_join_flx;
      ConstraintLayout clJoinFlx = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clJoinFlx == null) {
        break missingId;
      }

      id = R.id.cl_join_flx_bottom_content;
      ConstraintLayout clJoinFlxBottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clJoinFlxBottomContent == null) {
        break missingId;
      }

      ConstraintLayout clJoinFlxMain = (ConstraintLayout) rootView;

      id = R.id.clg_gender;
      Group clgGender = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clgGender == null) {
        break missingId;
      }

      id = R.id.ffv_address_zip_flx;
      ZipCodeFormFieldView ffvAddressZipFlx = (ZipCodeFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZipFlx == null) {
        break missingId;
      }

      id = R.id.ffv_country;
      TextFormFieldView ffvCountry = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvCountry == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number_flx;
      PhoneFormFieldView ffvPhoneNumberFlx = (PhoneFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumberFlx == null) {
        break missingId;
      }

      id = R.id.include_bottom_section_loyalty;
      View includeBottomSectionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSectionLoyalty == null) {
        break missingId;
      }
      // Runs only after the null check, because the nested bind needs the included view; any
      // failure inside it comes out of that call, not through the missing-id path here.
      LayoutBottomSectionLoyaltyBinding binding_includeBottomSectionLoyalty = LayoutBottomSectionLoyaltyBinding.bind(includeBottomSectionLoyalty);

      id = R.id.ll_join_flx;
      LinearLayout llJoinFlx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJoinFlx == null) {
        break missingId;
      }

      id = R.id.ll_terms_conditions;
      LinearLayout llTermsConditions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      ExtendedAppCompatSpinner spinnerGender = (ExtendedAppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.sv_join_flx;
      ScrollView svJoinFlx = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svJoinFlx == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_join_flx_terms_of_use;
      AppCompatTextView tvJoinFlxTermsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFlxTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_join_flx_title;
      AppCompatTextView tvJoinFlxTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFlxTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      AppCompatTextView tvTermsCondition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      return new FragmentJoinNowLoyaltyBinding((ConstraintLayout) rootView, btnJoinFlx,
          cbTermsCondition, clJoinFlx, clJoinFlxBottomContent, clJoinFlxMain, clgGender,
          ffvAddressZipFlx, ffvCountry, ffvPhoneNumberFlx, binding_includeBottomSectionLoyalty,
          llJoinFlx, llTermsConditions, spinnerGender, svJoinFlx, tvGender, tvJoinFlxTermsOfUse,
          tvJoinFlxTitle, tvTermsCondition);
    }
    // Reached only through a break; getResourceName gives package:type/entry form, so the message
    // reads like Missing required view with ID: <package>:id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
