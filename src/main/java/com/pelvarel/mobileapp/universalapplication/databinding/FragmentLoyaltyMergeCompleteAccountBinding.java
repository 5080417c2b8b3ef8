/*
 * Gives typed access to the views of the fragment_loyalty_merge_complete_account layout, including
 * form field widgets, check boxes, buttons and an included app bar. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds each child by ID in a fixed order, wraps the
 * include in an AppBarBinding, and builds the binding only when every lookup succeeded. A missing
 * child ends bind with a NullPointerException carrying the resource name of the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.MDYDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so an
 * instance always refers to the tree that bind received.
 */
public final class FragmentLoyaltyMergeCompleteAccountBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; loyaltyMergeCompleteAccount refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCallCustomerService;

  @NonNull
  public final AppCompatButton buttonMergeCompleteAccount;

  @NonNull
  public final AppCompatCheckBox cbEmailNotificationFlx;

  @NonNull
  public final AppCompatCheckBox cbTermsCondition;

  @NonNull
  public final ConstraintLayout clBottomContent;

  /**
   * The form field fields keep their widget classes, so callers reach those widgets' own methods
   * without casting.
   */
  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final MDYDateFormFieldView ffvDob;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  /**
   * A generated binding for the included app bar rather than its root View, so its children are
   * reached through this object.
   */
  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final LinearLayout llCompleteAccountSubheader;

  /**
   * Not found by ID; bind fills it from the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout loyaltyMergeCompleteAccount;

  @NonNull
  public final ConstraintLayout loyaltyMergeCompleteAccountConstraintLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCallCustomerService;

  @NonNull
  public final AppCompatTextView tvCompleteAccountConfirmDetails;

  @NonNull
  public final AppCompatTextView tvCompleteAccountSubheader;

  @NonNull
  public final AppCompatTextView tvCompleteAccountTitle;

  @NonNull
  public final AppCompatTextView tvCreateAccountRequiredFields;

  @NonNull
  public final AppCompatTextView tvTermsConditionHeader;

  @NonNull
  public final AppCompatTextView tvTermsConditionMsg;

  /**
   * Only assigns fields; by the time bind calls this, each argument has passed a null check or
   * comes from the root cast.
   */
  private FragmentLoyaltyMergeCompleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCallCustomerService,
      @NonNull AppCompatButton buttonMergeCompleteAccount,
      @NonNull AppCompatCheckBox cbEmailNotificationFlx,
      @NonNull AppCompatCheckBox cbTermsCondition, @NonNull ConstraintLayout clBottomContent,
      @NonNull ZipCodeFormFieldView ffvAddressZip, @NonNull MDYDateFormFieldView ffvDob,
      @NonNull TextFormFieldView ffvEmail, @NonNull TextFormFieldView ffvFirstName,
      @NonNull TextFormFieldView ffvLastName, @NonNull PhoneFormFieldView ffvPhoneNumber,
      @NonNull AppBarBinding includeAppBar, @NonNull LinearLayout llCompleteAccountSubheader,
      @NonNull ConstraintLayout loyaltyMergeCompleteAccount,
      @NonNull ConstraintLayout loyaltyMergeCompleteAccountConstraintLayout,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvCallCustomerService,
      @NonNull AppCompatTextView tvCompleteAccountConfirmDetails,
      @NonNull AppCompatTextView tvCompleteAccountSubheader,
      @NonNull AppCompatTextView tvCompleteAccountTitle,
      @NonNull AppCompatTextView tvCreateAccountRequiredFields,
      @NonNull AppCompatTextView tvTermsConditionHeader,
      @NonNull AppCompatTextView tvTermsConditionMsg) {
    this.rootView = rootView;
    this.btnCallCustomerService = btnCallCustomerService;
    this.buttonMergeCompleteAccount = buttonMergeCompleteAccount;
    this.cbEmailNotificationFlx = cbEmailNotificationFlx;
    this.cbTermsCondition = cbTermsCondition;
    this.clBottomContent = clBottomContent;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvDob = ffvDob;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.includeAppBar = includeAppBar;
    this.llCompleteAccountSubheader = llCompleteAccountSubheader;
    this.loyaltyMergeCompleteAccount = loyaltyMergeCompleteAccount;
    this.loyaltyMergeCompleteAccountConstraintLayout = loyaltyMergeCompleteAccountConstraintLayout;
    this.scrollView = scrollView;
    this.tvCallCustomerService = tvCallCustomerService;
    this.tvCompleteAccountConfirmDetails = tvCompleteAccountConfirmDetails;
    this.tvCompleteAccountSubheader = tvCompleteAccountSubheader;
    this.tvCompleteAccountTitle = tvCompleteAccountTitle;
    this.tvCreateAccountRequiredFields = tvCreateAccountRequiredFields;
    this.tvTermsConditionHeader = tvTermsConditionHeader;
    this.tvTermsConditionMsg = tvTermsConditionMsg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller owns placing the returned root
   * and its layout params come from no container.
   */
  @NonNull
  public static FragmentLoyaltyMergeCompleteAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyMergeCompleteAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent serves only to create the root's
    // layout params and the root stays the returned view.
    View root = inflater.inflate(R.layout.fragment_loyalty_merge_complete_account, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, possibly after root was already added to parent.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast into
   * loyaltyMergeCompleteAccount throws ClassCastException after the lookups before it succeed.
   */
  @NonNull
  public static FragmentLoyaltyMergeCompleteAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, while full
    // success returns from inside, so the code after the block runs only when some view is
    // missing.
    missingId: {
      id = R.id.btn_call_customer_service;
      AppCompatButton btnCallCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomerService == null) {
        break missingId;
      }

      id = R.id.button_merge_complete_account;
      AppCompatButton buttonMergeCompleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonMergeCompleteAccount == null) {
        break missingId;
      }

      id = R.id.cb_email_notification_flx;
      AppCompatCheckBox cbEmailNotificationFlx = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailNotificationFlx == null) {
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

      // The lookup's return type follows the variable, so a view with this ID but of an unrelated
      // class fails with ClassCastException at this assignment, not through the missing-ID path.
      id = R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      // Only the first absent ID is reported. If ffv_dob and tv_terms_condition_msg were both
      // missing, the earlier lookups would succeed, id would stop at ffv_dob, and the message
      // would name only that ID.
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

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Runs only after the include's root is found, and stores the resulting nested binding in
      // includeAppBar in place of the raw View.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.ll_complete_account_subheader;
      LinearLayout llCompleteAccountSubheader = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAccountSubheader == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than looked up, since findChildViewById searches
      // rootView's descendants and skips rootView itself.
      ConstraintLayout loyaltyMergeCompleteAccount = (ConstraintLayout) rootView;

      id = R.id.loyalty_merge_complete_account_constraint_layout;
      ConstraintLayout loyaltyMergeCompleteAccountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMergeCompleteAccountConstraintLayout == null) {
        break missingId;
      }

      // The ID is used exactly as declared in the layout, so a missing view is reported under that
      // name.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_call_customer_service;
      AppCompatTextView tvCallCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_complete_account_confirm_details;
      AppCompatTextView tvCompleteAccountConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAccountConfirmDetails == null) {
        break missingId;
      }

      id = R.id.tv_complete_account_subheader;
      AppCompatTextView tvCompleteAccountSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAccountSubheader == null) {
        break missingId;
      }

      id = R.id.tv_complete_account_title;
      AppCompatTextView tvCompleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_account_required_fields;
      AppCompatTextView tvCreateAccountRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountRequiredFields == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition_header;
      AppCompatTextView tvTermsConditionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionHeader == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition_msg;
      AppCompatTextView tvTermsConditionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionMsg == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; rootView is cast again for the root field, so
      // root and loyaltyMergeCompleteAccount are one object.
      return new FragmentLoyaltyMergeCompleteAccountBinding((ConstraintLayout) rootView,
          btnCallCustomerService, buttonMergeCompleteAccount, cbEmailNotificationFlx,
          cbTermsCondition, clBottomContent, ffvAddressZip, ffvDob, ffvEmail, ffvFirstName,
          ffvLastName, ffvPhoneNumber, binding_includeAppBar, llCompleteAccountSubheader,
          loyaltyMergeCompleteAccount, loyaltyMergeCompleteAccountConstraintLayout, scrollView,
          tvCallCustomerService, tvCompleteAccountConfirmDetails, tvCompleteAccountSubheader,
          tvCompleteAccountTitle, tvCreateAccountRequiredFields, tvTermsConditionHeader,
          tvTermsConditionMsg);
    }
    // Resolves the numeric ID held in id to its resource name in package:id/entry form; with
    // ffv_dob missing, the name ends in id/ffv_dob.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked exception instead of returning a binding with null fields, so
    // callers never see a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
