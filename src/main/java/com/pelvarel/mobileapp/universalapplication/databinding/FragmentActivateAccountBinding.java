/*
 * Keeps final references to the views of fragment_activate_account: an email form field, a submit
 * button, a result detail text and a brand section. inflate builds the layout and hands it to
 * bind. bind resolves five children by id in order and throws on the first one that is absent.
 * getRoot returns the top-level ConstraintLayout, which is also exposed as clActivateAccount.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class FragmentActivateAccountBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSubmit;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking it up.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clActivateAccount;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOurBrandsContainer;

  @androidx.annotation.NonNull
  public final TextFormFieldView ffvEmail;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewActivationResultDetail;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOurBrands;

  /**
   * Private, so it is reached only from bind, after every lookup has passed its null check.
   */
  private FragmentActivateAccountBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnSubmit,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clActivateAccount,
      @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout clOurBrandsContainer,
      @androidx.annotation.NonNull TextFormFieldView ffvEmail,
      @androidx.annotation.NonNull
      androidx.appcompat.widget.AppCompatTextView textViewActivationResultDetail,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvOurBrands) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clActivateAccount = clActivateAccount;
    this.clOurBrandsContainer = clOurBrandsContainer;
    this.ffvEmail = ffvEmail;
    this.textViewActivationResultDetail = textViewActivationResultDetail;
    this.tvOurBrands = tvOurBrands;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentActivateAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container and
    // nothing is attached. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentActivateAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so this returns the layout's own root for bind. Attachment,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_activate_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentActivateAccountBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      androidx.appcompat.widget.AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Entry for the root itself: it is taken by cast, so id is not set and no null check
      // follows.
      androidx.constraintlayout.widget.ConstraintLayout clActivateAccount = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.cl_our_brands_container;
      androidx.constraintlayout.widget.ConstraintLayout clOurBrandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOurBrandsContainer == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      // The generic lookup casts to TextFormFieldView on assignment. A view with this id but of
      // another class throws ClassCastException instead of breaking out.
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.text_view_activation_result_detail;
      androidx.appcompat.widget.AppCompatTextView textViewActivationResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivationResultDetail == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      androidx.appcompat.widget.AppCompatTextView tvOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      return new FragmentActivateAccountBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnSubmit, clActivateAccount, clOurBrandsContainer, ffvEmail,
          textViewActivationResultDetail, tvOurBrands);
    }
    // Reached only through a break. id names the first lookup, in order, that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
