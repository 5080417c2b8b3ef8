/*
 * Binds the views of the fragment_complete_account_success layout to typed, final fields that
 * callers read directly. The inflate overloads build the view tree and pass its root to bind,
 * which looks up each required child by id in a fixed order and hands them to the private
 * constructor. The first id that is not found stops the lookups and is reported by resource name
 * in a NullPointerException. The root must be a ConstraintLayout, and it is also exposed as
 * clRootCompleteAccountSuccess.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompleteAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Typed as a FrameLayout in this binding, while the info layout's binding reads the same
   * cl_bottom_content id name as a ConstraintLayout. Code that handles both bindings cannot assume
   * one type.
   */
  @NonNull
  public final FrameLayout clBottomContent;

  /**
   * bind sets this to the root view itself rather than looking it up, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootCompleteAccountSuccess;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final AppCompatImageView ivBrands;

  @NonNull
  public final LinearLayout llBrands;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAllDone;

  @NonNull
  public final AppCompatTextView tvDoneDetail;

  @NonNull
  public final AppCompatTextView tvOurBrands;

  /**
   * Only stores views that bind has already found and checked for null.
   */
  private FragmentCompleteAccountSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull FrameLayout clBottomContent,
      @NonNull ConstraintLayout clRootCompleteAccountSuccess,
      @NonNull ConstraintLayout clTopContent, @NonNull AppCompatImageView ivBrands,
      @NonNull LinearLayout llBrands, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvAllDone, @NonNull AppCompatTextView tvDoneDetail,
      @NonNull AppCompatTextView tvOurBrands) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomContent = clBottomContent;
    this.clRootCompleteAccountSuccess = clRootCompleteAccountSuccess;
    this.clTopContent = clTopContent;
    this.ivBrands = ivBrands;
    this.llBrands = llBrands;
    this.scrollView = scrollView;
    this.tvAllDone = tvAllDone;
    this.tvDoneDetail = tvDoneDetail;
    this.tvOurBrands = tvOurBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentCompleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The optional addView on the next lines does that,
    // so the root joins parent at most once.
    View root = inflater.inflate(R.layout.fragment_complete_account_success, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteAccountSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of these lookups decides which id is reported when more than one is absent. The
    // first missing one in this list wins.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      FrameLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      // A cast of the root rather than a search, with id left unchanged. A root of another type
      // throws ClassCastException here, after the btn_submit and cl_bottom_content lookups.
      ConstraintLayout clRootCompleteAccountSuccess = (ConstraintLayout) rootView;

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.iv_brands;
      AppCompatImageView ivBrands = ViewBindings.findChildViewById(rootView, id);
      if (ivBrands == null) {
        break missingId;
      }

      id = R.id.ll_brands;
      LinearLayout llBrands = ViewBindings.findChildViewById(rootView, id);
      if (llBrands == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_done;
      AppCompatTextView tvAllDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDone == null) {
        break missingId;
      }

      id = R.id.tv_done_detail;
      AppCompatTextView tvDoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDetail == null) {
        break missingId;
      }

      id = R.id.tv_our_brands;
      AppCompatTextView tvOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBrands == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The same root object is passed as both
      // rootView and clRootCompleteAccountSuccess.
      return new FragmentCompleteAccountSuccessBinding((ConstraintLayout) rootView, btnSubmit,
          clBottomContent, clRootCompleteAccountSuccess, clTopContent, ivBrands, llBrands,
          scrollView, tvAllDone, tvDoneDetail, tvOurBrands);
    }
    // Only a break reaches this point. id holds the id whose lookup returned null, and its
    // resource name makes up the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
