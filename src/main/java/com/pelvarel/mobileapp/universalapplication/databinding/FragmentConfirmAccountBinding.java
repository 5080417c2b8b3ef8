/*
 * Holds typed references to the views of the fragment_confirm_account layout, so a screen can
 * reach its confirm button, five form fields, containers and text views without looking each one
 * up. An instance comes from one of the inflate methods or from bind on a view that is already
 * inflated, and inflate always ends by calling bind. bind finds each view by id beneath the root
 * and throws a NullPointerException naming the first id it cannot find, so a binding it returns
 * has every field set. getRoot hands back the layout's top view for the host to display.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.NewPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

public final class FragmentConfirmAccountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root is
   * some other type fails there with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmAccount;

  @NonNull
  public final ConstraintLayout clInitialState;

  @NonNull
  public final TextFormFieldView ffvDob;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final NewPasswordFormFieldView ffvPassword;

  @NonNull
  public final ConstraintLayout layoutActionConfirmDetails;

  @NonNull
  public final LinearLayout llAcountContainer;

  @NonNull
  public final LinearLayout llPasswordContainer;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutConfirmAccount;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFieldsRequired;

  @NonNull
  public final AppCompatTextView tvHeaderDetail;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  @NonNull
  public final AppCompatTextView tvResetInstructions1;

  @NonNull
  public final AppCompatTextView tvResetInstructions2;

  @NonNull
  public final AppCompatTextView tvResetInstructions3;

  @NonNull
  public final AppCompatTextView tvSubheaderReset;

  /**
   * Private, so instances come only from bind, which passes every parameter only after it has
   * found that view and checked it for null.
   */
  private FragmentConfirmAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmAccount, @NonNull ConstraintLayout clInitialState,
      @NonNull TextFormFieldView ffvDob, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull NewPasswordFormFieldView ffvPassword,
      @NonNull ConstraintLayout layoutActionConfirmDetails,
      @NonNull LinearLayout llAcountContainer, @NonNull LinearLayout llPasswordContainer,
      @NonNull ConstraintLayout relativeLayoutConfirmAccount, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvFieldsRequired, @NonNull AppCompatTextView tvHeaderDetail,
      @NonNull AppCompatTextView tvHeaderText, @NonNull AppCompatTextView tvResetInstructions1,
      @NonNull AppCompatTextView tvResetInstructions2,
      @NonNull AppCompatTextView tvResetInstructions3,
      @NonNull AppCompatTextView tvSubheaderReset) {
    this.rootView = rootView;
    this.btnConfirmAccount = btnConfirmAccount;
    this.clInitialState = clInitialState;
    this.ffvDob = ffvDob;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPassword = ffvPassword;
    this.layoutActionConfirmDetails = layoutActionConfirmDetails;
    this.llAcountContainer = llAcountContainer;
    this.llPasswordContainer = llPasswordContainer;
    this.relativeLayoutConfirmAccount = relativeLayoutConfirmAccount;
    this.scrollView = scrollView;
    this.tvFieldsRequired = tvFieldsRequired;
    this.tvHeaderDetail = tvHeaderDetail;
    this.tvHeaderText = tvHeaderText;
    this.tvResetInstructions1 = tvResetInstructions1;
    this.tvResetInstructions2 = tvResetInstructions2;
    this.tvResetInstructions3 = tvResetInstructions3;
    this.tvSubheaderReset = tvSubheaderReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build LayoutParams from and the root
   * element's layout attributes are dropped; use the three-argument form when they matter.
   */
  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself when asked, so bind always
   * receives the layout's own root and never the parent; parent must be non-null whenever
   * attachToParent is true, because it is dereferenced in addView.
   */
  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_account, parent, false);
    if (attachToParent) {
      // By this point the parent's LayoutParams are already on root from the inflate call, so
      // adding it keeps the sizes set in the layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that view is the root of this layout.
   */
  @NonNull
  public static FragmentConfirmAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id that failed, and only
    // a full pass reaches the return inside.
    missingId: {
      id = R.id.btn_confirm_account;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // result is cast to the declared type on assignment, so a view of the wrong class under this
      // id throws ClassCastException here.
      AppCompatButton btnConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAccount == null) {
        break missingId;
      }

      id = R.id.cl_initial_state;
      ConstraintLayout clInitialState = ViewBindings.findChildViewById(rootView, id);
      if (clInitialState == null) {
        break missingId;
      }

      id = R.id.ffv_dob;
      TextFormFieldView ffvDob = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_action_confirm_details;
      ConstraintLayout layoutActionConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionConfirmDetails == null) {
        break missingId;
      }

      id = R.id.ll_acount_container;
      LinearLayout llAcountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAcountContainer == null) {
        break missingId;
      }

      id = R.id.ll_password_container;
      LinearLayout llPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordContainer == null) {
        break missingId;
      }

      // The root counts as this view, so it needs no lookup or null check, and id is left holding
      // the previous id.
      ConstraintLayout relativeLayoutConfirmAccount = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_fields_required;
      AppCompatTextView tvFieldsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldsRequired == null) {
        break missingId;
      }

      id = R.id.tv_header_detail;
      AppCompatTextView tvHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      AppCompatTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_reset_instructions_1;
      AppCompatTextView tvResetInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetInstructions1 == null) {
        break missingId;
      }

      id = R.id.tv_reset_instructions_2;
      AppCompatTextView tvResetInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetInstructions2 == null) {
        break missingId;
      }

      id = R.id.tv_reset_instructions_3;
      AppCompatTextView tvResetInstructions3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetInstructions3 == null) {
        break missingId;
      }

      id = R.id.tv_subheader_reset;
      AppCompatTextView tvSubheaderReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheaderReset == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as relativeLayoutConfirmAccount.
      return new FragmentConfirmAccountBinding((ConstraintLayout) rootView, btnConfirmAccount,
          clInitialState, ffvDob, ffvEmail, ffvFirstName, ffvLastName, ffvPassword,
          layoutActionConfirmDetails, llAcountContainer, llPasswordContainer,
          relativeLayoutConfirmAccount, scrollView, tvFieldsRequired, tvHeaderDetail, tvHeaderText,
          tvResetInstructions1, tvResetInstructions2, tvResetInstructions3, tvSubheaderReset);
    }
    // Example: if every view up to ll_acount_container exists but ll_password_container does not,
    // id still holds R.id.ll_password_container and the message ends with a name of the form
    // package:id/ll_password_container; getResourceName throws Resources.NotFoundException instead
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial binding, makes a layout that lacks a view
    // fail at bind time and not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
