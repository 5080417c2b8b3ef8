/*
 * Wraps the custom snackbar alert layout so callers reach its root content layout, action button
 * and message text through typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind, which resolves the required children and can also bind
 * a tree inflated elsewhere.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.viewbinding.ViewBindings;

public final class CustomSnackbarAlertBinding implements ViewBinding {
  @NonNull
  private final SnackbarContentLayout rootView;

  @NonNull
  public final MaterialButton snackbarAction;

  /**
   * Same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final SnackbarContentLayout snackbarContentLayout;

  @NonNull
  public final TextView snackbarText;

  private CustomSnackbarAlertBinding(@NonNull SnackbarContentLayout rootView,
      @NonNull MaterialButton snackbarAction, @NonNull SnackbarContentLayout snackbarContentLayout,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarContentLayout = snackbarContentLayout;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public SnackbarContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with parent's layout
    // params while leaving attachment to the step below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_snackbar_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarAlertBinding bind(@NonNull View rootView) {
    // id holds the first required child that was not found, for the error message.
    int id;
    // Each failed lookup breaks out with id still naming that child; the action button is checked
    // before the text, so if both are missing the message names snackbar_action.
    missingId: {
      id = R.id.snackbar_action;
      MaterialButton snackbarAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      // The root itself must be a SnackbarContentLayout, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) rootView;

      id = R.id.snackbar_text;
      TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      return new CustomSnackbarAlertBinding((SnackbarContentLayout) rootView, snackbarAction,
          snackbarContentLayout, snackbarText);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
