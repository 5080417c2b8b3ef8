/*
 * Binds the countdown timer layout, exposing its ConstraintLayout root, a clock image, the timer
 * text, a message text and a divider view. inflate builds the tree and passes it to bind, which
 * casts the root first and then looks up the four children in a fixed order, stopping at the first
 * one absent. The thrown exception names that child, so a layout change that drops or renames any
 * of these ids surfaces at bind time instead of later as a null field.
 */
package com.pelvarel.mobileapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.widgets.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCountDownTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final ConstraintLayout countDownTimerParentLayout;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatTextView textViewCountDownTimer;

  @NonNull
  public final AppCompatTextView textViewCountDownTimerMessage;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing.
   */
  @NonNull
  public final View verticalLine;

  private ViewCountDownTimerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countDownTimerParentLayout, @NonNull AppCompatImageView ivClock,
      @NonNull AppCompatTextView textViewCountDownTimer,
      @NonNull AppCompatTextView textViewCountDownTimerMessage, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.countDownTimerParentLayout = countDownTimerParentLayout;
    this.ivClock = ivClock;
    this.textViewCountDownTimer = textViewCountDownTimer;
    this.textViewCountDownTimerMessage = textViewCountDownTimerMessage;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params, while attachment is handled below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_count_down_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownTimerLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required child that was not found, for the error message.
    int id;
    // Lookup order is iv_clock, text_view_count_down_timer, text_view_count_down_timer_message,
    // vertical_line; if the message text and the line are both gone, the first two succeed and the
    // error names text_view_count_down_timer_message.
    missingId: {
      ConstraintLayout countDownTimerParentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_clock;
      AppCompatImageView ivClock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_timer;
      AppCompatTextView textViewCountDownTimer =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownTimer == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_timer_message;
      AppCompatTextView textViewCountDownTimerMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownTimerMessage == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      // No cast here, matching the plain View field.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ViewCountDownTimerLayoutBinding((ConstraintLayout) rootView,
          countDownTimerParentLayout, ivClock, textViewCountDownTimer,
          textViewCountDownTimerMessage, verticalLine);
    }
    // Resolves whichever id the failing break left behind into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
