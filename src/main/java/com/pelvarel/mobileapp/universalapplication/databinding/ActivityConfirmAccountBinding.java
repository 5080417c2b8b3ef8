/*
 * Binds the account-confirmation screen: an app bar, a confirm-email button, a checklist with two
 * bullet texts, FAQ and instruction texts, an initial-state layout and an included app bar.
 * inflate builds R.layout.activity_confirm_account and passes it to bind, which finds every
 * required child in a fixed order. The first child found missing stops the search and is reported
 * by resource name in a NullPointerException. The root layout is exposed twice, through getRoot()
 * and clRootSignIn.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityConfirmAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnConfirmEmail;

  @NonNull
  public final LinearLayoutCompat checklist;

  @NonNull
  public final ConstraintLayout clInitialState;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRootSignIn;

  @NonNull
  public final TextView confirmEmailBullet;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final AppBarBinding includeAppBar;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView resetPasswordBullet;

  private ActivityConfirmAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnConfirmEmail,
      @NonNull LinearLayoutCompat checklist, @NonNull ConstraintLayout clInitialState,
      @NonNull ConstraintLayout clRootSignIn, @NonNull TextView confirmEmailBullet,
      @NonNull TextView faqText, @NonNull AppBarBinding includeAppBar,
      @NonNull TextView instructions, @NonNull TextView resetPasswordBullet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirmEmail = btnConfirmEmail;
    this.checklist = checklist;
    this.clInitialState = clInitialState;
    this.clRootSignIn = clRootSignIn;
    this.confirmEmailBullet = confirmEmailBullet;
    this.faqText = faqText;
    this.includeAppBar = includeAppBar;
    this.instructions = instructions;
    this.resetPasswordBullet = resetPasswordBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when asked, so addView below is the only attach step and bind
    // always receives the new root.
    View root = inflater.inflate(R.layout.activity_confirm_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters. If btn_confirm_email and
    // faq_text were both missing, id would hold R.id.btn_confirm_email at the break, and only that
    // name would appear in the error.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm_email;
      AppCompatButton btnConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEmail == null) {
        break missingId;
      }

      id = R.id.checklist;
      LinearLayoutCompat checklist = ViewBindings.findChildViewById(rootView, id);
      if (checklist == null) {
        break missingId;
      }

      id = R.id.cl_initial_state;
      ConstraintLayout clInitialState = ViewBindings.findChildViewById(rootView, id);
      if (clInitialState == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it can never trigger a break; a
      // non-ConstraintLayout root fails the cast instead.
      ConstraintLayout clRootSignIn = (ConstraintLayout) rootView;

      id = R.id.confirm_email_bullet;
      TextView confirmEmailBullet = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailBullet == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.include_app_bar;
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // Binding the include resolves its own children and can throw before instructions and
      // reset_password_bullet are checked.
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.reset_password_bullet;
      TextView resetPasswordBullet = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBullet == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed, so every @NonNull field is set.
      return new ActivityConfirmAccountBinding((ConstraintLayout) rootView, appBarLayout,
          btnConfirmEmail, checklist, clInitialState, clRootSignIn, confirmEmailBullet, faqText,
          binding_includeAppBar, instructions, resetPasswordBullet);
    }
    // Only a break reaches here, and id then names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
