/*
 * Builds typed references to the views of the change-user-zip-code dialog layout, whose root is a
 * ScrollView. Both inflate overloads end in bind. bind looks up each required child by id and
 * returns a binding that holds them all, or throws and names the first id it could not find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;

public final class AlertDialogChangeUserZipCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clUserZipCode;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  /**
   * Same object as the root, because bind casts rootView itself instead of looking up a child.
   */
  @NonNull
  public final ScrollView svChangeUserZipCode;

  private AlertDialogChangeUserZipCodeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clUserZipCode, @NonNull ZipCodeFormFieldView ffvAddressZip,
      @NonNull ScrollView svChangeUserZipCode) {
    this.rootView = rootView;
    this.clUserZipCode = clUserZipCode;
    this.ffvAddressZip = ffvAddressZip;
    this.svChangeUserZipCode = svChangeUserZipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogChangeUserZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it through
   * addView.
   */
  @NonNull
  public static AlertDialogChangeUserZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, while parent
    // still supplies layout params; bind needs that root for its cast.
    View root = inflater.inflate(R.layout.alert_dialog_change_user_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogChangeUserZipCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id still holds the id
    // that failed. For example, if cl_user_zip_code is found but ffv_address_zip is not, the
    // message names ffv_address_zip.
    missingId: {
      id = R.id.cl_user_zip_code;
      ConstraintLayout clUserZipCode = ViewBindings.findChildViewById(rootView, id);
      if (clUserZipCode == null) {
        break missingId;
      }

      id = R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      ScrollView svChangeUserZipCode = (ScrollView) rootView;

      return new AlertDialogChangeUserZipCodeBinding((ScrollView) rootView, clUserZipCode,
          ffvAddressZip, svChangeUserZipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
