/*
 * Collects the views of the fragment_sign_in layout into final, typed fields: buttons, nested
 * containers, text views, two form fields, a scroll view and a constraint Group. Both inflate
 * overloads create the tree, attach it to a parent if asked, and hand it to bind. bind looks up
 * each required id in a fixed order and stops at the first one that is absent. It reports that id
 * in a NullPointerException, so a returned instance always has every field set. The root serves
 * both as clRootSignIn and as the view getRoot returns.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ExistingPasswordFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Same object as clRootSignIn; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckoutAsGuest;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final ConstraintLayout clExistingAccountContainer;

  @NonNull
  public final ConstraintLayout clInitialState;

  @NonNull
  public final ConstraintLayout clOurBrandsContainer;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRootSignIn;

  @NonNull
  public final ConstraintLayout clSigninAccountInstructions;

  /**
   * A ConstraintLayout Group, looked up by id like the other views; changing its visibility
   * affects the views it references in the layout, which bind does not check individually.
   */
  @NonNull
  public final Group clgSigninAccountInstructionsGroup;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final ExistingPasswordFormFieldView ffvPassword;

  @NonNull
  public final ScrollView svSignIn;

  @NonNull
  public final AppCompatTextView tvConfirmDes;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  @NonNull
  public final AppCompatTextView tvOurBrands;

  @NonNull
  public final AppCompatTextView tvSignInDesc;

  @NonNull
  public final AppCompatTextView tvSignInHeader;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvYouAreAllDone;

  /**
   * Private, so instances come only from bind after all lookups have passed. Several parameters
   * share a type, such as four buttons and seven text views, so a reordered argument in bind would
   * still compile but would bind the wrong views.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckoutAsGuest, @NonNull AppCompatButton btnCreateAccount,
      @NonNull AppCompatButton btnForgotPassword, @NonNull AppCompatButton btnSignIn,
      @NonNull ConstraintLayout clExistingAccountContainer,
      @NonNull ConstraintLayout clInitialState, @NonNull ConstraintLayout clOurBrandsContainer,
      @NonNull ConstraintLayout clRootSignIn,
      @NonNull ConstraintLayout clSigninAccountInstructions,
      @NonNull Group clgSigninAccountInstructionsGroup, @NonNull TextFormFieldView ffvEmail,
      @NonNull ExistingPasswordFormFieldView ffvPassword, @NonNull ScrollView svSignIn,
      @NonNull AppCompatTextView tvConfirmDes, @NonNull AppCompatTextView tvNoAccount,
      @NonNull AppCompatTextView tvOurBrands, @NonNull AppCompatTextView tvSignInDesc,
      @NonNull AppCompatTextView tvSignInHeader, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvYouAreAllDone) {
    this.rootView = rootView;
    this.btnCheckoutAsGuest = btnCheckoutAsGuest;
    this.btnCreateAccount = btnCreateAccount;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.clExistingAccountContainer = clExistingAccountContainer;
    this.clInitialState = clInitialState;
    this.clOurBrandsContainer = clOurBrandsContainer;
    this.clRootSignIn = clRootSignIn;
    this.clSigninAccountInstructions = clSigninAccountInstructions;
    this.clgSigninAccountInstructionsGroup = clgSigninAccountInstructionsGroup;
    this.ffvEmail = ffvEmail;
    this.ffvPassword = ffvPassword;
    this.svSignIn = svSignIn;
    this.tvConfirmDes = tvConfirmDes;
    this.tvNoAccount = tvNoAccount;
    this.tvOurBrands = tvOurBrands;
    this.tvSignInDesc = tvSignInDesc;
    this.tvSignInHeader = tvSignInHeader;
    this.tvWelcome = tvWelcome;
    this.tvYouAreAllDone = tvYouAreAllDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only when requested, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in the order written. For example, if both btn_sign_in and tv_welcome are
   * missing, the block is left at the fourth lookup and the message names btn_sign_in only.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed,
      // which the code after the block turns into the message.
      id = R.id.btn_checkout_as_guest;
      AppCompatButton btnCheckoutAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutAsGuest == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_existing_account_container;
      ConstraintLayout clExistingAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExistingAccountContainer == null) {
        break missingId;
      }

      id = R.id.cl_initial_state;
      ConstraintLayout clInitialState = ViewBindings.findChildViewById(rootView, id);
      if (clInitialState == null) {
        break missingId;
      }

      id = R.id.cl_our_brands_container;
      ConstraintLayout clOurBrandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOurBrandsContainer == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first seven lookups succeed; a missing earlier view is
      // reported first.
      ConstraintLayout clRootSignIn = (ConstraintLayout) rootView;

      id = R.id.cl_signin_account_instructions;
      ConstraintLayout clSigninAccountInstructions = ViewBindings.findChildViewById(rootView, id);
      if (clSigninAccountInstructions == null) {
        break missingId;
      }

      id = R.id.clg_signin_account_instructions_group;
      Group clgSigninAccountInstructionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (clgSigninAccountInstructionsGroup == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_password;
      ExistingPasswordFormFieldView ffvPassword = ViewBindings.findChildViewById(rootView, id);
      if (ffvPassword == null) {
        break missingId;
      }

      id = R.id.sv_sign_in;
      ScrollView svSignIn = ViewBindings.findChildViewById(rootView, id);
      if (svSignIn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_des;
      AppCompatTextView tvConfirmDes = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDes == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      AppCompatTextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      AppCompatTextView tvOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_desc;
      AppCompatTextView tvSignInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_header;
      AppCompatTextView tvSignInHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInHeader == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_you_are_all_done;
      AppCompatTextView tvYouAreAllDone = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreAllDone == null) {
        break missingId;
      }

      // The root is cast again for rootView while clRootSignIn carries the earlier cast, so both
      // fields refer to one object.
      return new FragmentSignInBinding((ConstraintLayout) rootView, btnCheckoutAsGuest,
          btnCreateAccount, btnForgotPassword, btnSignIn, clExistingAccountContainer, clInitialState,
          clOurBrandsContainer, clRootSignIn, clSigninAccountInstructions,
          clgSigninAccountInstructionsGroup, ffvEmail, ffvPassword, svSignIn, tvConfirmDes,
          tvNoAccount, tvOurBrands, tvSignInDesc, tvSignInHeader, tvWelcome, tvYouAreAllDone);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry,
    // e.g. ending in id/ffv_password when the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
