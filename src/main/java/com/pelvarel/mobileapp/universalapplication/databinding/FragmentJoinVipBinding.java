/*
 * Holds typed references to the views of the fragment_join_vip layout: a submit button, a few
 * containers, and text views whose ids name rows and columns, four rows for the platinum set and
 * three for the vip set, each with a column one and a column two. inflate builds the layout and
 * passes its root to bind, which finds each child by id in field order, stops at the first one
 * that is absent, and throws with that id's resource name. Only a complete lookup reaches the
 * private constructor, so every final field in a returned instance holds a view.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentJoinVipBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to ConstraintLayout, so a layout whose top element is
   * another class fails with ClassCastException before any field is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if the layout is empty or wrongly chosen, btn_submit is the id the error
   * message names.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayoutSaveButton;

  /**
   * Not a separate child: bind stores the root here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout frameLayoutBecomeVipRoot;

  @NonNull
  public final ConstraintLayout joinNowConstraintLayout;

  /**
   * Found through the id scrollView, which is in camel case unlike the other ids; renaming it in
   * the layout must be matched in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBeVip;

  @NonNull
  public final AppCompatTextView tvPlatinum;

  /**
   * The platinum fields pair a row word with ColumnOne or ColumnTwo; each maps to one id of the
   * same words in snake case, for example tv_platinum_row_four_column_one.
   */
  @NonNull
  public final AppCompatTextView tvPlatinumRowFourColumnOne;

  @NonNull
  public final AppCompatTextView tvPlatinumRowFourColumnTwo;

  @NonNull
  public final AppCompatTextView tvPlatinumRowOneColumnOne;

  @NonNull
  public final AppCompatTextView tvPlatinumRowOneColumnTwo;

  @NonNull
  public final AppCompatTextView tvPlatinumRowThreeColumnOne;

  @NonNull
  public final AppCompatTextView tvPlatinumRowThreeColumnTwo;

  @NonNull
  public final AppCompatTextView tvPlatinumRowTwoColumnOne;

  @NonNull
  public final AppCompatTextView tvPlatinumRowTwoColumnTwo;

  @NonNull
  public final AppCompatTextView tvTermService;

  /**
   * The vip set stops at row three; there is no row-four pair as in the platinum set, and bind
   * does not look for one.
   */
  @NonNull
  public final AppCompatTextView tvVipRowOneColumnOne;

  @NonNull
  public final AppCompatTextView tvVipRowOneColumnTwo;

  @NonNull
  public final AppCompatTextView tvVipRowThreeColumnOne;

  @NonNull
  public final AppCompatTextView tvVipRowThreeColumnTwo;

  @NonNull
  public final AppCompatTextView tvVipRowTwoColumnOne;

  @NonNull
  public final AppCompatTextView tvVipRowTwoColumnTwo;

  /**
   * Only bind calls this, after all lookups succeed, so no argument reaches it as null.
   */
  private FragmentJoinVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout constraintLayoutSaveButton,
      @NonNull ConstraintLayout frameLayoutBecomeVipRoot,
      @NonNull ConstraintLayout joinNowConstraintLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvBeVip, @NonNull AppCompatTextView tvPlatinum,
      @NonNull AppCompatTextView tvPlatinumRowFourColumnOne,
      @NonNull AppCompatTextView tvPlatinumRowFourColumnTwo,
      @NonNull AppCompatTextView tvPlatinumRowOneColumnOne,
      @NonNull AppCompatTextView tvPlatinumRowOneColumnTwo,
      @NonNull AppCompatTextView tvPlatinumRowThreeColumnOne,
      @NonNull AppCompatTextView tvPlatinumRowThreeColumnTwo,
      @NonNull AppCompatTextView tvPlatinumRowTwoColumnOne,
      @NonNull AppCompatTextView tvPlatinumRowTwoColumnTwo,
      @NonNull AppCompatTextView tvTermService, @NonNull AppCompatTextView tvVipRowOneColumnOne,
      @NonNull AppCompatTextView tvVipRowOneColumnTwo,
      @NonNull AppCompatTextView tvVipRowThreeColumnOne,
      @NonNull AppCompatTextView tvVipRowThreeColumnTwo,
      @NonNull AppCompatTextView tvVipRowTwoColumnOne,
      @NonNull AppCompatTextView tvVipRowTwoColumnTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayoutSaveButton = constraintLayoutSaveButton;
    this.frameLayoutBecomeVipRoot = frameLayoutBecomeVipRoot;
    this.joinNowConstraintLayout = joinNowConstraintLayout;
    this.scrollView = scrollView;
    this.tvBeVip = tvBeVip;
    this.tvPlatinum = tvPlatinum;
    this.tvPlatinumRowFourColumnOne = tvPlatinumRowFourColumnOne;
    this.tvPlatinumRowFourColumnTwo = tvPlatinumRowFourColumnTwo;
    this.tvPlatinumRowOneColumnOne = tvPlatinumRowOneColumnOne;
    this.tvPlatinumRowOneColumnTwo = tvPlatinumRowOneColumnTwo;
    this.tvPlatinumRowThreeColumnOne = tvPlatinumRowThreeColumnOne;
    this.tvPlatinumRowThreeColumnTwo = tvPlatinumRowThreeColumnTwo;
    this.tvPlatinumRowTwoColumnOne = tvPlatinumRowTwoColumnOne;
    this.tvPlatinumRowTwoColumnTwo = tvPlatinumRowTwoColumnTwo;
    this.tvTermService = tvTermService;
    this.tvVipRowOneColumnOne = tvVipRowOneColumnOne;
    this.tvVipRowOneColumnTwo = tvVipRowOneColumnTwo;
    this.tvVipRowThreeColumnOne = tvVipRowThreeColumnOne;
    this.tvVipRowThreeColumnTwo = tvVipRowThreeColumnTwo;
    this.tvVipRowTwoColumnOne = tvVipRowTwoColumnOne;
    this.tvVipRowTwoColumnTwo = tvVipRowTwoColumnTwo;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which is also stored in
   * frameLayoutBecomeVipRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentJoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; false keeps
    // the root unattached, so the inflater returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_join_vip, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, the
    // next call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found by id and cast to its field's class, so a view with a matching id but
   * another class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentJoinVipBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that came back null.
    int id;
    // Any null result breaks out of this block and falls through to the throw below; the return
    // inside is the only normal exit. With tv_platinum and tv_vip_row_two_column_two both absent,
    // only tv_platinum is reported, since lookups stop at the first miss.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraint_layout_save_button;
      ConstraintLayout constraintLayoutSaveButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSaveButton == null) {
        break missingId;
      }

      // No lookup here, so this line cannot trigger the missing-view path; it only reuses the
      // root.
      ConstraintLayout frameLayoutBecomeVipRoot = (ConstraintLayout) rootView;

      id = R.id.join_now_constraint_layout;
      ConstraintLayout joinNowConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (joinNowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_be_vip;
      AppCompatTextView tvBeVip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeVip == null) {
        break missingId;
      }

      id = R.id.tv_platinum;
      AppCompatTextView tvPlatinum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_four_column_one;
      AppCompatTextView tvPlatinumRowFourColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowFourColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_four_column_two;
      AppCompatTextView tvPlatinumRowFourColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowFourColumnTwo == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_one_column_one;
      AppCompatTextView tvPlatinumRowOneColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowOneColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_one_column_two;
      AppCompatTextView tvPlatinumRowOneColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowOneColumnTwo == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_three_column_one;
      AppCompatTextView tvPlatinumRowThreeColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowThreeColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_three_column_two;
      AppCompatTextView tvPlatinumRowThreeColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowThreeColumnTwo == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_two_column_one;
      AppCompatTextView tvPlatinumRowTwoColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowTwoColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_platinum_row_two_column_two;
      AppCompatTextView tvPlatinumRowTwoColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumRowTwoColumnTwo == null) {
        break missingId;
      }

      id = R.id.tv_term_service;
      AppCompatTextView tvTermService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermService == null) {
        break missingId;
      }

      id = R.id.tv_vip_row_one_column_one;
      AppCompatTextView tvVipRowOneColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRowOneColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_vip_row_one_column_two;
      AppCompatTextView tvVipRowOneColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRowOneColumnTwo == null) {
        break missingId;
      }

      id = R.id.tv_vip_row_three_column_one;
      AppCompatTextView tvVipRowThreeColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRowThreeColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_vip_row_three_column_two;
      AppCompatTextView tvVipRowThreeColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRowThreeColumnTwo == null) {
        break missingId;
      }

      id = R.id.tv_vip_row_two_column_one;
      AppCompatTextView tvVipRowTwoColumnOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRowTwoColumnOne == null) {
        break missingId;
      }

      id = R.id.tv_vip_row_two_column_two;
      AppCompatTextView tvVipRowTwoColumnTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRowTwoColumnTwo == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and frameLayoutBecomeVipRoot get the same object.
      return new FragmentJoinVipBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayoutSaveButton, frameLayoutBecomeVipRoot, joinNowConstraintLayout, scrollView,
          tvBeVip, tvPlatinum, tvPlatinumRowFourColumnOne, tvPlatinumRowFourColumnTwo,
          tvPlatinumRowOneColumnOne, tvPlatinumRowOneColumnTwo, tvPlatinumRowThreeColumnOne,
          tvPlatinumRowThreeColumnTwo, tvPlatinumRowTwoColumnOne, tvPlatinumRowTwoColumnTwo,
          tvTermService, tvVipRowOneColumnOne, tvVipRowOneColumnTwo, tvVipRowThreeColumnOne,
          tvVipRowThreeColumnTwo, tvVipRowTwoColumnOne, tvVipRowTwoColumnTwo);
    }
    // Reached only through a break; getResourceName gives package:type/entry form, for example
    // <package>:id/tv_term_service.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, so callers never
    // get an instance with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
