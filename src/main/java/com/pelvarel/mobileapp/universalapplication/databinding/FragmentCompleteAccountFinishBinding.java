/*
 * Wraps the view tree inflated from the fragment_complete_account_finish layout and gives typed
 * references to its buttons, text views, image and layout groups. Both inflate methods end in
 * bind, which looks up each required view by id in a fixed order. It throws with the resource name
 * of the first missing view, so a returned binding never holds a null field. The root must be a
 * RelativeLayout and is exposed both by getRoot and as relativeLayoutCompleteAccountFinish.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind; the fields are final, so they keep pointing at the same views for
 * the binding's lifetime.
 */
public final class FragmentCompleteAccountFinishBinding implements ViewBinding {
  /**
   * The tree's root; bind passes the same object as relativeLayoutCompleteAccountFinish.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCallCustomerService;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final AppCompatButton btnResendEmail;

  @NonNull
  public final ConstraintLayout constraintLayoutGroupBrand;

  @NonNull
  public final ConstraintLayout constraintLayoutGroupDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutGroupEmail;

  /**
   * Found by id below the root, so it is a descendant of the RelativeLayout and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final AppCompatImageView ivBrands;

  @NonNull
  public final LinearLayout layoutActionFinishAccount;

  /**
   * Not found by id: bind casts the root itself, so this and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCompleteAccountFinish;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailResendLabel;

  @NonNull
  public final AppCompatTextView tvFinishDetail;

  @NonNull
  public final AppCompatTextView tvFinishDetail2;

  @NonNull
  public final AppCompatTextView tvFinishHeader;

  @NonNull
  public final AppCompatTextView tvHavingIssues;

  @NonNull
  public final AppCompatTextView tvOurBrands;

  @NonNull
  public final AppCompatTextView tvYourEmailLabel;

  private FragmentCompleteAccountFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCallCustomerService, @NonNull AppCompatButton btnGotIt,
      @NonNull AppCompatButton btnResendEmail,
      @NonNull ConstraintLayout constraintLayoutGroupBrand,
      @NonNull ConstraintLayout constraintLayoutGroupDetail,
      @NonNull ConstraintLayout constraintLayoutGroupEmail,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull AppCompatImageView ivBrands,
      @NonNull LinearLayout layoutActionFinishAccount,
      @NonNull RelativeLayout relativeLayoutCompleteAccountFinish,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailResendLabel,
      @NonNull AppCompatTextView tvFinishDetail, @NonNull AppCompatTextView tvFinishDetail2,
      @NonNull AppCompatTextView tvFinishHeader, @NonNull AppCompatTextView tvHavingIssues,
      @NonNull AppCompatTextView tvOurBrands, @NonNull AppCompatTextView tvYourEmailLabel) {
    this.rootView = rootView;
    this.btnCallCustomerService = btnCallCustomerService;
    this.btnGotIt = btnGotIt;
    this.btnResendEmail = btnResendEmail;
    this.constraintLayoutGroupBrand = constraintLayoutGroupBrand;
    this.constraintLayoutGroupDetail = constraintLayoutGroupDetail;
    this.constraintLayoutGroupEmail = constraintLayoutGroupEmail;
    this.constraintLayoutParent = constraintLayoutParent;
    this.ivBrands = ivBrands;
    this.layoutActionFinishAccount = layoutActionFinishAccount;
    this.relativeLayoutCompleteAccountFinish = relativeLayoutCompleteAccountFinish;
    this.tvEmail = tvEmail;
    this.tvEmailResendLabel = tvEmailResendLabel;
    this.tvFinishDetail = tvFinishDetail;
    this.tvFinishDetail2 = tvFinishDetail2;
    this.tvFinishHeader = tvFinishHeader;
    this.tvHavingIssues = tvHavingIssues;
    this.tvOurBrands = tvOurBrands;
    this.tvYourEmailLabel = tvYourEmailLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentCompleteAccountFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAccountFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; any attaching happens once, in the
    // step below.
    View root = inflater.inflate(R.layout.fragment_complete_account_finish, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes after nine lookups, so in a tree that lacks one of those views the
   * missing-view error is thrown before any ClassCastException from a root of the wrong type.
   */
  @NonNull
  public static FragmentCompleteAccountFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break leaves id set to the failing view's id; without one, the block always ends in its
    // return, so the code after it runs only on a miss.
    missingId: {
      // Each id is assigned just before its lookup so the error path reports the right view; for
      // example, a missing tv_email leaves id at R.id.tv_email.
      id = R.id.btn_call_customer_service;
      AppCompatButton btnCallCustomerService = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      AppCompatButton btnResendEmail = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.constraint_layout_group_brand;
      ConstraintLayout constraintLayoutGroupBrand = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGroupBrand == null) {
        break missingId;
      }

      id = R.id.constraint_layout_group_detail;
      ConstraintLayout constraintLayoutGroupDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGroupDetail == null) {
        break missingId;
      }

      id = R.id.constraint_layout_group_email;
      ConstraintLayout constraintLayoutGroupEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGroupEmail == null) {
        break missingId;
      }

      id = R.id.constraint_layout_parent;
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.iv_brands;
      AppCompatImageView ivBrands = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrands == null) {
        break missingId;
      }

      id = R.id.layout_action_finish_account;
      LinearLayout layoutActionFinishAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionFinishAccount == null) {
        break missingId;
      }

      // id is not updated and there is no null check here; a tree whose root is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout relativeLayoutCompleteAccountFinish = (RelativeLayout) rootView;

      id = R.id.tv_email;
      AppCompatTextView tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_resend_label;
      AppCompatTextView tvEmailResendLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailResendLabel == null) {
        break missingId;
      }

      id = R.id.tv_finish_detail;
      AppCompatTextView tvFinishDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDetail == null) {
        break missingId;
      }

      id = R.id.tv_finish_detail2;
      AppCompatTextView tvFinishDetail2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_finish_header;
      AppCompatTextView tvFinishHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishHeader == null) {
        break missingId;
      }

      id = R.id.tv_having_issues;
      AppCompatTextView tvHavingIssues = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHavingIssues == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      AppCompatTextView tvOurBrands = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      id = R.id.tv_your_email_label;
      AppCompatTextView tvYourEmailLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourEmailLabel == null) {
        break missingId;
      }

      // The argument order must line up with the constructor's parameters; rootView appears twice,
      // as the root and as relativeLayoutCompleteAccountFinish.
      return new FragmentCompleteAccountFinishBinding((RelativeLayout) rootView,
          btnCallCustomerService, btnGotIt, btnResendEmail, constraintLayoutGroupBrand,
          constraintLayoutGroupDetail, constraintLayoutGroupEmail, constraintLayoutParent, ivBrands,
          layoutActionFinishAccount, relativeLayoutCompleteAccountFinish, tvEmail,
          tvEmailResendLabel, tvFinishDetail, tvFinishDetail2, tvFinishHeader, tvHavingIssues,
          tvOurBrands, tvYourEmailLabel);
    }
    // Resolves the numeric id to its full resource name, such as one ending in id/tv_email, so the
    // exception text names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
