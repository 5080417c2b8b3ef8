/*
 * Gives callers typed fields for every required view in R.layout.fragment_create_account_success.
 * inflate builds the tree and passes its root to bind, which resolves each child ID in a fixed
 * order and constructs the binding only when all are present. A missing child stops the lookups
 * there and raises a NullPointerException carrying the failing ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentCreateAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnResendLink;

  @NonNull
  public final ConstraintLayout clInitialState;

  @NonNull
  public final ConstraintLayout clOurBrandsContainer;

  /**
   * Not looked up by ID: bind casts the root into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutActivateAccountSuccess;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvGetEmail;

  @NonNull
  public final AppCompatTextView tvGetEmailDescription;

  @NonNull
  public final AppCompatTextView tvOneLastStep;

  @NonNull
  public final AppCompatTextView tvOneLastStepDescription;

  @NonNull
  public final AppCompatTextView tvOurBrands;

  private FragmentCreateAccountSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnResendLink, @NonNull ConstraintLayout clInitialState,
      @NonNull ConstraintLayout clOurBrandsContainer,
      @NonNull ConstraintLayout constraintLayoutActivateAccountSuccess, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvGetEmail, @NonNull AppCompatTextView tvGetEmailDescription,
      @NonNull AppCompatTextView tvOneLastStep, @NonNull AppCompatTextView tvOneLastStepDescription,
      @NonNull AppCompatTextView tvOurBrands) {
    this.rootView = rootView;
    this.btnResendLink = btnResendLink;
    this.clInitialState = clInitialState;
    this.clOurBrandsContainer = clOurBrandsContainer;
    this.constraintLayoutActivateAccountSuccess = constraintLayoutActivateAccountSuccess;
    this.scrollView = scrollView;
    this.tvGetEmail = tvGetEmail;
    this.tvGetEmailDescription = tvGetEmailDescription;
    this.tvOneLastStep = tvOneLastStep;
    this.tvOneLastStepDescription = tvOneLastStepDescription;
    this.tvOurBrands = tvOurBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is left to addView so that root stays the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_create_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted ID, so a break leaves it pointing at the view
    // that was missing.
    missingId: {
      id = R.id.btn_resend_link;
      AppCompatButton btnResendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnResendLink == null) {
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

      // The root is cast rather than searched for, because the child search never matches the root
      // itself; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout constraintLayoutActivateAccountSuccess = (ConstraintLayout) rootView;

      // Lookups run in field order, so if both btn_resend_link and tv_our_brands are missing, the
      // exception names btn_resend_link.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_get_email;
      AppCompatTextView tvGetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEmail == null) {
        break missingId;
      }

      id = R.id.tv_get_email_description;
      AppCompatTextView tvGetEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEmailDescription == null) {
        break missingId;
      }

      id = R.id.tv_one_last_step;
      AppCompatTextView tvOneLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLastStep == null) {
        break missingId;
      }

      id = R.id.tv_one_last_step_description;
      AppCompatTextView tvOneLastStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLastStepDescription == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      AppCompatTextView tvOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      // The argument order must match the constructor, since five of these are AppCompatTextViews
      // and a swap would still compile.
      return new FragmentCreateAccountSuccessBinding((ConstraintLayout) rootView, btnResendLink,
          clInitialState, clOurBrandsContainer, constraintLayoutActivateAccountSuccess, scrollView,
          tvGetEmail, tvGetEmailDescription, tvOneLastStep, tvOneLastStepDescription, tvOurBrands);
    }
    // Reached only through a break; getResourceName gives the ID's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
