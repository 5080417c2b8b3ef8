/*
 * Binds the layout_bottom_section_loyalty layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds the checkbox and the two text views under that root and packs
 * them, with the root, into one object whose fields never change. The root is stored twice, as
 * rootView and as clLoyaltyBottomSheet, so both refer to the same ConstraintLayout.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBottomSectionLoyaltyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox cbEmailNotification;

  public final ConstraintLayout clLoyaltyBottomSheet;

  public final AppCompatTextView tvSignUpDescription;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after it has found every view.
   */
  private LayoutBottomSectionLoyaltyBinding(ConstraintLayout rootView,
      AppCompatCheckBox cbEmailNotification,
      ConstraintLayout clLoyaltyBottomSheet,
      AppCompatTextView tvSignUpDescription, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbEmailNotification = cbEmailNotification;
    this.clLoyaltyBottomSheet = clLoyaltyBottomSheet;
    this.tvSignUpDescription = tvSignUpDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomSectionLoyaltyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. parent is passed only so the root gets layout params
   * from it, and addView is called here instead. parent must be non-null when attachToParent is
   * true.
   */
  public static LayoutBottomSectionLoyaltyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_section_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBottomSectionLoyaltyBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the missing view.
    // Checks run in this order: if both tv_sign_up_description and tv_title are absent, the
    // message names tv_sign_up_description.
    missingId: {
      id = R.id.cb_email_notification;
      AppCompatCheckBox cbEmailNotification = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbEmailNotification == null) {
        break missingId;
      }

      // No search is done here. The root itself is the section container, so a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      ConstraintLayout clLoyaltyBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tv_sign_up_description;
      AppCompatTextView tvSignUpDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBottomSectionLoyaltyBinding((ConstraintLayout) rootView, cbEmailNotification,
          clLoyaltyBottomSheet, tvSignUpDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
