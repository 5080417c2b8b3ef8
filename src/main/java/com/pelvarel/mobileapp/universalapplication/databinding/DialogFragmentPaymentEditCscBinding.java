/*
 * Holds typed references into the dialog_fragment_payment_edit_csc layout. inflate builds the tree
 * and bind wraps its ConstraintLayout root together with one required TextFormFieldView found by
 * id. The root is exposed both by getRoot() and as constraintLayoutPaymentEditCscDialogFragment,
 * which are the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentPaymentEditCscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPaymentEditCscDialogFragment;

  @NonNull
  public final TextFormFieldView ffvCcSecurityCode;

  private DialogFragmentPaymentEditCscBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPaymentEditCscDialogFragment,
      @NonNull TextFormFieldView ffvCcSecurityCode) {
    this.rootView = rootView;
    this.constraintLayoutPaymentEditCscDialogFragment = constraintLayoutPaymentEditCscDialogFragment;
    this.ffvCcSecurityCode = ffvCcSecurityCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPaymentEditCscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPaymentEditCscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent and still applies the parent's layout
    // params. addView attaches the root only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_payment_edit_csc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPaymentEditCscBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the child lookup, so a root of the wrong type throws
      // ClassCastException before the security-code field is checked.
      ConstraintLayout constraintLayoutPaymentEditCscDialogFragment = (ConstraintLayout) rootView;

      // This is the only lookup, so the only id that can be reported below is this one, with a
      // message ending in id/ffv_cc_security_code.
      id = R.id.ffv_cc_security_code;
      TextFormFieldView ffvCcSecurityCode = (TextFormFieldView) ViewBindings.findChildViewById(rootView, id);
      if (ffvCcSecurityCode == null) {
        break missingId;
      }

      return new DialogFragmentPaymentEditCscBinding((ConstraintLayout) rootView,
          constraintLayoutPaymentEditCscDialogFragment, ffvCcSecurityCode);
    }
    // Reached only when the lookup above returned null. getResourceName turns the numeric id into
    // a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
