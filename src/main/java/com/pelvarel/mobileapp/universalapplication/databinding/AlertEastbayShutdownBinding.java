/*
 * Binds the shutdown alert layout: a ConstraintLayout root holding a title, a message and a button
 * text view. inflate creates the view tree and hands it to bind. bind casts the root, then checks
 * the three text views in order and throws on the first one that is absent. Callers reach the
 * views through the public final fields, whichever path built the binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class AlertEastbayShutdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself: bind casts rootView, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clEastbayShutdown;

  @NonNull
  public final TextView tvAlertButton;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  private AlertEastbayShutdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEastbayShutdown, @NonNull TextView tvAlertButton,
      @NonNull TextView tvAlertMessage, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.clEastbayShutdown = clEastbayShutdown;
    this.tvAlertButton = tvAlertButton;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEastbayShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The layout is inflated unattached and then
   * added explicitly, so bind always receives the layout's own root.
   */
  @NonNull
  public static AlertEastbayShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_eastbay_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEastbayShutdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-id exception.
      ConstraintLayout clEastbayShutdown = (ConstraintLayout) rootView;

      id = R.id.tv_alert_button;
      TextView tvAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertButton == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new AlertEastbayShutdownBinding((ConstraintLayout) rootView, clEastbayShutdown,
          tvAlertButton, tvAlertMessage, tvAlertTitle);
    }
    // Reached only through break. id holds the last id assigned, which is the lookup that returned
    // null, and getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
