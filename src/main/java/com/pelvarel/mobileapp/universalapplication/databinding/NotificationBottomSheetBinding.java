/*
 * Binds the notification_bottom_sheet layout: a ConstraintLayout root holding a close image
 * button, a second button, a title, two description texts and a divider view. inflate creates the
 * tree and passes its root to bind. bind finds each of the six children by ID in a fixed order and
 * stops at the first absent one with a NullPointerException naming it. The root is cast only when
 * the binding is constructed.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnPickAnotherOption;

  @NonNull
  public final AppCompatTextView tvDescOne;

  @NonNull
  public final AppCompatTextView tvDescTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class with ID view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private NotificationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnPickAnotherOption,
      @NonNull AppCompatTextView tvDescOne, @NonNull AppCompatTextView tvDescTwo,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPickAnotherOption = btnPickAnotherOption;
    this.tvDescOne = tvDescOne;
    this.tvDescTwo = tvDescTwo;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is returned for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBottomSheetBinding bind(@NonNull View rootView) {
    // The root is not cast before the lookups, so a root of the wrong type is only detected at the
    // constructor call below, after all six lookups pass.
    int id;
    // Each failed lookup breaks out of this block, and id, assigned just before the lookup, then
    // names the missing view. For example, with btn_close and btn_pick_another_option present but
    // tv_desc_one absent, the message names tv_desc_one and tv_title is never searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pick_another_option;
      AppCompatButton btnPickAnotherOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPickAnotherOption == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      AppCompatTextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_two;
      AppCompatTextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NotificationBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          btnPickAnotherOption, tvDescOne, tvDescTwo, tvTitle, viewDivider);
    }
    // Full package:type/entry name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
