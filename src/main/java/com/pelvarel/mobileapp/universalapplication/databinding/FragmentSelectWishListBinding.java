/*
 * Binds the fragment_select_wish_list layout. inflate creates the view tree from that layout and
 * passes its root to bind. bind finds each required child by id and builds the binding through a
 * private constructor. Instances exist only with every field set. A layout that is missing any
 * expected id, or whose root is not a NestedScrollView, fails inside bind.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectWishListBinding implements ViewBinding {
  /**
   * The root, returned by getRoot. The same object is also exposed as nsvWishListRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ConstraintLayout clSubmitWishList;

  @NonNull
  public final MaterialCardView cvAddNewWishList;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nsvWishListRoot;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final AppCompatTextView tvAddWishList;

  @NonNull
  public final AppCompatTextView tvSubmitWishListTitle;

  /**
   * Reached only from bind after all lookups have succeeded, so the annotated non-null fields
   * always get non-null values.
   */
  private FragmentSelectWishListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ConstraintLayout clSubmitWishList,
      @NonNull MaterialCardView cvAddNewWishList, @NonNull View divider,
      @NonNull NestedScrollView nsvWishListRoot, @NonNull RecyclerView rvWishList,
      @NonNull AppCompatTextView tvAddWishList, @NonNull AppCompatTextView tvSubmitWishListTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clSubmitWishList = clSubmitWishList;
    this.cvAddNewWishList = cvAddNewWishList;
    this.divider = divider;
    this.nsvWishListRoot = nsvWishListRoot;
    this.rvWishList = rvWishList;
    this.tvAddWishList = tvAddWishList;
    this.tvSubmitWishListTitle = tvSubmitWishListTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_select_wish_list, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWishListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. That one id is what the exception
      // reports.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_submit_wish_list;
      ConstraintLayout clSubmitWishList = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitWishList == null) {
        break missingId;
      }

      id = R.id.cv_add_new_wish_list;
      MaterialCardView cvAddNewWishList = ViewBindings.findChildViewById(rootView, id);
      if (cvAddNewWishList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is the scroll view itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException here.
      NestedScrollView nsvWishListRoot = (NestedScrollView) rootView;

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.tv_add_wish_list;
      AppCompatTextView tvAddWishList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWishList == null) {
        break missingId;
      }

      id = R.id.tv_submit_wish_list_title;
      AppCompatTextView tvSubmitWishListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWishListTitle == null) {
        break missingId;
      }

      return new FragmentSelectWishListBinding((NestedScrollView) rootView, btnClose,
          clSubmitWishList, cvAddNewWishList, divider, nsvWishListRoot, rvWishList, tvAddWishList,
          tvSubmitWishListTitle);
    }
    // For example, if tv_add_wish_list is absent, id still holds R.id.tv_add_wish_list, and the
    // message ends with id/tv_add_wish_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
